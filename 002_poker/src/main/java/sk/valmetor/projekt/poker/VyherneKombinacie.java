/*
 * Builds a 794 by 594 screen whose background image is stamped once during construction, then adds
 * a music button at the top right and a back button near the middle; start only calls the music
 * button's nacitaj.
 */
package sk.valmetor.projekt.poker;

import sk.valmetor.jpaz2.ImageShape;
import sk.valmetor.jpaz2.Pane;
import sk.valmetor.jpaz2.Turtle;

/**
 * Obrazovka s vyhernymi kombinaciami
 *
 */
public class VyherneKombinacie extends Pane {
	
	//atributy
	private Hudba tlacitkoHudby;
	private Spat tlacitkoSpat;
	
	public VyherneKombinacie() {
		super(794, 594);
		priprav();
	}
	
	/**
	 * Pripravi komponent na pouzitie
	 */
	private void priprav() {
		setBorderWidth(0);
		Turtle kreslic = new Turtle();
		kreslic.setShape(new ImageShape("obrazky", "vyherne_kombinacie.png"));
		add(kreslic);
		kreslic.center();
		kreslic.stamp();
		// The stamped image stays on the pane, so the turtle is no longer needed.
		remove(kreslic);
		
		tlacitkoHudby = new Hudba();
		tlacitkoHudby.setPosition(725, 5);
		add(tlacitkoHudby);
		
		tlacitkoSpat = new Spat();
		tlacitkoSpat.setPosition(355, 265);
		add(tlacitkoSpat);
	}
	
	public void start() {
		tlacitkoHudby.nacitaj();
	}

}
