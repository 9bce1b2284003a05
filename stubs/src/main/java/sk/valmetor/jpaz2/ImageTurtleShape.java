// Stand-in for the image turtle shape of the sk.valmetor.jpaz2 framework (the maker's, served by no registry).
package sk.valmetor.jpaz2;

/**
 * An image shape from a class-path resource path such as /images/Android.png.
 */
public class ImageTurtleShape extends ImageShape {

    public ImageTurtleShape(String resourcePath) {
        super(resourcePath, 1);
    }
}
