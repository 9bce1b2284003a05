// Stand-in for the window of the sk.valmetor.jpaz2 framework (the maker's, served by no registry), built on Swing.
package sk.valmetor.jpaz2;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.Timer;

/**
 * A window showing a pane at the pane's size; closing it ends the program.
 */
public class JPAZWindow extends JFrame {

    private float darkness;
    private Timer transition;

    public JPAZWindow(Pane pane) {
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setResizable(false);
        setContentPane(pane);
        setGlassPane(new JComponent() {
            @Override
            protected void paintComponent(Graphics g) {
                g.setColor(new Color(0, 0, 0, darkness));
                g.fillRect(0, 0, getWidth(), getHeight());
            }
        });
        pack();
        setVisible(true);
    }

    /** Shows another pane in this window, with the effect over the milliseconds. */
    public void rebindWithEffect(Pane pane, TransitionEffect effect, int milliseconds) {
        if (transition != null) {
            transition.stop();
        }
        long start = System.currentTimeMillis();
        getGlassPane().setVisible(true);
        Timer timer = new Timer(20, null);
        transition = timer;
        timer.addActionListener(e -> {
            double progress = Math.min(1, (System.currentTimeMillis() - start) / (double) milliseconds);
            if (progress >= 0.5 && getContentPane() != pane) {
                setContentPane(pane);
                revalidate();
            }
            darkness = (float) (1 - Math.abs(2 * progress - 1));
            if (progress == 1) {
                timer.stop();
                getGlassPane().setVisible(false);
            }
            getRootPane().repaint();
        });
        timer.start();
    }
}
