/*
 * Shows one line of yellow bold text centered on a transparent 750 by 35 strip; each prepis call
 * erases what was written before and prints the new string.
 */
package sk.valmetor.projekt.poker;

import java.awt.Color;
import java.awt.Font;

import sk.valmetor.jpaz2.Pane;
import sk.valmetor.jpaz2.Turtle;

public class VyhernaKombinacia extends Pane {
	
	//atributy
	private Turtle korytnacka;
	
	public VyhernaKombinacia() {
		super(750, 35);
		setBorderWidth(0);
		setTransparentBackground(true);
		korytnacka = new Turtle();
		korytnacka.setVisible(false);
		korytnacka.turn(90);
		korytnacka.setPenColor(Color.yellow);
		korytnacka.setFont(new Font("Lucida Sans", Font.BOLD, 20));
		add(korytnacka);
		korytnacka.center();
	}
	
	public void prepis(String s) {
		// Clearing first keeps the old text from staying under the new one.
		clear();
		korytnacka.printCenter(s);
	}

}
