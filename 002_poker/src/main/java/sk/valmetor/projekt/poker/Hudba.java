package sk.valmetor.projekt.poker;

import java.awt.event.MouseEvent;

import sk.valmetor.jpaz2.ImageShape;
import sk.valmetor.jpaz2.Pane;
import sk.valmetor.jpaz2.Turtle;

/**
  * Trieda reprezentuje nastavenia hudby, ktorä sú dostupne hráčovi počas
  * spustenia programu.
  */
public class Hudba extends Pane {
	 /**
	  * Obrázok na tlačidle.
	  */
	private Turtle obrazok;
	
	/**
	  * Vytvorí tlačidlo, ktoré zapne/vypne hudbu.
	  */
	 public Hudba() {
	        this.setBorderWidth(0);
	        this.setTransparentBackground(true);

	        ImageShape.Builder imageBuilder = new ImageShape.Builder("obrazky", "sound.png");
	        // sound.png holds two views: 0 is shown while music plays, 1 while it is stopped.
	        imageBuilder.setViewCount(2);
	        ImageShape iconShape = imageBuilder.createShape();

	        // The pane is sized to the icon so there is no empty clickable margin.
	        this.resize(iconShape.getWidth(), iconShape.getHeight());
	        
	        obrazok = new Turtle();
	        obrazok.setShape(iconShape);
	        this.add(obrazok);
	        obrazok.center();
	    }
	 
	 /**
	  * Nastaví obrázok tlačidla podľa toho, či hrá hudba.
	  */
	 public void nacitaj() {
	        if (this.hraHudba()) {
	        	obrazok.setViewIndex(0);
	        } else {
	        	obrazok.setViewIndex(1);
	        }
	    }
	 
	    /**
		 * Zistí či hrá hudba. 
		 */
	public boolean hraHudba() {
	        return Poker.hudbaNaPozadi.isPlaying();
	  }
		    
		    /**
		     * Zapne/vypne hudbu
		     * 
		     * @param hraj
		     *            Hodnota false/true ktora rozhoduje ci sa ma pustit alebo stopnut
		     */
	public void hrajHudbu(boolean hraj) {
	        if (hraj) {
	        	Poker.hudbaNaPozadi.playInLoop();
	        } else {
	        	Poker.hudbaNaPozadi.stop();
	        }
	        // Refreshes the icon to match the new playing state.
	        nacitaj();
	}
		    
	@Override        
	protected void onMouseReleased(int x, int y, MouseEvent detail) {
		// Only the left button toggles the music.
		if (detail.getButton() == MouseEvent.BUTTON1) {
			hrajHudbu(!hraHudba());
		}
	}
	
	@Override
	protected boolean onCanClick(int x, int y) {
		// Clicks count only inside the icon shape, not on transparent parts.
		return this.obrazok.containsInShape(x, y);
	}
  
}
