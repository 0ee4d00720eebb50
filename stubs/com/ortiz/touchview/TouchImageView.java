/*
 * Stand-in for the TouchImageView library, which no registry here serves: while enabled, one
 * finger drags the picture and two fingers pinch-zoom it; disabled, it takes no touch and stays put.
 */
package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class TouchImageView extends ImageView {
    private static final float MIN_SCALE = 0.3f;
    private static final float MAX_SCALE = 5f;

    private final ScaleGestureDetector scaleDetector;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, getScaleX() * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        // A drag moves by the raw distance between two one-finger events in a row, so the
        // picture does not jump when a finger of a pinch is lifted.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                break;
            case MotionEvent.ACTION_MOVE:
                boolean oneFinger = event.getPointerCount() == 1;
                if (dragging && oneFinger) {
                    setTranslationX(getTranslationX() + event.getRawX() - lastX);
                    setTranslationY(getTranslationY() + event.getRawY() - lastY);
                }
                dragging = oneFinger;
                break;
            default:
                dragging = false;
                break;
        }
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }
}
