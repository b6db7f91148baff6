// Stand-in for the backend's image services (the AI renderer behind api.AiApi and the template
// image store): plain java.awt.image work on the server side. Every result is computed from the
// request (the uploaded photo, the template, the keyword and style); template and face-template
// images are generated placeholders.
package server;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

final class Renderer {
    static final int TEMPLATE_COUNT = 18;
    static final int FACE_COUNT = 12;

    private static final Pattern TEMPLATE = Pattern.compile("/templates/(thumb/)?(\\d+)\\.png");
    private static final Pattern FACE = Pattern.compile("/face/(female|male)/(\\d+)\\.png");
    private static final Map<String, byte[]> STATIC_PNG = new ConcurrentHashMap<>();

    private Renderer() {
    }

    // ---- generated placeholders ----

    /** PNG of a placeholder the server serves at path (templates, thumbnails, face templates), or null. */
    static byte[] staticPng(String path) {
        byte[] cached = STATIC_PNG.get(path);
        if (cached != null) return cached;
        BufferedImage image = staticImage(path);
        if (image == null) return null;
        byte[] png = png(image);
        STATIC_PNG.put(path, png);
        return png;
    }

    /** The placeholder image at path, or null when the server serves none there. */
    static BufferedImage staticImage(String path) {
        Matcher t = TEMPLATE.matcher(path);
        if (t.matches()) {
            int n = Integer.parseInt(t.group(2));
            if (n >= TEMPLATE_COUNT) return null;
            BufferedImage full = template(n);
            return t.group(1) == null ? full : scale(full, 240, 426);
        }
        Matcher f = FACE.matcher(path);
        if (f.matches()) {
            int n = Integer.parseInt(f.group(2));
            if (n >= FACE_COUNT) return null;
            return face("female".equals(f.group(1)), n);
        }
        return null;
    }

    /** Background template n: a sky-to-ground gradient with a sun and hills in colours of its own. */
    static BufferedImage template(int n) {
        int w = 720, h = 1280;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = graphics(img);
        float hue = n / (float) TEMPLATE_COUNT;
        g.setPaint(new GradientPaint(0, 0, Color.getHSBColor(hue, 0.35f, 0.98f), 0, h,
                Color.getHSBColor((hue + 0.12f) % 1f, 0.6f, 0.55f)));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.getHSBColor((hue + 0.5f) % 1f, 0.5f, 1f));
        int sun = 120 + (n % 4) * 30;
        g.fill(new Ellipse2D.Float(80 + (n * 97) % 440, 120 + (n * 53) % 260, sun, sun));
        for (int layer = 0; layer < 3; layer++) {
            g.setColor(Color.getHSBColor((hue + 0.25f + layer * 0.05f) % 1f, 0.45f, 0.75f - layer * 0.18f));
            int top = 760 + layer * 150;
            g.fill(new Ellipse2D.Float(-200 + ((n + layer) * 131) % 300, top, 900, 700));
        }
        g.setColor(new Color(255, 255, 255, 220));
        text(g, "No." + (n + 1), 40, h - 60, 56, Font.BOLD);
        g.dispose();
        return img;
    }

    /** Face template n: a drawn portrait (background, hair, face, eyes, mouth) in its own colours. */
    static BufferedImage face(boolean female, int n) {
        int s = 512;
        BufferedImage img = new BufferedImage(s, s, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = graphics(img);
        float hue = n / (float) FACE_COUNT;
        g.setColor(Color.getHSBColor(hue, 0.25f, 0.95f));
        g.fillRect(0, 0, s, s);
        Color hair = Color.getHSBColor((0.05f + n * 0.07f) % 1f, 0.6f, 0.25f + (n % 3) * 0.15f);
        g.setColor(hair);
        if (female) {
            g.fill(new Ellipse2D.Float(116, 70, 280, 420));
        } else {
            g.fill(new Ellipse2D.Float(146, 80, 220, 170));
        }
        g.setColor(new Color(240 - n * 3, 200 - n * 4, 170 - n * 5));
        g.fill(new Ellipse2D.Float(156, 120, 200, 260));
        g.setColor(hair);
        g.fill(new Ellipse2D.Float(156, 100, 200, female ? 80 : 70));
        g.setColor(new Color(40, 30, 30));
        g.fill(new Ellipse2D.Float(200, 225, 26, 18));
        g.fill(new Ellipse2D.Float(286, 225, 26, 18));
        g.setStroke(new BasicStroke(6, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        g.setColor(female ? new Color(200, 60, 80) : new Color(150, 70, 60));
        g.drawArc(220, 300, 72, 36, 200, 140);
        g.dispose();
        return img;
    }

    // ---- AI jobs ----

    /** Colour filter: the photo's luminance in the given colour, mixed with the photo. */
    static BufferedImage tint(BufferedImage photo, int r, int g, int b) {
        int w = photo.getWidth(), h = photo.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = photo.getRGB(x, y);
                int pr = (p >> 16) & 0xff, pg = (p >> 8) & 0xff, pb = p & 0xff;
                double lum = (0.299 * pr + 0.587 * pg + 0.114 * pb) / 255.0;
                out.setRGB(x, y, rgb(mix(pr, lum * r, 0.5), mix(pg, lum * g, 0.5), mix(pb, lum * b, 0.5)));
            }
        }
        return out;
    }

    /**
     * Face merge: the template keeps its frame; the centre of the photo is blended into the
     * template's face oval with a soft edge, its colours pulled toward the template's skin.
     */
    static BufferedImage merge(BufferedImage photo, BufferedImage template) {
        int w = template.getWidth(), h = template.getHeight();
        BufferedImage out = copy(template);
        int ow = Math.round(w * 0.40f), oh = Math.round(h * 0.52f);
        int ox = (w - ow) / 2, oy = Math.round(h * 0.23f);
        BufferedImage face = scale(centreCrop(photo, ow / (double) oh), ow, oh);
        int[] skin = mean(template, ox + ow / 4, oy + oh / 3, ow / 2, oh / 3);
        int[] own = mean(face, ow / 4, oh / 3, ow / 2, oh / 3);
        for (int y = 0; y < oh; y++) {
            for (int x = 0; x < ow; x++) {
                double dx = (x + 0.5 - ow / 2.0) / (ow / 2.0), dy = (y + 0.5 - oh / 2.0) / (oh / 2.0);
                double d = Math.sqrt(dx * dx + dy * dy);
                if (d >= 1) continue;
                double a = 0.85 * (d < 0.7 ? 1 : (1 - d) / 0.3);
                int p = face.getRGB(x, y), t = out.getRGB(ox + x, oy + y);
                int fr = clamp(((p >> 16) & 0xff) + (skin[0] - own[0]) / 2);
                int fg = clamp(((p >> 8) & 0xff) + (skin[1] - own[1]) / 2);
                int fb = clamp((p & 0xff) + (skin[2] - own[2]) / 2);
                out.setRGB(ox + x, oy + y, rgb(mix((t >> 16) & 0xff, fr, a), mix((t >> 8) & 0xff, fg, a), mix(t & 0xff, fb, a)));
            }
        }
        return out;
    }

    /** Template background: the photo, scaled and softly cut out, placed at the template's foot. */
    static BufferedImage compose(BufferedImage photo, BufferedImage background) {
        int w = background.getWidth(), h = background.getHeight();
        BufferedImage out = copy(background);
        double k = Math.min(w * 0.8 / photo.getWidth(), h * 0.65 / photo.getHeight());
        int pw = Math.max(1, (int) (photo.getWidth() * k)), ph = Math.max(1, (int) (photo.getHeight() * k));
        BufferedImage fg = scale(photo, pw, ph);
        int px = (w - pw) / 2, py = (int) (h * 0.92) - ph;
        for (int y = 0; y < ph; y++) {
            for (int x = 0; x < pw; x++) {
                double dx = (x + 0.5 - pw / 2.0) / (pw / 2.0), dy = (y + 0.5 - ph / 2.0) / (ph / 2.0);
                double d = Math.sqrt(dx * dx + dy * dy);
                if (d >= 1) continue;
                double a = d < 0.8 ? 1 : (1 - d) / 0.2;
                int p = fg.getRGB(x, y), t = out.getRGB(px + x, py + y);
                out.setRGB(px + x, py + y, rgb(mix((t >> 16) & 0xff, (p >> 16) & 0xff, a),
                        mix((t >> 8) & 0xff, (p >> 8) & 0xff, a), mix(t & 0xff, p & 0xff, a)));
            }
        }
        return out;
    }

    /** Comic face: smoothed, posterized colours with dark outlines where the brightness changes. */
    static BufferedImage cartoon(BufferedImage photo) {
        double k = Math.min(1.0, 720.0 / Math.max(photo.getWidth(), photo.getHeight()));
        BufferedImage src = scale(photo, Math.max(1, (int) (photo.getWidth() * k)), Math.max(1, (int) (photo.getHeight() * k)));
        int w = src.getWidth(), h = src.getHeight();
        int[][] r = new int[h][w], gr = new int[h][w], b = new int[h][w];
        double[][] lum = new double[h][w];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int sr = 0, sg = 0, sb = 0, count = 0;
                for (int yy = Math.max(0, y - 1); yy <= Math.min(h - 1, y + 1); yy++) {
                    for (int xx = Math.max(0, x - 1); xx <= Math.min(w - 1, x + 1); xx++) {
                        int p = src.getRGB(xx, yy);
                        sr += (p >> 16) & 0xff;
                        sg += (p >> 8) & 0xff;
                        sb += p & 0xff;
                        count++;
                    }
                }
                r[y][x] = sr / count;
                gr[y][x] = sg / count;
                b[y][x] = sb / count;
                lum[y][x] = 0.299 * r[y][x] + 0.587 * gr[y][x] + 0.114 * b[y][x];
            }
        }
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int x0 = Math.max(0, x - 1), x1 = Math.min(w - 1, x + 1), y0 = Math.max(0, y - 1), y1 = Math.min(h - 1, y + 1);
                double gx = lum[y0][x1] + 2 * lum[y][x1] + lum[y1][x1] - lum[y0][x0] - 2 * lum[y][x0] - lum[y1][x0];
                double gy = lum[y1][x0] + 2 * lum[y1][x] + lum[y1][x1] - lum[y0][x0] - 2 * lum[y0][x] - lum[y0][x1];
                if (Math.sqrt(gx * gx + gy * gy) > 120) {
                    out.setRGB(x, y, rgb(35, 28, 28));
                } else {
                    out.setRGB(x, y, rgb(posterize(r[y][x]), posterize(gr[y][x]), posterize(b[y][x])));
                }
            }
        }
        return out;
    }

    /** AI painting: the style picks the palette, the keyword seeds the strokes and is written on it. */
    static BufferedImage painting(String keyword, String style, int variant) {
        int s = 768;
        BufferedImage img = new BufferedImage(s, s, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = graphics(img);
        float hue = (style.hashCode() & 0xffff) / 65536f;
        Random rnd = new Random((keyword + "|" + style + "|" + variant).hashCode());
        g.setPaint(new GradientPaint(0, 0, Color.getHSBColor(hue, 0.5f, 0.95f), s, s,
                Color.getHSBColor((hue + 0.15f + variant * 0.05f) % 1f, 0.7f, 0.45f)));
        g.fillRect(0, 0, s, s);
        for (int i = 0; i < 40; i++) {
            float h2 = (hue + rnd.nextFloat() * 0.3f) % 1f;
            g.setColor(new Color(Color.HSBtoRGB(h2, 0.4f + rnd.nextFloat() * 0.5f, 0.5f + rnd.nextFloat() * 0.5f) & 0xffffff
                    | ((60 + rnd.nextInt(120)) << 24), true));
            if (rnd.nextBoolean()) {
                int d = 30 + rnd.nextInt(200);
                g.fill(new Ellipse2D.Float(rnd.nextInt(s) - d / 2f, rnd.nextInt(s) - d / 2f, d, d));
            } else {
                g.setStroke(new BasicStroke(4 + rnd.nextInt(24), BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
                g.drawLine(rnd.nextInt(s), rnd.nextInt(s), rnd.nextInt(s), rnd.nextInt(s));
            }
        }
        g.setComposite(AlphaComposite.SrcOver);
        g.setColor(new Color(0, 0, 0, 110));
        g.fillRect(0, s - 150, s, 150);
        g.setColor(Color.WHITE);
        text(g, keyword, 36, s - 60, 60, Font.BOLD);
        if (!style.isEmpty()) text(g, style, 36, 70, 40, Font.PLAIN);
        g.dispose();
        return img;
    }

    // ---- helpers ----

    static BufferedImage decode(byte[] bytes) {
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
            if (img == null) return null;
            // Camera photos are large: work on at most 1600 px on the long side.
            double k = Math.min(1.0, 1600.0 / Math.max(img.getWidth(), img.getHeight()));
            return k < 1 ? scale(img, Math.max(1, (int) (img.getWidth() * k)), Math.max(1, (int) (img.getHeight() * k))) : copy(img);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    static byte[] png(BufferedImage image) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Graphics2D graphics(BufferedImage img) {
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        return g;
    }

    /** An RGB copy of any image. */
    private static BufferedImage copy(BufferedImage src) {
        BufferedImage out = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.drawImage(src, 0, 0, null);
        g.dispose();
        return out;
    }

    private static BufferedImage scale(BufferedImage src, int w, int h) {
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(src, 0, 0, w, h, null);
        g.dispose();
        return out;
    }

    /** The largest centred part of src with the given width/height ratio. */
    private static BufferedImage centreCrop(BufferedImage src, double ratio) {
        int w = src.getWidth(), h = src.getHeight();
        int cw = w, ch = (int) Math.round(w / ratio);
        if (ch > h) {
            ch = h;
            cw = (int) Math.round(h * ratio);
        }
        cw = Math.max(1, Math.min(w, cw));
        ch = Math.max(1, Math.min(h, ch));
        return src.getSubimage((w - cw) / 2, (h - ch) / 2, cw, ch);
    }

    private static int[] mean(BufferedImage img, int x0, int y0, int w, int h) {
        long r = 0, g = 0, b = 0, n = 0;
        for (int y = Math.max(0, y0); y < Math.min(img.getHeight(), y0 + h); y++) {
            for (int x = Math.max(0, x0); x < Math.min(img.getWidth(), x0 + w); x++) {
                int p = img.getRGB(x, y);
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
                n++;
            }
        }
        if (n == 0) return new int[]{128, 128, 128};
        return new int[]{(int) (r / n), (int) (g / n), (int) (b / n)};
    }

    private static int posterize(int v) {
        int level = Math.min(4, v * 5 / 256);
        return level * 255 / 4;
    }

    private static int mix(int a, double b, double t) {
        return clamp((int) Math.round(a * (1 - t) + b * t));
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }

    private static int rgb(int r, int g, int b) {
        return (r << 16) | (g << 8) | b;
    }

    /**
     * Draws text with a font that can show it; where no installed font can (or the platform has no
     * font support), each character is drawn as a block pattern derived from it.
     */
    private static void text(Graphics2D g, String text, int x, int baseline, int size, int style) {
        try {
            Font font = fontFor(text, style, size);
            if (font != null) {
                g.setFont(font);
                g.drawString(text, x, baseline);
                return;
            }
        } catch (Throwable ignored) {
            // No usable font subsystem: fall through to the block drawing.
        }
        int cell = Math.max(2, size / 5);
        int cx = x;
        for (int i = 0; i < text.length(); i++) {
            int bits = text.charAt(i) * 0x9E3779B1;
            for (int row = 0; row < 5; row++) {
                for (int col = 0; col < 3; col++) {
                    if (((bits >>> (row * 3 + col)) & 1) != 0) {
                        g.fillRect(cx + col * cell, baseline - size + row * cell, cell, cell);
                        g.fillRect(cx + (4 - col) * cell, baseline - size + row * cell, cell, cell);
                    }
                }
            }
            cx += cell * 6;
        }
    }

    private static Font[] installed;

    private static synchronized Font fontFor(String text, int style, int size) {
        Font base = new Font(Font.SANS_SERIF, style, size);
        if (base.canDisplayUpTo(text) == -1) return base;
        if (installed == null) installed = GraphicsEnvironment.getLocalGraphicsEnvironment().getAllFonts();
        for (Font f : installed) {
            if (f.canDisplayUpTo(text) == -1) return f.deriveFont(style, (float) size);
        }
        return null;
    }
}
