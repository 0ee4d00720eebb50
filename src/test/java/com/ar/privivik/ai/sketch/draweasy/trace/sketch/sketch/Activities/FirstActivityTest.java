/*
 * Robolectric tests for the launcher screen. Each test builds FirstActivity from the package's
 * launch intent and checks what it requests or starts. They cover the storage permission request
 * on launch, the start, rate, share and policy buttons, and back, which opens ExitScreen instead
 * of finishing. Assertions read the intents recorded by the shadow activity, so the started
 * screens never actually run, except the ExitScreen instances built by hand in the back test.
 */
package com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import com.ar.privivik.ai.sketch.draweasy.trace.sketch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import demo.ads.ExitScreen;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
    /**
     * Store page of this package. The rate and share tests here and the rate test in
     * NEO_MainActivityTest compare against it.
     */
    static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.ar.privivik.ai.sketch.draweasy.trace.sketch";

    /**
     * Goes through the launch intent, so the test also fails if the launcher entry stops pointing
     * at FirstActivity. setup() runs create, start and resume, so any permission request made
     * there is already recorded when this returns.
     */
    private FirstActivity launch() {
        Intent launch = Screens.app().getPackageManager().getLaunchIntentForPackage(Screens.app().getPackageName());
        assertEquals(FirstActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(FirstActivity.class, launch).setup().get();
    }

    @Test
    public void launcherAsksForTheMissingPermissions() {
        // With only INTERNET granted, the two storage permissions are the missing ones. They must
        // come in one request with code 100, in exactly this order, since assertArrayEquals
        // compares position by position.
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.INTERNET);
        ShadowActivity.PermissionsRequest request = shadowOf(launch()).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                request.requestedPermissions);
    }

    @Test
    public void launcherAsksNothingWhenAllAreGranted() {
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Grants happen before launch because the check runs during setup. With nothing missing,
        // no request is recorded at all.
        assertNull(shadowOf(launch()).getLastRequestedPermission());
    }

    @Test
    public void startOpensTheMainMenu() {
        FirstActivity activity = launch();
        activity.bStart.performClick();
        assertEquals(First_MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateOpensTheStorePage() {
        FirstActivity activity = launch();
        activity.bRate.performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(STORE_PAGE), rate.getData());
    }

    @Test
    public void shareSendsTheAppNameAndStoreLink() {
        FirstActivity activity = launch();
        activity.bShare.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, so the text is read from the
        // inner ACTION_SEND intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // Passing text as the message prints the actual share text when either the app name or the
        // store link is missing.
        assertTrue(text, text.contains(activity.getString(R.string.app_name)) && text.contains(STORE_PAGE));
    }

    @Test
    public void policyOpensThePage() {
        FirstActivity activity = launch();
        activity.bPolicy.performClick();
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(Uri.parse(activity.getString(R.string.privacy_policy)), policy.getData());
    }

    @Test
    public void backAsksBeforeLeaving() {
        FirstActivity activity = launch();
        // Back must not finish FirstActivity itself; it starts ExitScreen, which settles whether
        // to leave.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        Intent exit = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExitScreen.class.getName(), exit.getComponent().getClassName());

        // Both ExitScreen instances are built from the same recorded intent. So the No and Yes
        // paths start from the same state. No closes only the exit screen and leaves FirstActivity
        // running.
        ExitScreen stay = Robolectric.buildActivity(ExitScreen.class, exit).setup().get();
        Screens.withText(stay, "No").performClick();
        assertTrue(stay.isFinishing());
        assertFalse(activity.isFinishing());

        // Yes also finishes the exit screen; this is all the test checks of leaving.
        ExitScreen leave = Robolectric.buildActivity(ExitScreen.class, exit).setup().get();
        Screens.withText(leave, "Yes").performClick();
        assertTrue(leave.isFinishing());
    }
}
