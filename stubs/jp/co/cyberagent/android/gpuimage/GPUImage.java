/*
 * Stand-in for GPUImage, which no registry here serves. The GPU is a renderer that Robolectric
 * lacks, so the filter is applied on the CPU.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageThresholdEdgeDetectionFilter;

public class GPUImage {
    private Bitmap image;
    private GPUImageThresholdEdgeDetectionFilter filter;

    public GPUImage(Context context) {
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public void setFilter(GPUImageThresholdEdgeDetectionFilter filter) {
        this.filter = filter;
    }

    /**
     * Returns null when no image was set.
     */
    public Bitmap getBitmapWithFilterApplied() {
        return image == null ? null : filter.apply(image);
    }
}
