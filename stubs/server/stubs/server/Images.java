// Stand-in for the app's server (not part of the app): poster, banner and album cover pictures,
// each a plain placeholder of one solid colour per id, served as PNG.
package stubs.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

public final class Images {

    private Images() {
    }

    /** Portrait poster of a video. */
    public static byte[] poster(int id) {
        return draw(270, 380, id * 47);
    }

    /** Wide banner picture. */
    public static byte[] banner(int index) {
        return draw(750, 320, 200 + index * 71);
    }

    /** Album cover, wide. */
    public static byte[] album(int id) {
        return draw(690, 300, 120 + id * 97);
    }

    private static byte[] draw(int w, int h, int hueSeed) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        try {
            g.setColor(Color.getHSBColor((hueSeed % 360) / 360f, 0.55f, 0.7f));
            g.fillRect(0, 0, w, h);
        } finally {
            g.dispose();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
