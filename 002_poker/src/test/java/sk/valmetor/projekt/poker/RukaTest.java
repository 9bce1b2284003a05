/*
 * Checks betting against the shared static Hra.najvyssiVklad, the order of hand values from a pair
 * up to a straight flush, and the choice of winner when hands have equal value. The static bet is
 * reset so that other tests start from 0.
 */
package sk.valmetor.projekt.poker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Test;

/**
 * Pravidla stavok a poradie kombinacii, na ktorych stoji hra ruky.
 */
public class RukaTest {

	@Test
	public void raiseZvysiNajvyssiVkladNaCelyVkladAOstatniDorovnaju() {
		Plocha.novyBalikKariet();
		Hra.najvyssiVklad = 0;
		Ruka hrac = new Ruka();
		Ruka protihrac = new Ruka();
		// Raises add to the hand's own bet: 500 + 700 = 1200. A call then matches it, leaving
		// 20000 − 1200 = 18800.
		hrac.raise(500);
		protihrac.call();
		hrac.raise(700);
		assertEquals(1200, Hra.najvyssiVklad);
		protihrac.call();
		assertEquals(1200, protihrac.getVklad());
		assertEquals(18800, protihrac.getVsetkyZetony());

		// A raise beyond the chips is capped at all-in, 20000. Calling it puts the other hand
		// all-in as well.
		protihrac.raise(100000);
		assertTrue(protihrac.isAllIn());
		assertEquals(20000, Hra.najvyssiVklad);
		hrac.call();
		assertTrue(hrac.isAllIn());
		assertEquals(20000, hrac.getVklad());
		Hra.najvyssiVklad = 0;
	}

	@Test
	public void kombinacieSaRadiaOdDvojiceAzPoStraightFlush() {
		// k takes value then suit. The hands are: a pair of 0s; five of suit 0; 0s full of 1s; 12s
		// full of 11s; four 0s; and 3 to 7 all in suit 0.
		Ruka[] vzostupne = {
				ruka(k(0, 0), k(0, 1), k(3, 2), k(5, 3), k(7, 0), k(9, 1), k(11, 2)),
				ruka(k(12, 0), k(10, 0), k(7, 0), k(5, 0), k(2, 0), k(0, 1), k(1, 2)),
				ruka(k(0, 0), k(0, 1), k(0, 2), k(1, 0), k(1, 1), k(7, 3), k(9, 2)),
				ruka(k(12, 0), k(12, 1), k(12, 2), k(11, 0), k(11, 1), k(7, 3), k(9, 2)),
				ruka(k(0, 0), k(0, 1), k(0, 2), k(0, 3), k(7, 0), k(9, 1), k(11, 2)),
				ruka(k(3, 0), k(4, 0), k(5, 0), k(6, 0), k(7, 0), k(0, 1), k(11, 2)) };
		for (int i = 1; i < vzostupne.length; i++) {
			assertTrue(vzostupne[i].getVyhernaKombinacia(), vzostupne[i].hodnotaKariet() > vzostupne[i - 1].hodnotaKariet());
		}
		assertEquals("Straight Flush - po 9", vzostupne[5].getVyhernaKombinacia());

		// Values 0 to 4 run in mixed suits, while five cards share suit 0. This must rank as a
		// flush, below the full house.
		Ruka farbaAPostupkaInychFarieb = ruka(k(0, 0), k(1, 1), k(2, 2), k(3, 0), k(4, 0), k(7, 0), k(9, 0));
		assertTrue(farbaAPostupkaInychFarieb.hodnotaKariet() < vzostupne[2].hodnotaKariet());
		assertEquals("Farba - srdcia", farbaAPostupkaInychFarieb.getVyhernaKombinacia());
	}

	@Test
	public void priRovnakejHodnoteTrochHracovVyhraVyssiaPrvaKarta() throws Exception {
		Plocha.novyBalikKariet();
		Hra hra = new Hra();
		// Player i holds k(11−i, i), k(4i, 3) and k(12, 3), giving first cards 11, 10 and 9. The
		// test expects player 0, with 11, to win.
		for (int i = 0; i < 3; i++) {
			hra.vratHraca(i).getKartyNaRuke().clear();
			hra.vratHraca(i).getKartyNaRuke().addAll(Arrays.asList(k(11 - i, i), k(i * 4, 3), k(12, 3)));
		}
		Method urcVitaza = Hra.class.getDeclaredMethod("urcVitaza");
		urcVitaza.setAccessible(true);
		assertSame(hra.vratHraca(0), urcVitaza.invoke(hra));
	}

	private static Karta k(int hodnota, int farba) {
		return new Karta(hodnota, farba);
	}

	/**
	 * Replaces the dealt cards with the given ones, then calls hodnotaKariet once and drops its
	 * result.
	 */
	private static Ruka ruka(Karta... karty) {
		Plocha.novyBalikKariet();
		Ruka ruka = new Ruka();
		ruka.getKartyNaRuke().clear();
		ruka.getKartyNaRuke().addAll(Arrays.asList(karty));
		ruka.hodnotaKariet();
		return ruka;
	}
}
