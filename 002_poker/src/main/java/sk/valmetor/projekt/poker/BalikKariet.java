package sk.valmetor.projekt.poker;

import java.util.ArrayList;
import java.util.List;

/**
 * Trieda sluzi ako balik kariet.
 */
public class BalikKariet {

	private List<Karta> karty = new ArrayList<Karta>();

	/**
	 * Konstruktor, ktory vytvori balik kariet.
	 */
	public BalikKariet() {
		// Builds all 52 cards. The outer loop is the suit index 0..3 and the inner one the value
		// index 0..12, matching the Karta(hodnota, farba) argument order.
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 13; j++) {
				karty.add(new Karta(j, i));
			}
		}
	}

	/**
	 * Vracia nahodnu kartu z balika kariet a vzapati znizi ich pocet na
	 * balicku.
	 * 
	 * @return nahodna karta z balika
	 */
	public Karta nahodnaKarta() {
		// The index falls in 0..size-1. On an empty deck, get(0) throws.
		int i = (int) (Math.random() * karty.size());
		// A copy is returned and the drawn card is removed from the list, so each card can be
		// drawn at most once per deck.
		Karta nahodna = new Karta(karty.get(i).getHodnota(), karty.get(i).getFarba());
		karty.remove(i);
		return nahodna;
	}
}
