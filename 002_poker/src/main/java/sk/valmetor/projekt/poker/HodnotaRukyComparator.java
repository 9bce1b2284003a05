/*
 * Orders strings of the form "number text" by their leading integer, from highest to lowest, so
 * that sorting puts the best hand value first.
 */
package sk.valmetor.projekt.poker;

import java.util.Comparator;

/**
 * Komparator na porovnanie dvoch hodnot hand.
 */
public class HodnotaRukyComparator implements Comparator<String> {

	@Override
	public int compare(String hodnota1, String hodnota2) {
		// The number is the text before the first space. For example, "7 x" against "3 y" returns
		// -1. A string with no space, or with a non-numeric prefix, throws an exception.
		if (Integer.parseInt(hodnota1.substring(0, hodnota1.indexOf(" "))) > Integer.parseInt(hodnota2.substring(0, hodnota2.indexOf(" ")))) {
			return -1;
		} else if (Integer.parseInt(hodnota1.substring(0, hodnota1.indexOf(" "))) < Integer.parseInt(hodnota2.substring(0, hodnota2.indexOf(" ")))) {
			return 1;
		} else {
			return 0;
		}
	}

}
