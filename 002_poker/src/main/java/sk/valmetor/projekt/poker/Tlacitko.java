/*
 * On‑screen action button of the game screen, drawn from an image with two views: view 0 is active
 * and view 1 is inactive. aktivuj and deaktivuj switch the view and the enabled flag. A left click
 * on an active button records its number in HraciaObrazovka and asks that screen to process the
 * player's move.
 */
package sk.valmetor.projekt.poker;

import java.awt.event.MouseEvent;

import sk.valmetor.jpaz2.ImageShape;
import sk.valmetor.jpaz2.Pane;
import sk.valmetor.jpaz2.Turtle;

/**
 * Trieda reprezentuje tlacitká na hraciaca obrazovke. kazde z tychto tlacitiek je
 * spojene/prisluchajuce s konkretnou akciou.
 *
 */
public class Tlacitko extends Pane {
    
    private Turtle tvar;
    private boolean aktivne;
    private int cisloTlacitka;

    public Tlacitko(String obrazok, int cisloTlacitka) {
        this.setBorderWidth(0);
        this.setTransparentBackground(true);

        ImageShape.Builder imageBuilder = new ImageShape.Builder("obrazky", obrazok);
        // The image is split into two views, one for the active look and one for the inactive
        // look.
        imageBuilder.setViewCount(2);
        final ImageShape iconShape = imageBuilder.createShape();
        
        // Sizes the pane to one view of the image so the button is exactly the picture.
        resize(iconShape.getWidth(), iconShape.getHeight());

        tvar = new Turtle();
        tvar.setShape(iconShape);
        this.add(tvar);
        tvar.center();
        aktivne = true;
        this.cisloTlacitka = cisloTlacitka;
    }
    
    /**
     * Aktivuje tlacitko.
     */
    public void aktivuj(){
        tvar.setViewIndex(0);
        aktivne = true;
    }
    
    /**
     * Deaktivuje tlacitko.
     */
    public void deaktivuj(){
        tvar.setViewIndex(1);
        aktivne = false;
    }
    
    @Override
    protected boolean onCanClick(int x, int y) {
        // Clicks count only on the opaque shape and only while the button is active.
        if(tvar.containsInShape(x, y) && aktivne){
            return true;
        } else{
            return false;
        }
    }

    @Override
    protected void onMouseClicked(int x, int y, MouseEvent event) {
        if (aktivne) {
            if (event.getButton() == MouseEvent.BUTTON1) {
                // The number must be stored before tahHraca runs, because the move is handled
                // according to the pressed button.
                HraciaObrazovka.stlaceneTlacitko = cisloTlacitka;
                
                HraciaObrazovka.tahHraca();
            }
        }
    }

}
