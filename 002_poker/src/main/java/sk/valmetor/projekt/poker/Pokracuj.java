/*
 * Image button that starts a new hand on a left click. priehladne hides or shows it, and while
 * hidden it neither accepts nor reacts to clicks.
 */
package sk.valmetor.projekt.poker;

import java.awt.event.MouseEvent;

import sk.valmetor.jpaz2.ImageShape;
import sk.valmetor.jpaz2.Pane;
import sk.valmetor.jpaz2.Turtle;

/**
 * Tlacitko pokracovania, po kliknuti spusti novu hru.
 *
 */
public class Pokracuj extends Pane {
    
    /**
     * Set only through priehladne; both click handlers check it.
     */
    private boolean jePriehladne;
    
    public Pokracuj() {
        super(200, 35);
        setBorderWidth(0);
        setTransparentBackground(true);
        Turtle kreslic = new Turtle();
        kreslic.setShape(new ImageShape("obrazky", "pokracuj.png"));
        add(kreslic);
        kreslic.center();
        kreslic.stamp();
        remove(kreslic);
    }
    
    public void priehladne(boolean priehladnost) {
        if (priehladnost) {
            setTransparency(1);
            jePriehladne = true;
        } else {
            setTransparency(0);
            jePriehladne = false;
        }
    }
    
    @Override
    protected boolean onCanClick(int x, int y) {
        // Refusing the click while hidden lets clicks pass through the invisible button.
        if (!jePriehladne) {
            return true;
        } else {
            return false;
        }
    }
    
    @Override
    protected void onMouseClicked(int x, int y, MouseEvent detail) {
        // Only the left mouse button starts a new game.
        if (!jePriehladne) {
            if (detail.getButton() == MouseEvent.BUTTON1) {
                HraciaObrazovka.novaHra();
            }
        }
    }
    
}
