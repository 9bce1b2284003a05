// Stand-in for the pane of the sk.valmetor.jpaz2 framework (the maker's, served by no registry), built on Swing.
package sk.valmetor.jpaz2;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * A pane with its own drawing, the turtles that move over it and child panes.
 * Coordinates are the pane's own: origin top-left, y down.
 */
public class Pane extends JPanel {

    private final List<Turtle> turtles = new CopyOnWriteArrayList<>();
    private BufferedImage drawing;
    private boolean transparentBackground;
    private double transparency;

    public Pane() {
        this(300, 300);
    }

    public Pane(int width, int height) {
        super(null);
        setOpaque(false);
        setBackground(Color.WHITE);
        setBorderWidth(1);
        resize(width, height);
        MouseAdapter mouse = new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                onMouseClicked(e.getX(), e.getY(), e);
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                onMouseReleased(e.getX(), e.getY(), e);
            }

            @Override
            public void mouseMoved(MouseEvent e) {
                setCursor(Cursor.getPredefinedCursor(onCanClick(e.getX(), e.getY()) ? Cursor.HAND_CURSOR : Cursor.DEFAULT_CURSOR));
            }
        };
        addMouseListener(mouse);
        addMouseMotionListener(mouse);
    }

    /** Sets the size of the pane; what was drawn is erased. */
    @Override
    @SuppressWarnings("deprecation")
    public void resize(int width, int height) {
        super.resize(width, height);
        setPreferredSize(new Dimension(width, height));
        drawing = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    /** Places the pane by its top-left corner in the parent pane. */
    public void setPosition(int x, int y) {
        setLocation(x, y);
    }

    public void add(Turtle turtle) {
        turtle.pane = this;
        turtles.add(turtle);
        repaint();
    }

    public void remove(Turtle turtle) {
        turtles.remove(turtle);
        turtle.pane = null;
        repaint();
    }

    public void setBorderWidth(int width) {
        setBorder(width > 0 ? BorderFactory.createLineBorder(Color.BLACK, width) : null);
    }

    public void setTransparentBackground(boolean transparentBackground) {
        this.transparentBackground = transparentBackground;
        repaint();
    }

    /** 0 is opaque, 1 is not seen at all. */
    public void setTransparency(double transparency) {
        this.transparency = transparency;
        repaint();
    }

    /** Erases what was drawn on the pane; its turtles and child panes stay. */
    public void clear() {
        drawing = new BufferedImage(drawing.getWidth(), drawing.getHeight(), BufferedImage.TYPE_INT_ARGB);
        repaint();
    }

    Graphics2D drawingGraphics() {
        return drawing.createGraphics();
    }

    @Override
    public void paint(Graphics g) {
        if (transparency < 1) {
            Graphics2D g2 = (Graphics2D) g.create();
            g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, (float) (1 - transparency)));
            super.paint(g2);
            g2.dispose();
        }
    }

    @Override
    protected void paintComponent(Graphics g) {
        if (!transparentBackground) {
            g.setColor(getBackground());
            g.fillRect(0, 0, getWidth(), getHeight());
        }
        g.drawImage(drawing, 0, 0, null);
        for (Turtle turtle : turtles) {
            if (turtle.isVisible()) {
                turtle.draw((Graphics2D) g);
            }
        }
    }

    protected void onMouseClicked(int x, int y, MouseEvent detail) {
    }

    protected void onMouseReleased(int x, int y, MouseEvent detail) {
    }

    /** Where the pane is clickable: the hand cursor shows there. */
    protected boolean onCanClick(int x, int y) {
        return false;
    }
}
