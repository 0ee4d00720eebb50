/*
 * Robolectric tests for the help screen shown before tracing. Continue must pass image_path and
 * from_gallery to NEO_CameraActivity unchanged and close the help screen. Back must simply close
 * it.
 */
package com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NEO_HelpActivityTest {

    private NEO_HelpActivity open() {
        // A file path with from_gallery true is what the menu screens send for a picked photo. The
        // path need not exist, because only the extras are checked.
        Intent intent = new Intent(Screens.app(), NEO_HelpActivity.class)
                .putExtra("image_path", "/pictures/photo.jpg")
                .putExtra("from_gallery", true);
        return Robolectric.buildActivity(NEO_HelpActivity.class, intent).setup().get();
    }

    @Test
    public void continueOpensTheCameraWithTheSamePicture() {
        NEO_HelpActivity activity = open();
        Screens.tap(activity.binding.btnContinue);
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(NEO_CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals("/pictures/photo.jpg", camera.getStringExtra("image_path"));
        assertTrue(camera.getBooleanExtra("from_gallery", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backCloses() {
        NEO_HelpActivity activity = open();
        Screens.tap(activity.binding.backHelp);
        assertTrue(activity.isFinishing());
    }
}
