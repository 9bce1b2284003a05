/*
 * Checks that a click on the desk sets the figure walking from the middle toward the clicked point
 * over time, and that a second click made while it walks does not change where it ends up.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.geom.Point2D;
import java.lang.reflect.Field;

import org.junit.Test;

import sk.valmetor.jpaz2.Turtle;

public class DeskPaneTest {

    @Test
    public void theFigureWalksToTheClickAndIgnoresClicksOnTheWay() throws Exception {
        DeskPane desk = new DeskPane();
        // The figure is read from the private field joe by reflection.
        Field joeField = DeskPane.class.getDeclaredField("joe");
        joeField.setAccessible(true);
        Turtle joe = (Turtle) joeField.get(desk);
        assertEquals(new Point2D.Double(150, 150), joe.getPosition());

        desk.onMouseClicked(250, 150, null);
        // After 300 ms the figure should be between its start and the target, for example x = 200.
        Thread.sleep(300);
        double onTheWay = joe.getX();
        assertTrue("on its way: " + onTheWay, onTheWay > 150 && onTheWay < 250);

        desk.onMouseClicked(0, 0, null);
        // Waits at most 50 × 100 ms = 5 s for x to reach 250. The exact position check below then
        // fails if the click at (0, 0) redirected it.
        for (int i = 0; i < 50 && joe.getX() != 250; i++) {
            Thread.sleep(100);
        }
        assertEquals(new Point2D.Double(250, 150), joe.getPosition());
    }
}
