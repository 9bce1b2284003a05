/*
 * Moves a turtle in a straight line to a target over a set time, driven by timer ticks. moveTo
 * stores the turtle, start point, target, start time and duration, then starts ticking by setting
 * a tick period. Each onTick places the turtle by the elapsed share of the duration. Once time is
 * up, it snaps the turtle to the target and clears the turtle, so isMoving turns false.
 */
import java.awt.geom.Point2D;

import sk.valmetor.jpaz2.TickTimer;
import sk.valmetor.jpaz2.Turtle;

public class TurtleMover extends TickTimer {

    private Turtle movingTurtle;
    private long startTime;
    private Point2D startPoint;
    private Point2D endPoint;
    private long moveDuration;

    public TurtleMover() {
        movingTurtle = null;
        startTime = 0;
    }

    public boolean isMoving() {
        if (movingTurtle != null) {
            return true;
        }
        return false;
    }

    public void moveTo(Turtle turtle, double destX, double destY, long durationMiliseconds, long defaultTickPeriod) {
        if (turtle == null) return;
        // With a zero duration the turtle jumps at once and no timer is started.
        if (durationMiliseconds == 0) {
            turtle.setPosition(destX, destY);
            return;
        }
        movingTurtle = turtle;
        startTime = System.currentTimeMillis();
        startPoint = turtle.getPosition();
        endPoint = new Point2D.Double(destX, destY);
        moveDuration = durationMiliseconds;
        // A zero or negative period falls back to 50 ms.
        if (defaultTickPeriod <= 0) {
            defaultTickPeriod = 50;
        }
        this.setTickPeriod(defaultTickPeriod);
    }
    public void moveTo (Turtle turtle, double destX, double destY, long durationMiliseconds){
        this.moveTo(turtle,destX,destY,durationMiliseconds,50);
    }

    protected void onTick() {
        if (movingTurtle == null) {
            return;
        }
        long now = System.currentTimeMillis();
        if (now >= startTime + moveDuration) {
            movingTurtle.setPosition(endPoint);
            movingTurtle = null;
            // a tick period of 0 stops the timer
            setTickPeriod(0);
            return;
        }
        // linear interpolation between the start and end points
        double progress = (double) (now - startTime) / moveDuration;
        double dx = endPoint.getX() - startPoint.getX();
        double dy = endPoint.getY() - startPoint.getY();
        movingTurtle.setPosition(startPoint.getX()+progress * dx,startPoint.getY() + progress * dy);

    }
}
