/*
 * Stand-in for GPUImage's threshold edge detection filter, which no registry here serves,
 * computed on the CPU: where the Sobel edge strength of the brightness passes the threshold the
 * pixel is a black line, everywhere else opaque white.
 */
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

public class GPUImageThresholdEdgeDetectionFilter {
    private static final float THRESHOLD = 0.8f;

    public Bitmap apply(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        float[] brightness = new float[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            brightness[i] = (0.299f * Color.red(c) + 0.587f * Color.green(c) + 0.114f * Color.blue(c)) / 255f;
        }
        int[] result = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            int up = Math.max(y - 1, 0) * width;
            int row = y * width;
            int down = Math.min(y + 1, height - 1) * width;
            for (int x = 0; x < width; x++) {
                int left = Math.max(x - 1, 0);
                int right = Math.min(x + 1, width - 1);
                float gx = brightness[up + right] + 2 * brightness[row + right] + brightness[down + right]
                        - brightness[up + left] - 2 * brightness[row + left] - brightness[down + left];
                float gy = brightness[down + left] + 2 * brightness[down + x] + brightness[down + right]
                        - brightness[up + left] - 2 * brightness[up + x] - brightness[up + right];
                result[row + x] = gx * gx + gy * gy > THRESHOLD * THRESHOLD ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(result, width, height, Bitmap.Config.ARGB_8888);
    }
}
