package sk.valmetor.projekt.poker;

/**
 * Trieda pre reprezentaciu pokerovej karty v hre.
 */
public class Karta {

	/**
	 * Hodnota karty
	 */
	private int hodnota;

	/**
	 * Farba karty
	 */
	private int farba;

	/**
	 * hodnota 0..12 indexes this array, so 0 is "2" and 12 is "A". farba 0..3 indexes farby.
	 * Values out of range throw.
	 */
	private static String[] hodnoty = { "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K", "A" };
	private static String[] farby = { "srdcia", "kara", "piky", "krize" };

	/**
	 * Konstruktor na vytvorenie poker karty.
	 */
	public Karta(int hodnota, int farba) {
		this.hodnota = hodnota;
		this.farba = farba;
	}

	/**
	 * Vracia hodnotu karty ako retazec.
	 * 
	 * @return hodnota karty.
	 */
	public static String hodnotaNaString(int hodnota) {
		return hodnoty[hodnota];
	}

	public static String farbaNaString(int farba) {
		return farby[farba];
	}

	public int getHodnota() {
		return hodnota;
	}

	public int getFarba() {
		return farba;
	}

	/**
	 * Zamiena hodnoty kariet so znakmi.
	 */
	@Override
	public String toString() {
		// For example, value 12 and suit 0 give "Asrdcia", which is used as the image file name
		// "Asrdcia.png".
		return hodnoty[hodnota] + farby[farba];
	}
}
