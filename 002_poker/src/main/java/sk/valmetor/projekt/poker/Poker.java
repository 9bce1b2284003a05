/*
 * Starts the game and switches the single window between its four screens. main starts the looping
 * background music, opens the window on the intro screen and then builds the other screens. Each
 * ukaz method rebinds the window with a one‑second fade through black and then calls that screen's
 * start, so screens refresh their content on every visit.
 */
package sk.valmetor.projekt.poker;

import sk.valmetor.jpaz2.AudioClip;
import sk.valmetor.jpaz2.JPAZWindow;
import sk.valmetor.jpaz2.TransitionEffect;

/**
 * Trieda obsahuje main metodu. Starti zobrazi prisluchajucu obrazovku na
 * kazdom kroku hry pomocou metod ukazVyherneKombinacie,
 * ukazNajlepsiuKombinaciu a pod.
 *
 */
public class Poker {

    /**
     * All screen fields are set only in main, so the ukaz methods must not run before it.
     */
    private static JPAZWindow hlavneOkno;
    private static UvodnaObrazovka uvodnaObrazovka;
    private static VyherneKombinacie vyherneKombinacie;
    private static NajlepsiaKombinacia najlepsiaKombinacia;
    private static HraciaObrazovka hraciaObrazovka;
    public static AudioClip hudbaNaPozadi;

    public static void ukazUvod() {
        hlavneOkno.rebindWithEffect(uvodnaObrazovka, TransitionEffect.FADE_OUT_BLACK_FADE_IN, 1000);
        uvodnaObrazovka.start();
    }

    public static void ukazVyherneKombinacie() {
        hlavneOkno.rebindWithEffect(vyherneKombinacie, TransitionEffect.FADE_OUT_BLACK_FADE_IN, 1000);
        vyherneKombinacie.start();
    }

    public static void ukazNajlepsiuKombinaciu() {
        hlavneOkno.rebindWithEffect(najlepsiaKombinacia, TransitionEffect.FADE_OUT_BLACK_FADE_IN, 1000);
        najlepsiaKombinacia.start();
    }

    public static void ukazHraciuObrazovku() {
        hlavneOkno.rebindWithEffect(hraciaObrazovka, TransitionEffect.FADE_OUT_BLACK_FADE_IN, 1000);
        hraciaObrazovka.start();
    }

    public static void main(String[] args) {
        // Loops at volume 0.2; the field is public so other classes can reach the clip.
        hudbaNaPozadi = new AudioClip("zvuky", "pozadie.wav", true);
        hudbaNaPozadi.setVolume(0.2);
        hudbaNaPozadi.playInLoop();

        uvodnaObrazovka = new UvodnaObrazovka();
        // The window is bound to the intro screen immediately, and the remaining screens are built
        // afterwards.
        hlavneOkno = new JPAZWindow(uvodnaObrazovka);
        hlavneOkno.setTitle("Poker Texas Hold'em");

        hraciaObrazovka = new HraciaObrazovka();
        najlepsiaKombinacia = new NajlepsiaKombinacia();
        vyherneKombinacie = new VyherneKombinacie();
    }

}
