// Stand-in for the tick timer of the sk.valmetor.jpaz2 framework (the maker's, served by no registry), built on Swing's timer.
package sk.valmetor.jpaz2;

import javax.swing.Timer;

/**
 * Calls onTick on Swing's event thread once each tick period.
 */
public class TickTimer {

    private final Timer timer = new Timer(0, e -> onTick());

    /** A positive period starts the ticks that often, 0 stops them. */
    public void setTickPeriod(long milliseconds) {
        if (milliseconds > 0) {
            timer.setDelay((int) milliseconds);
            timer.setInitialDelay((int) milliseconds);
            timer.restart();
        } else {
            timer.stop();
        }
    }

    protected void onTick() {
    }
}
