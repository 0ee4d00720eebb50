package com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UtilsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void fileUriGivesItsPath() {
        assertEquals("/storage/pictures/photo.jpg", FileUtils.getPath(Uri.fromFile(new File("/storage/pictures/photo.jpg"))));
    }

    @Test
    public void missingOrUnreadableFilesGiveNoBitmap() throws IOException {
        assertNull(AppConstant.getBitmap(new File(app.getCacheDir(), "missing.png").getPath()));
        File text = new File(app.getCacheDir(), "note.png");
        try (FileWriter writer = new FileWriter(text)) {
            writer.write("not a picture");
        }
        assertNull(AppConstant.getBitmap(text.getPath()));
    }

    @Test
    public void setLocaleGivesAContextInThatLanguage() {
        Context french = BaseActivity.setLocale(app, "fr");
        assertEquals("fr", french.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
