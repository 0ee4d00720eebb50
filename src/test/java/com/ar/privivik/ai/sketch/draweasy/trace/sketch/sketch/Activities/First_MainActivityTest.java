/*
 * Robolectric tests for the main menu screen. AR drawing opens NEO_MainActivity, and a camera
 * photo leads to NEO_HelpActivity with a file under the app's DCIM folder. Refused permissions and
 * a pick with no data both end in a toast. Native graphics mode lets bitmaps really be decoded and
 * drawn.
 */
package com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class First_MainActivityTest {

    private First_MainActivity open() {
        return Robolectric.buildActivity(First_MainActivity.class).setup().get();
    }

    @Test
    public void arDrawingOpensTheCategories() {
        First_MainActivity activity = open();
        activity.Ardraws.performClick();
        assertEquals(NEO_MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cameraPhotoOpensTheHelpScreen() {
        // Granted before opening. This differs from refusedPermissionsAreToldOf, which answers the
        // request with a refusal.
        Screens.grantAll();
        First_MainActivity activity = open();
        Screens.tap(activity.selectFromCamera);
        Screens.pick(activity, Screens.cameraAnswer());
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(NEO_HelpActivity.class.getName(), help.getComponent().getClassName());
        // A camera photo is sent with from_gallery true, the same flag as a gallery pick. Its path
        // must lie inside the app's external DCIM folder.
        assertTrue(help.getBooleanExtra("from_gallery", false));
        String path = help.getStringExtra("image_path");
        assertTrue(path, path.startsWith(activity.getExternalFilesDir(Environment.DIRECTORY_DCIM).getPath()));
    }

    @Test
    public void refusedPermissionsAreToldOf() {
        First_MainActivity activity = open();
        Screens.tap(activity.selectFromGallery);
        Screens.refuse(activity);
        assertEquals("Please grant permissions to proceed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickWithoutDataIsToldOf() {
        Screens.grantAll();
        First_MainActivity activity = open();
        Screens.tap(activity.selectFromGallery);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // RESULT_OK with null data is the case under test: the screen must show a toast instead of
        // failing.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, null);
        assertEquals("Failed to get Image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyPolicyOpensThePage() {
        First_MainActivity activity = open();
        Screens.tap(Screens.withText(activity, "Privacy policy"));
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https", policy.getData().getScheme());
    }
}
