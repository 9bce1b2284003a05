/*
 * Turtle that is drawn with the image loaded from a resource path.
 */
import sk.valmetor.jpaz2.ImageTurtleShape;
import sk.valmetor.jpaz2.Turtle;

public class Android extends Turtle {

    public Android(){
        super();
        setShape(new ImageTurtleShape("/images/Android.png"));
    }
}
