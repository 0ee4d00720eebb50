/*
 * Checks two app helpers under Robolectric: that `AppConstant.getBitmap` returns null for a path
 * with no file behind it, and that `BaseActivity.setLocale` returns a context whose configuration
 * lists the requested language first.
 */
package com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UtilsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void missingFileGivesNoBitmap() {
        // Nothing is ever written under this name.
        assertNull(AppConstant.getBitmap(new File(app.getCacheDir(), "missing.png").getPath()));
    }

    @Test
    public void setLocaleGivesAContextInThatLanguage() {
        Context french = BaseActivity.setLocale(app, "fr");
        // Reads the first locale of the returned context, not the application's.
        assertEquals("fr", french.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
