// Stand-in for the window pane of the sk.valmetor.jpaz2 framework (the maker's, served by no registry), built on Swing.
package sk.valmetor.jpaz2;

/**
 * A pane that opens in its own window when it is created.
 */
public class WinPane extends Pane {

    public WinPane() {
        new JPAZWindow(this);
    }
}
