package sk.valmetor.projekt.poker;

import java.util.Comparator;

/**
 * Komparator, ktory usporiada zoznam kariet podla ich hodnoty
 */
public class KartyPodlaHodnotyComparator implements Comparator<Karta> {

	@Override
	public int compare(Karta karta1, Karta karta2) {
		// Highest value first, so aces sort to the front. Suit is ignored, so cards of equal value
		// compare as 0.
		if (karta1.getHodnota() > karta2.getHodnota()) {
			return -1;
		} else if (karta1.getHodnota() < karta2.getHodnota()) {
			return 1;
		} else {
			return 0;
		}
	}

}
