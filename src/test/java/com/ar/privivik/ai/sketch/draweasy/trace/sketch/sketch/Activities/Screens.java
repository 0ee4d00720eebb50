/*
 * Test helpers that act, under Robolectric, as both the device and its user. Permission requests
 * are answered by sending the system's reply back through the activity's shadow. Taps first move
 * the clock on a second. `pick` plays out the whole picker round trip. For that round trip,
 * `galleryAnswer` first points `MediaProvider`'s shared static path at a freshly written PNG and
 * registers the provider, so the picker's later read of the media Uri reaches that file.
 */
package com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Activities;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * What the tests do as the phone and its user would: grant permissions, tap, pick pictures.
 */
final class Screens {
    /**
     * The three permissions `grantAll` gives the app up front.
     */
    static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES};

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void grantAll() {
        shadowOf(app()).grantPermissions(PERMISSIONS);
    }

    static void refuse(Activity activity) {
        answer(activity, PackageManager.PERMISSION_DENIED);
    }

    /** Answers the newest permission request as the system's dialog does, all alike. */
    static void answer(Activity activity, int result) {
        // Takes the newest pending request off the shadow's queue, so a later call sees the
        // request after it.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // One result per requested name, so a request for two permissions gets two equal answers.
        int[] results = new int[names.length];
        Arrays.fill(results, result);
        // The extras the system's permission dialog returns, which the activity reads as its
        // permission result.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        idle();
    }

    static View withText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // First match in view-tree order; throws IndexOutOfBoundsException when no view carries
        // the text.
        return found.get(0);
    }

    static void idle() {
        // Runs the main-looper tasks that are due now, such as work the click or result posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap a second after the last one, past the screens' double-tap guard. */
    static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    /**
     * Runs the picker that the activity started, gives it the system's answer and hands the
     * picker's result back to the activity.
     */
    static void pick(Activity activity, Intent systemAnswer) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // setup runs `onCreate`, which with no saved state starts the camera or gallery request
        // that the next line takes.
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, request.intent).setup().get();
        Intent toSystem = shadowOf(picker).getNextStartedActivityForResult().intent;
        // The picker's `onActivityResult` saves the picture, sets its result and finishes.
        shadowOf(picker).receiveResult(toSystem, Activity.RESULT_OK, systemAnswer);
        // Answers with the original request intent, so the activity gets the picker's code and
        // file Uri under its own request code.
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    static Intent cameraAnswer() {
        // ImagePickerActivity reads a Bitmap under "data" and saves it as a JPEG.
        return new Intent().putExtra("data", halves());
    }

    /** A gallery answer: a media Uri whose file MediaProvider holds. */
    static Intent galleryAnswer() throws IOException {
        // Must be set before the picker opens the Uri, since `openFile` reads it then.
        MediaProvider.file = pictureFile("gallery.png").getPath();
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // `query` and `openFile` ignore the Uri, so any id at its end gives the same file.
        return new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7"));
    }

    /** 40 x 20, black on the left half, white on the right. */
    static Bitmap halves() {
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        // Columns 0 to 19 turn black and 20 to 39 stay white. For example, at x = 19 the edge
        // filter sees brightness 0 on the left and 1 on the right, so gx = 1 + 2 + 1 = 4, above
        // 0.8, and the pixel becomes black line. At x = 10 gx is 0 and the pixel becomes white.
        for (int x = 0; x < 20; x++) {
            for (int y = 0; y < 20; y++) {
                bitmap.setPixel(x, y, Color.BLACK);
            }
        }
        return bitmap;
    }

    static File pictureFile(String name) throws IOException {
        // Replaces any earlier file of that name in the cache folder.
        File file = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            halves().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The media store: every image Uri names the same file. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Static because the provider instance is made by Robolectric, not by the test. It keeps
         * its value across tests until the next `galleryAnswer`.
         */
        static String file;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // One row with a single DATA column that holds the file path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{file});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Throws FileNotFoundException when the file is gone.
            return ParcelFileDescriptor.open(new File(file), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }
}
