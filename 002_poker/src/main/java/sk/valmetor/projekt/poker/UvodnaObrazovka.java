package sk.valmetor.projekt.poker;

import java.awt.event.MouseEvent;

import sk.valmetor.jpaz2.ImageShape;
import sk.valmetor.jpaz2.Pane;
import sk.valmetor.jpaz2.Turtle;

/**
 * Obrazovka
 */
public class UvodnaObrazovka extends Pane {

	// atributy
	private Hudba tlacitkoHudby;

	/**
	 * Vytvori komponent obrazovky
	 */
	public UvodnaObrazovka() {
		super(794, 594);
		priprav();
	}

	/**
	 * Pripravi komponent na pouzitie
	 */
	private void priprav() {
		setBorderWidth(0);
		Turtle kreslic = new Turtle();
		kreslic.setShape(new ImageShape("obrazky", "Uvodna.png"));
		add(kreslic);
		// Stamping leaves the image painted on the pane, so the turtle is removed afterwards and
		// only the picture remains.
		kreslic.center();
		kreslic.stamp();
		remove(kreslic);
		

		tlacitkoHudby = new Hudba();
		tlacitkoHudby.setPosition(725, 5);
		add(tlacitkoHudby);
	}

	/**
	 * Spusti zvukovu stopu
	 */
	public void start() {
		tlacitkoHudby.nacitaj();
	}

	/**
	 * Zisti ci klika na tlacidlo, ktore ma hrac klikat
	 * 
	 * @param x
	 *            suradnica x
	 * @param y
	 *            suradnica y
	 * @return boolean, ci klika na tlacidlo
	 */
	private boolean klikaNaHru(int x, int y) {
		// Play button area runs from x 40 to 190 and y 350 to 390, with the edges included.
		if (x >= 40 && y >= 350 && x <= 190 && y <= 390) {
			return true;
		}
		return false;
	}

	/**
	 * Zisti, ci klika na tlacidlo, ktore hraca prenesie na obrazovku s
	 * najlepsimi kombinaciami
	 * 
	 * @param x
	 *            suradnica x
	 * @param y
	 *            suradnica y
	 * @return boolean, ci klika na tlacidlo
	 */
	private boolean klikaNaNajKombinaciu(int x, int y) {
		if (x >= 40 && y >= 410 && x <= 490 && y <= 440) {
			return true;
		}
		return false;
	}

	/**
	 * Zisti, ci klika na tlacidlo, ktore hraca prenesie na
	 * obrazovku s vyhernymi kombinaciami
	 * 
	 * @param x
	 *            suradnica x
	 * @param y
	 *            suradnica y
	 * @return boolean, ci klika na tlacidlo
	 */
	private boolean klikaNaVyherneKombinacie(int x, int y) {
		if (x >= 40 && y >= 465 && x <= 480 && y <= 500) {
			return true;
		}
		return false;
	}

	@Override
	protected void onMouseClicked(int x, int y, MouseEvent detail) {
		// Only the left mouse button switches screens.
		if (detail.getButton() == MouseEvent.BUTTON1) {
			// The three button rectangles do not overlap, so one click opens at most one screen.
			if (klikaNaHru(x, y)) {
				Poker.ukazHraciuObrazovku();
			}
			if (klikaNaVyherneKombinacie(x, y)) {
				Poker.ukazVyherneKombinacie();
			}
			if (klikaNaNajKombinaciu(x, y)) {
				Poker.ukazNajlepsiuKombinaciu();
			}
		}
	}

	@Override
	protected boolean onCanClick(int x, int y) {
		// Must test the same rectangles as onMouseClicked, or a clickable area and its handling
		// disagree.
		if (super.onCanClick(x, y) || klikaNaHru(x, y) || klikaNaNajKombinaciu(x, y) || klikaNaVyherneKombinacie(x, y)) {
			return true;
		}
		return false;
	}
}
