package sk.valmetor.projekt.poker;

import java.awt.Color;
import java.awt.Font;

import sk.valmetor.jpaz2.Pane;
import sk.valmetor.jpaz2.Turtle;

/**
 * Trieda sluzi na zobrazenie hodnoty zetonov protihracov alebo stavok na
 * plochu.
 */
public class HodnotaZetonov extends Pane {
	private Turtle korytnacka;

	/**
	 * Konstruktor na vytvorenie zobrazovania zostavajucich zetonov alebo stavok.
	 */
	public HodnotaZetonov() {
		super(100, 35);
		// Nastavenie steny na priesvitnu.
		this.setBorderWidth(0);
		this.setTransparentBackground(true);

		// Vzhlad korytnacky
		this.korytnacka = new Turtle();
		this.korytnacka.setVisible(false);
		this.korytnacka.turn(90);
		this.korytnacka.setPenColor(Color.yellow);
		this.korytnacka.setFont(new Font("Lucida Sans", Font.BOLD, 20));
		this.add(korytnacka);
		this.korytnacka.center();
		// Every new display starts at 20000, the starting chip count. Displays that show a bet or
		// the pot overwrite it with 0.
		this.prepisHodnotu(20000);
	}

	/**
	 * Prepise hodnotu zetonov alebo stavok
	 * 
	 * @param hodnota
	 *            Nova hodnota zetonov alebo stavok
	 */
	public void prepisHodnotu(int hodnota) {
		// clear() wipes the old number first; otherwise the new digits would be drawn over it.
		this.clear();
		this.korytnacka.printCenter(Integer.toString(hodnota));
	}

}
