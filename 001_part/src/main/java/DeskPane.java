/*
 * Opens a window with one image turtle in its centre and glides it to each clicked point, using a
 * timer-driven mover; clicks that arrive while a move is running are ignored.
 */
import java.awt.event.MouseEvent;

import sk.valmetor.jpaz2.WinPane;

public class DeskPane extends WinPane {

    private Android joe = new Android();
    private TurtleMover mover;


    public DeskPane(){
        super();
        add(joe);
        joe.center();
        mover = new TurtleMover();
    }

    protected void onMouseClicked(int mouseX, int mouseY, MouseEvent details){
        if(mover.isMoving()){
            return;
        }
        double destX = mouseX;
        double destY = mouseY;
        double distance = joe.distanceTo(destX,destY);
        double speed = 10;
        // The time is 10 ms per unit of distance, so a click 100 units away gives a 1000 ms glide.
        mover.moveTo(joe,destX,destY, (long)(distance * speed));

    }
    public static void main(String[] args) {
        new DeskPane();
    }
}
