package sk.valmetor.projekt.poker;

import java.util.ArrayList;
import java.util.List;

/**
 * Trieda obsahuje logiku hry.
 */
public class Hra {
	private int stavky;
	/**
	 * Static, so it is shared by every Hra. The constructor resets kolo to 1 but leaves
	 * najvyssiVklad as it was.
	 */
	public static int kolo;
	private List<Protihrac> protihraci;
	private List<Ruka> hraci;
	public static int najvyssiVklad;

	/**
	 * Konštruktor na vytvorenie objektu pre priebeh hry.
	 */
	public Hra() {
		this.protihraci = new ArrayList<Protihrac>();
		this.hraci = new ArrayList<Ruka>();
		
		this.hraci.add(new Ruka());
		this.stavky = 0;
		Hra.kolo = 1;
		for (int i = 0; i < 2; i++) {
			this.protihraci.add(new Protihrac());
		}
		// The human Ruka is added first, so index 0 in hraci is always the player and 1 and 2 are
		// the opponents. The fixed loops to 3 rely on this.
		this.hraci.addAll(protihraci);
	}

	/**
	 * Zisti casom ostal hrac v hre sam
	 * 
	 * @return Hodnota true/false podla toho ci je hrac sam alebo nie
	 */
	public boolean samVHre() {
		int hracov = 0;
		for (Ruka hrac : hraci) {
			if (hrac.isVHre() && !hrac.isAllIn()) {
				hracov++;
			}
		}
		// True when at most one player can still act (still in and not all-in), so betting cannot
		// continue.
		if (hracov <= 1) {
			return true;
		}
		return false;
	}

	/**
	 * Zisti ci su vsetci hraci dorovnani
	 * 
	 * @return Hodnota true/false podla toho ci su vsetci hraci dorovnani
	 */
	public boolean dorovnane() {
		for (int i = 0; i < 3; i++) {
			// The first player still in, not all-in and below najvyssiVklad stops the check. Only
			// for the human (index 0) does this switch the buttons so that call is offered instead
			// of check.
			if (hraci.get(i).getVklad() != najvyssiVklad && !hraci.get(i).isAllIn() && hraci.get(i).isVHre()) {
				if (i == 0) {
					HraciaObrazovka.call.aktivuj();
					HraciaObrazovka.check.deaktivuj();
				}
				return false;
			}
		}

		// Everyone matched, so the human can only check.
		HraciaObrazovka.call.deaktivuj();
		HraciaObrazovka.check.aktivuj();
		return true;
	}

	/**
	 * Rozbehne klasicke kolo hry a urobi jeden tah za kazdeho protihraca,
	 * ktory je este v hre
	 */
	public void kolo() {
		while (!samVHre()) {
			for (int i = 0; i < 2; i++) {
				if (this.protihraci.get(i).isVHre()) {
					this.protihraci.get(i).urobTah();
					
					if (!this.protihraci.get(i).isVHre()) {
						HraciaObrazovka.kartyProtihracov[i * 2].setVisible(false);
					}
					
					// i + 1 because display index 0 belongs to the human.
					HraciaObrazovka.prepisStavky(i + 1);
				}
			}
			return;
		}
	}

	/**
	 * Hra sa skonci a hraci si rozdelia peniaze
	 */
	public void urcVyhru() {
		Ruka vitaz = this.urcVitaza();
		// The whole pot goes to the single winner. stavky is cleared only after the displays are
		// refreshed.
		vitaz.vyhraj(stavky);
		for (int i = 0; i < 3; i++) {
			HraciaObrazovka.prepisStavky(i);
		}
		HraciaObrazovka.vyhernaKombinacia.prepis("Vyherne karty" + vitaz + " : " + vitaz.getVyhernaKombinacia());
		this.stavky = 0;
	}

	/**
	 * Pripocita vklady hracov k vsetkym stavkam a vklady vynuluje
	 */
	public void vyrovnajStavky() {
		// Moves every bet into the pot. Resetting najvyssiVklad to 0 lets dorovnane treat all zero
		// bets as matched on the next street.
		for (Ruka hrac : hraci) {
			this.stavky += hrac.getVklad();
			hrac.setVklad(0);
		}
		Hra.najvyssiVklad = 0;
	}

	/**
	 * Urci ktory hrac je vitaz
	 * 
	 * @return Hrac ktory vyhral
	 */
	private Ruka urcVitaza() {
		int vitaznaHodnota = 0;

		for (int i = 0; i < hraci.size(); i++) {
			// Starting at 0 means a player still in only raises the bar with a positive
			// hodnotaKariet.
			if (hraci.get(i).isVHre() && hraci.get(i).hodnotaKariet() > vitaznaHodnota) {
				vitaznaHodnota = hraci.get(i).hodnotaKariet();
			}
		}

		List<Ruka> hraciSDanouHodnotou = new ArrayList<Ruka>();
		for (int i = 0; i < 3; i++) {
			if (hraci.get(i).isVHre() && hraci.get(i).hodnotaKariet() == vitaznaHodnota) {
				hraciSDanouHodnotou.add(hraci.get(i));
			}
		}
		
		// Ties on hodnotaKariet are broken by comparing the values of the cards on hand, index 0
		// first and then index 1.
		if (hraciSDanouHodnotou.size() == 1) {
			return hraciSDanouHodnotou.get(0);
			
		} else if (hraciSDanouHodnotou.size() == 2) {
			if (hraciSDanouHodnotou.get(0).getKartyNaRuke().get(0).getHodnota() > hraciSDanouHodnotou.get(1).getKartyNaRuke().get(0).getHodnota()) {
				return hraciSDanouHodnotou.get(0);
			} else if (hraciSDanouHodnotou.get(0).getKartyNaRuke().get(0).getHodnota() < hraciSDanouHodnotou.get(1).getKartyNaRuke().get(0).getHodnota()) {
				return hraciSDanouHodnotou.get(1);
			} else if (hraciSDanouHodnotou.get(0).getKartyNaRuke().get(1).getHodnota() > hraciSDanouHodnotou.get(1).getKartyNaRuke().get(1).getHodnota()) {
				return hraciSDanouHodnotou.get(0);
			} else if (hraciSDanouHodnotou.get(0).getKartyNaRuke().get(1).getHodnota() < hraciSDanouHodnotou.get(1).getKartyNaRuke().get(1).getHodnota()) {
				return hraciSDanouHodnotou.get(1);
			}
		}

		// Reached for three tied players or two with identical card values. A complete tie keeps
		// the earliest index in hraci, so the human wins it.
		int najvyssiaKarta = hraciSDanouHodnotou.get(0).getKartyNaRuke().get(0).getHodnota();
		int vitaz = 0;
		boolean jeVyssiaKarta = true;

		for (int i = 1; i < hraciSDanouHodnotou.size(); i++) {
			if (hraciSDanouHodnotou.get(i).getKartyNaRuke().get(0).getHodnota() > najvyssiaKarta) {
				najvyssiaKarta = hraciSDanouHodnotou.get(i).getKartyNaRuke().get(0).getHodnota();
				vitaz = i;
				jeVyssiaKarta = true;
			} else if (hraciSDanouHodnotou.get(i).getKartyNaRuke().get(0).getHodnota() == najvyssiaKarta) {
				jeVyssiaKarta = false;
			}
		}
		
		int najvyssiaPrvaKarta = najvyssiaKarta;
		najvyssiaKarta = 0;
		
		if (!jeVyssiaKarta) {
			for (int i = 0; i < hraciSDanouHodnotou.size(); i++) {
				if (hraciSDanouHodnotou.get(i).getKartyNaRuke().get(0).getHodnota() == najvyssiaPrvaKarta
						&& hraciSDanouHodnotou.get(i).getKartyNaRuke().get(1).getHodnota() > najvyssiaKarta) {
					najvyssiaKarta = hraciSDanouHodnotou.get(i).getKartyNaRuke().get(1).getHodnota();
					vitaz = i;
				}
			}
		}

		return hraciSDanouHodnotou.get(vitaz);
	}

	/**
	 * Vrati hodnotu vsetkych stavok.
	 * 
	 * @return Hodnotu vsetkych stavok.
	 */
	public int getStavky() {
		return stavky;
	}

	/**
	 * Nastavi hodnotu vsetkych stavok.
	 * 
	 * @param stavky
	 *            hodnota vsetkych stavok.
	 */
	public void setStavky(int stavky) {
		this.stavky = stavky;
	}


	/**
	 * Nastavi novu najvyssiu sumu, z ktorej sa budu hrac vyrovnavat.
	 * 
	 * @param suma
	 *            suma, na ktoru musia hraci dorovnat.
	 */
	public static void zvysNajvyssiVklad(int suma) {
		// Overwrites rather than adds. Callers pass the new total that others must match.
		Hra.najvyssiVklad = suma;
	}

	/**
	 * Vrati karty patriace hracovi.
	 * 
	 * @param i
	 *            cislo hraca.
	 * @return zoznam kariet hraca.
	 */
	public List<Karta> kartyHraca(int i) {
		return hraci.get(i).getKartyNaRuke();
	}

	/**
	 * Vrati konkretneho hraca
	 * 
	 * @param cislo
	 *            cislo hraca, ktory sa ma vratit
	 * @return hrac s danym cislom
	 */
	public Ruka vratHraca(int cislo) {
		return this.hraci.get(cislo);
	}

	/**
	 * Inicializuje novu hru.
	 */
	public void novaHra() {
		// Replaces the deck before any Ruka.dalsieKolo() runs. The pot is not touched here;
		// urcVyhru already cleared it.
		Plocha.novyBalikKariet();

		for (Ruka hrac : hraci) {
			hrac.dalsieKolo();
		}
		Hra.kolo = 1;
		Hra.najvyssiVklad = 0;
	}
}
