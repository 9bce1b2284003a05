/*
 * A 100×35 borderless, transparent pane paints its back-button image once in the constructor, and
 * a left click anywhere on it calls Poker.ukazUvod().
 */
package sk.valmetor.projekt.poker;

import java.awt.event.MouseEvent;

import sk.valmetor.jpaz2.ImageShape;
import sk.valmetor.jpaz2.Pane;
import sk.valmetor.jpaz2.Turtle;

/**
 * Tlacitko spat, po kliknuti sa vrati do hlavneho menu.
 *
 */
public class Spat extends Pane {
    
    public Spat() {
        super(100, 35);
        setBorderWidth(0);
        setTransparentBackground(true);
        Turtle kreslic = new Turtle();
        kreslic.setShape(new ImageShape("obrazky", "spat.png"));
        add(kreslic);
        kreslic.center();
        // Stamping leaves the image painted on the pane, so the turtle can be removed right after.
        kreslic.stamp();
        remove(kreslic);
    }
    
    @Override
    protected boolean onCanClick(int x, int y) {
        // Accepts clicks at every point of the pane.
        return true;
    }
    
    @Override
    protected void onMouseClicked(int x, int y, MouseEvent detail) {
        // Only the left button returns to the menu; other buttons do nothing.
        if (detail.getButton() == MouseEvent.BUTTON1) {
            Poker.ukazUvod();
        }
    }
    
}
