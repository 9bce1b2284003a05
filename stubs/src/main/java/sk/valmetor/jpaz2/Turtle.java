// Stand-in for the turtle of the sk.valmetor.jpaz2 framework (the maker's, served by no registry), built on Swing.
package sk.valmetor.jpaz2;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Point2D;

/**
 * A turtle on a pane: drawn over the pane's drawing, centred on its position
 * and turned by its direction (0 points up, turning is clockwise).
 */
public class Turtle {

    Pane pane;
    private double x;
    private double y;
    private double direction;
    private ImageShape shape;
    private int viewIndex;
    private boolean visible = true;
    private Color penColor = Color.BLACK;
    private Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 12);

    public Turtle() {
    }

    public void setShape(ImageShape shape) {
        this.shape = shape;
        repaint();
    }

    public void setPosition(double x, double y) {
        this.x = x;
        this.y = y;
        repaint();
    }

    public void setPosition(Point2D position) {
        setPosition(position.getX(), position.getY());
    }

    public Point2D getPosition() {
        return new Point2D.Double(x, y);
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    /** Moves the turtle to the middle of its pane. */
    public void center() {
        setPosition(pane.getWidth() / 2.0, pane.getHeight() / 2.0);
    }

    public double distanceTo(double x, double y) {
        return Point2D.distance(this.x, this.y, x, y);
    }

    /** Turns the turtle clockwise by the degrees. */
    public void turn(double degrees) {
        direction += degrees;
        repaint();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        repaint();
    }

    public boolean isVisible() {
        return visible;
    }

    /** Picks the view of a shape with several views. */
    public void setViewIndex(int viewIndex) {
        this.viewIndex = viewIndex;
        repaint();
    }

    /** Whether the point of the pane lies in the shape as it is drawn now. */
    public boolean containsInShape(double x, double y) {
        if (shape == null) {
            return false;
        }
        double angle = Math.toRadians(-direction);
        double dx = x - this.x;
        double dy = y - this.y;
        double shapeX = dx * Math.cos(angle) - dy * Math.sin(angle);
        double shapeY = dx * Math.sin(angle) + dy * Math.cos(angle);
        return Math.abs(shapeX) <= shape.getWidth() / 2.0 && Math.abs(shapeY) <= shape.getHeight() / 2.0;
    }

    /** Draws the shape onto the drawing of the pane, where it stays. */
    public void stamp() {
        Graphics2D g = pane.drawingGraphics();
        draw(g);
        g.dispose();
        pane.repaint();
    }

    public void setPenColor(Color penColor) {
        this.penColor = penColor;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    /** Writes the text onto the drawing of the pane, centred on the turtle, along its direction. */
    public void printCenter(String text) {
        Graphics2D g = pane.drawingGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(penColor);
        g.setFont(font);
        g.translate(x, y);
        g.rotate(Math.toRadians(direction - 90));
        FontMetrics metrics = g.getFontMetrics();
        g.drawString(text, -metrics.stringWidth(text) / 2, (metrics.getAscent() - metrics.getDescent()) / 2);
        g.dispose();
        pane.repaint();
    }

    void draw(Graphics2D g) {
        if (shape != null) {
            Graphics2D g2 = (Graphics2D) g.create();
            g2.translate(x, y);
            g2.rotate(Math.toRadians(direction));
            shape.draw(g2, viewIndex);
            g2.dispose();
        }
    }

    private void repaint() {
        if (pane != null) {
            pane.repaint();
        }
    }
}
