package com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes views from measures given on a 1080 x 1920 design, scaled to the screen.
 */
public class NewHelperResizer {
    public static int width;
    public static int height;

    public static void getheightandwidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    /**
     * With sameRatio both sides scale by the width's ratio, so the view keeps its shape.
     */
    public static void setSize(View view, int designWidth, int designHeight, boolean sameRatio) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width * designWidth / 1080;
        params.height = sameRatio ? width * designHeight / 1080 : height * designHeight / 1920;
        view.setLayoutParams(params);
    }
}
