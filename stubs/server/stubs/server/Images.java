// Stand-in for the app's server (not part of the app): poster, banner and album cover pictures,
// drawn in code (a colour per id, a few shapes), served as PNG.
package stubs.server;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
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
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            float hue = (hueSeed % 360) / 360f;
            Color top = Color.getHSBColor(hue, 0.55f, 0.85f);
            Color bottom = Color.getHSBColor((hue + 0.08f) % 1f, 0.75f, 0.35f);
            g.setPaint(new GradientPaint(0, 0, top, 0, h, bottom));
            g.fillRect(0, 0, w, h);
            g.setColor(new Color(255, 255, 255, 60));
            int r = Math.min(w, h) / 3;
            g.fillOval(w - r - r / 2, h / 6, r, r);
            g.setColor(new Color(0, 0, 0, 70));
            int[] xs = {0, w / 3, w / 2, (int) (w * 0.8), w, w, 0};
            int[] ys = {(int) (h * 0.75), (int) (h * 0.55), (int) (h * 0.68), (int) (h * 0.5), (int) (h * 0.7), h, h};
            g.fillPolygon(xs, ys, xs.length);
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
