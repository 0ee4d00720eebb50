/*
 * Robolectric tests for the tracing screen, which shows a picture over the live camera. Before
 * each test, setUp registers one back-facing camera with three recording profiles and grants
 * permissions, so the camera view can open a camera. Tests open the screen with an asset path or a
 * file path. They then check the shown bitmap, the transparency bar, flip, lock, the sketch
 * filter, the torch, loading new pictures, refusal, the hint and back. The helpers read the image
 * view's bitmap or a drawable's resource id, so results are checked on the views themselves.
 */
package com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.ar.privivik.ai.sketch.draweasy.trace.sketch.R;
import com.ar.privivik.ai.sketch.draweasy.trace.sketch.databinding.ActivityCameraBinding;
import com.otaliastudios.cameraview.controls.Flash;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NEO_CameraActivityTest {
    @Before
    public void setUp() {
        // Without a registered camera there is nothing to open; id 0 is the single back-facing
        // camera.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        // Adds LOW, HIGH and 480P profiles for camera 0, all 640 x 480 at 30 fps with H.264 and
        // AAC. A profile lookup for any of these qualities therefore succeeds.
        for (int quality : new int[]{CamcorderProfile.QUALITY_LOW, CamcorderProfile.QUALITY_HIGH, CamcorderProfile.QUALITY_480P}) {
            ShadowCamcorderProfile.addProfile(0, quality, ShadowCamcorderProfile.createProfile(10, quality,
                    MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264, 1000000, 30, 640, 480,
                    MediaRecorder.AudioEncoder.AAC, 64000, 1, 44100));
        }
        Screens.grantAll();
    }

    /**
     * Matches the extras NEO_HelpActivity passes on. image_path is an asset path when from_gallery
     * is false and a file path when it is true.
     */
    private NEO_CameraActivity open(String path, boolean fromGallery) {
        Intent intent = new Intent(Screens.app(), NEO_CameraActivity.class)
                .putExtra("image_path", path)
                .putExtra("from_gallery", fromGallery);
        return Robolectric.buildActivity(NEO_CameraActivity.class, intent).setup().get();
    }

    /** Waits for the camera thread to open the camera, then runs the opened callbacks it posted. */
    private static void awaitCamera(ActivityCameraBinding binding) throws InterruptedException {
        // Polls at most 500 times with 10 ms sleeps, about five seconds. After that the assert
        // fails instead of the test hanging.
        for (int i = 0; i < 500 && !binding.cameraView.isOpened(); i++) {
            Thread.sleep(10);
        }
        assertTrue(binding.cameraView.isOpened());
        Screens.idle();
    }

    private static Bitmap shown(NEO_CameraActivity activity) {
        // Assumes the image view holds a BitmapDrawable; any other drawable type throws
        // ClassCastException.
        return ((BitmapDrawable) activity.binding.objImage.getDrawable()).getBitmap();
    }

    private static int resource(ImageView view) {
        // The resource id the shadow recorded when the drawable was created, which tells which
        // icon a button shows.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Down, move and up all start from 100,100, so when the picture follows the finger its
     * translation equals dx and dy exactly.
     */
    private static void drag(View view, float dx, float dy) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, 100 + dx, 100 + dy, 0));
    }

    @Test
    public void showsAssetPictureOverTheOpenedCamera() throws InterruptedException {
        NEO_CameraActivity activity = open("Trending/drawing_1.png", false);
        awaitCamera(activity.binding);
        // The test asset decodes 200 pixels wide with a white corner, and the sketch button starts
        // out as sketch_off.
        assertEquals(200, shown(activity).getWidth());
        assertEquals(Color.WHITE, shown(activity).getPixel(0, 0));
        assertEquals(R.drawable.sketch_off, resource(activity.binding.relEditRound));
    }

    @Test
    public void unreadablePictureIsReported() {
        // A missing asset decodes to null, and the screen must answer with this toast.
        open("Trending/missing.png", false);
        assertEquals("Some issue with this image try another one.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void seekBarSetsTransparencyAndFlipMirrorsFilePicture() throws Exception {
        NEO_CameraActivity activity = open(Screens.pictureFile("halves.png").getPath(), true);
        ActivityCameraBinding binding = activity.binding;
        // A starting alpha of 0.6 is shown as 40 %, so the label counts transparency rather than
        // opacity.
        assertEquals(Color.BLACK, shown(activity).getPixel(0, 0));
        assertEquals(0.6f, binding.objImage.getAlpha(), 0.001f);
        assertEquals("40 %", binding.opacityText.getText().toString());

        // Progress 7 gives alpha 0.3 and the label 70 %. Alpha is 1 - progress / 10 and the label
        // is progress * 10; the start of 40 % fits progress 4 and alpha 0.6.
        binding.alphaSeek.setProgress(7);
        assertEquals(0.3f, binding.objImage.getAlpha(), 0.001f);
        assertEquals("70 %", binding.opacityText.getText().toString());

        // Flip mirrors horizontally. The black pixel at x 0 moves to x 39, which is consistent
        // with the 40-pixel width of the file picture.
        binding.relFlip.performClick();
        assertEquals(Color.WHITE, shown(activity).getPixel(0, 0));
        assertEquals(Color.BLACK, shown(activity).getPixel(39, 0));
    }

    @Test
    public void lockKeepsThePictureInPlace() {
        ActivityCameraBinding binding = open("Trending/drawing_1.png", false).binding;
        // Locking disables the image view, so the drag below leaves translation at 0. Unlocking
        // enables it again, and the same 50, 30 drag then moves the picture by exactly that much.
        binding.relLock.performClick();
        assertFalse(binding.objImage.isEnabled());
        assertEquals(R.drawable.lock, resource(binding.relLock));
        drag(binding.objImage, 50, 30);
        assertEquals(0f, binding.objImage.getTranslationX(), 0f);

        binding.relLock.performClick();
        assertTrue(binding.objImage.isEnabled());
        assertEquals(R.drawable.unlock, resource(binding.relLock));
        drag(binding.objImage, 50, 30);
        assertEquals(50f, binding.objImage.getTranslationX(), 0.01f);
        assertEquals(30f, binding.objImage.getTranslationY(), 0.01f);
    }

    @Test
    public void sketchShowsEdgeLinesOnTransparencyAndGoesBack() throws Exception {
        NEO_CameraActivity activity = open("Trending/drawing_2.png", false);
        ActivityCameraBinding binding = activity.binding;
        binding.relEditRound.performClick();
        // Waiting on an empty task returns only after the earlier sketch job has run, provided the
        // executor runs tasks in order. idle then runs whatever that job posted to the main
        // thread.
        activity.executorService.submit(() -> { }).get();
        Screens.idle();
        Bitmap sketch = shown(activity);
        // The sketch keeps only edge lines. Here (5,5) and (100,100) must be transparent and
        // (40,100) black, and the button must show sketch_on.
        assertEquals(Color.TRANSPARENT, sketch.getPixel(5, 5));
        assertEquals(Color.TRANSPARENT, sketch.getPixel(100, 100));
        assertEquals(Color.BLACK, sketch.getPixel(40, 100));
        assertEquals(R.drawable.sketch_on, resource(binding.relEditRound));

        binding.relEditRound.performClick();
        activity.executorService.submit(() -> { }).get();
        Screens.idle();
        // Turning the sketch off must show the very bitmap held in bmOriginal, not a copy.
        assertSame(activity.bmOriginal, shown(activity));
        assertEquals(R.drawable.sketch_off, resource(binding.relEditRound));
    }

    @Test
    public void flashTogglesTheTorchWhereTheCameraHasOne() throws InterruptedException {
        // Flash modes off and torch are set on camera 0's parameters before the screen opens. The
        // camera is released so that the screen can open it.
        Camera camera = Camera.open(0);
        shadowOf(camera.getParameters()).setSupportedFlashModes("off", "torch");
        camera.release();
        ActivityCameraBinding binding = open("Trending/drawing_1.png", false).binding;
        awaitCamera(binding);
        assertEquals(View.VISIBLE, binding.relFlash.getVisibility());

        binding.relFlash.performClick();
        assertEquals(Flash.TORCH, binding.cameraView.getFlash());
        assertEquals(R.drawable.flash_on, resource(binding.relFlash));
        binding.relFlash.performClick();
        assertEquals(Flash.OFF, binding.cameraView.getFlash());
        assertEquals(R.drawable.flash_off, resource(binding.relFlash));
    }

    @Test
    public void flashIsHiddenWithoutTorch() throws InterruptedException {
        // Without the flash modes set in the previous test, the button is GONE rather than only
        // invisible.
        ActivityCameraBinding binding = open("Trending/drawing_1.png", false).binding;
        awaitCamera(binding);
        assertEquals(View.GONE, binding.relFlash.getVisibility());
    }

    @Test
    public void cameraAndGalleryButtonsLoadANewPicture() throws Exception {
        NEO_CameraActivity activity = open("Trending/drawing_1.png", false);
        // The camera result is a 40-pixel-wide picture. The gallery result must replace it with a
        // different bitmap whose corner is black.
        Screens.tap(activity.binding.relCamera);
        Screens.pick(activity, Screens.cameraAnswer());
        Bitmap photo = shown(activity);
        assertEquals(40, photo.getWidth());

        Screens.tap(activity.binding.relGallery);
        // The gallery button must use ACTION_PICK. Its result is delivered by hand through
        // receiveResult.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Screens.galleryAnswer());
        assertNotSame(photo, shown(activity));
        assertEquals(Color.BLACK, shown(activity).getPixel(0, 0));
        assertEquals(40, shown(activity).getWidth());
    }

    @Test
    public void refusedPermissionsCloseTheScreen() {
        // Permissions are denied before opening, so the request is made during setup, and refusing
        // it must finish the screen.
        shadowOf(Screens.app()).denyPermissions(Screens.PERMISSIONS);
        NEO_CameraActivity activity = open("Trending/drawing_1.png", false);
        Screens.refuse(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hintHidesAfterFiveSeconds() {
        ActivityCameraBinding binding = open("Trending/drawing_1.png", false).binding;
        assertEquals(View.VISIBLE, binding.animationView.getVisibility());
        // The hint is visible on open. Advancing the main looper by five seconds runs the delayed
        // task that hides it.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(View.GONE, binding.animationView.getVisibility());
    }

    @Test
    public void backClosesTheScreenThroughTheAd() {
        NEO_CameraActivity activity = open("Trending/drawing_1.png", false);
        // Tapping back must finish the screen.
        Screens.tap(activity.binding.backCamera);
        assertTrue(activity.isFinishing());
    }
}
