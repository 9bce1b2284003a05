// Stand-in for the image shape of the sk.valmetor.jpaz2 framework (the maker's, served by no registry), built on javax.imageio.
package sk.valmetor.jpaz2;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;

import javax.imageio.ImageIO;

/**
 * A turtle shape from a class-path picture that holds one or more views side
 * by side, of equal width.
 */
public class ImageShape {

    private final BufferedImage image;
    private final int viewCount;

    public ImageShape(String folder, String fileName) {
        this("/" + folder + "/" + fileName, 1);
    }

    ImageShape(String resourcePath, int viewCount) {
        URL resource = ImageShape.class.getResource(resourcePath);
        if (resource == null) {
            throw new IllegalArgumentException("Missing resource " + resourcePath);
        }
        try {
            image = ImageIO.read(resource);
        } catch (IOException e) {
            throw new UncheckedIOException("Unreadable resource " + resourcePath, e);
        }
        this.viewCount = viewCount;
    }

    /** The width of one view. */
    public int getWidth() {
        return image.getWidth() / viewCount;
    }

    public int getHeight() {
        return image.getHeight();
    }

    /** Draws the view centred on the origin of g. */
    void draw(Graphics2D g, int viewIndex) {
        int width = getWidth();
        int height = getHeight();
        g.drawImage(image, -width / 2, -height / 2, width - width / 2, height - height / 2,
                viewIndex * width, 0, (viewIndex + 1) * width, height, null);
    }

    public static class Builder {

        private final String folder;
        private final String fileName;
        private int viewCount = 1;

        public Builder(String folder, String fileName) {
            this.folder = folder;
            this.fileName = fileName;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public ImageShape createShape() {
            return new ImageShape("/" + folder + "/" + fileName, viewCount);
        }
    }
}
