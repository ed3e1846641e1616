// Part of the ML Kit text-recognition stand-in (ML Kit is not served): runs Debian's tesseract-ocr
// command on the image. The bitmap's pixels are written as a PNG (javax.imageio), tesseract reads it
// and prints the text. The command is the system property "mlkit.tesseract" (default "tesseract").
// A script whose Tesseract language data is not installed recognises nothing (empty text), as ML
// Kit gives no text for a script it cannot read; a missing tesseract command is an error.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;

import com.google.mlkit.vision.common.InputImage;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

final class TesseractEngine {
    private static Set<String> installedLanguages;

    private TesseractEngine() {
    }

    static String recognize(InputImage image, String language) throws IOException, InterruptedException {
        List<String> usable = new ArrayList<>();
        for (String lang : language.split("\\+")) {
            if (installedLanguages().contains(lang)) {
                usable.add(lang);
            }
        }
        if (usable.isEmpty()) {
            return "";
        }
        File png = File.createTempFile("mlkit-text", ".png");
        try {
            ImageIO.write(toImage(image), "png", png);
            String out = run(command(), png.getAbsolutePath(), "stdout", "-l", String.join("+", usable));
            return out.trim();
        } finally {
            png.delete();
        }
    }

    private static BufferedImage toImage(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BufferedImage upright = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < pixels.length; i++) {
            // Transparent pixels are read as white paper.
            int argb = pixels[i];
            int alpha = argb >>> 24;
            int r = ((argb >> 16) & 0xff) * alpha / 255 + (255 - alpha);
            int g = ((argb >> 8) & 0xff) * alpha / 255 + (255 - alpha);
            int b = (argb & 0xff) * alpha / 255 + (255 - alpha);
            pixels[i] = (r << 16) | (g << 8) | b;
        }
        upright.setRGB(0, 0, width, height, pixels, 0, width);
        int turns = ((image.getRotationDegrees() / 90) % 4 + 4) % 4;
        BufferedImage result = upright;
        for (int t = 0; t < turns; t++) {
            result = rotateClockwise(result);
        }
        return result;
    }

    private static BufferedImage rotateClockwise(BufferedImage src) {
        int w = src.getWidth();
        int h = src.getHeight();
        BufferedImage dst = new BufferedImage(h, w, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                dst.setRGB(h - 1 - y, x, src.getRGB(x, y));
            }
        }
        return dst;
    }

    private static String command() {
        return System.getProperty("mlkit.tesseract", "tesseract");
    }

    private static synchronized Set<String> installedLanguages() throws IOException, InterruptedException {
        if (installedLanguages == null) {
            Set<String> langs = new HashSet<>();
            String[] lines = run(command(), "--list-langs").split("\\R");
            // The first line is the heading "List of available languages in ...".
            langs.addAll(Arrays.asList(lines).subList(Math.min(1, lines.length), lines.length));
            langs.remove("");
            installedLanguages = langs;
        }
        return installedLanguages;
    }

    private static String run(String... cmd) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            in.transferTo(out);
        }
        int code = process.waitFor();
        if (code != 0) {
            throw new IOException("tesseract exited with " + code);
        }
        return out.toString(StandardCharsets.UTF_8);
    }
}
