/*
 * Runs a tracing screen that shows the live camera preview from cameraView with a see-through
 * picture laid over it in objImage, for the user to copy by hand. The picture comes from the
 * launching intent, from a camera shot, or from the gallery, and each new one replaces bmOriginal.
 * The sketch button runs an edge-detection filter on a single-thread executor behind a progress
 * dialog. The dialog's dismiss listener then swaps objImage between bmOriginal and
 * convertedBitmap, keyed on is_edit_sketch. Permission request code 1200 resumes a pending picker,
 * 2200 opens the camera on resume, and back finishes only after an ad closes or fails to show.
 */
package com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ar.privivik.ai.sketch.draweasy.trace.sketch.R;
import com.ar.privivik.ai.sketch.draweasy.trace.sketch.databinding.ActivityCameraBinding;
import com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Utils.AppConstant;
import com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Utils.BaseActivity;
import com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Utils.FileUtils;
import com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Utils.NewHelperResizer;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.gms.ads.ez.EzAdControl;
import com.google.android.gms.ads.ez.listenner.ShowAdCallback;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.controls.Flash;
import com.safedk.android.utils.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageThresholdEdgeDetectionFilter;

@SuppressWarnings({"deprecation", "unused"})
public class NEO_CameraActivity extends BaseActivity {
    ActivityCameraBinding binding;
    Context context;
    // The current overlay picture: set from the intent, from picker results and by flip, and the
    // only input to the edge-detection filter.
    Bitmap bmOriginal;
    // Written on the executor thread in convertInBackground and read on the UI thread by the
    // dismiss listener.
    Bitmap convertedBitmap = null;
    String imagePath;
    // Remembers which button asked for permissions, so a grant under request 1200 opens the
    // matching picker.
    boolean getPhotoFromGallery = false;

    ExecutorService executorService;
    ProgressDialog ringProgressDialog;

    // True while objImage shows convertedBitmap; conversion runs only when false, and every newly
    // loaded picture resets it to false.
    boolean is_edit_sketch = false;
    boolean is_lock = false;
    Animation pushanim;

    private boolean isFlashSupported;
    private boolean isTorchOn = false;
    boolean fromGallery;
    // One timestamp shared by the camera, gallery and back buttons, so a tap on any of them blocks
    // all three for 1000 ms.
    long mLastClickTime = 0;
    // Every entry must be granted before the camera opens or a picker starts; chosen by API level
    // in onCreate.
    String[] PERMISSIONS;

    // Starts the intent for a result, skipping a null intent.
    public static void safeStartActivityForResult(NEO_CameraActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ar/privivik/ai/sketch/draweasy/trace/sketch/sketch/Activities/NEO_CameraActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        // A null intent returns quietly, with no result and no callback.
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is added, so this stays ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Localized context used for toasts, the animation and permission checks.
        context = BaseActivity.setLocale(this, BaseActivity.getSelectedLanguage(this));
        executorService = Executors.newSingleThreadExecutor();
        // From API 33 the photo permission is READ_MEDIA_IMAGES instead of the storage pair;
        // because checkPermission needs all entries, this list decides when the camera can open.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PERMISSIONS = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_MEDIA_IMAGES
            };
        } else {
            PERMISSIONS = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
        pushanim = AnimationUtils.loadAnimation(context, R.anim.view_push);
        binding.objImage.setEnabled(true);
        is_lock = false;
        binding.relLock.setImageResource(R.drawable.unlock);
        // image_path is an asset path when from_gallery is false and a file path when it is true;
        // with no path, no overlay is shown until the user picks one.
        imagePath = getIntent().getExtras().getString("image_path");
        fromGallery = getIntent().getBooleanExtra("from_gallery", false);
        if (imagePath != null) {
            if (!fromGallery) {
                bmOriginal = AppConstant.getBitmapFromAsset(context, imagePath);
            } else {
                bmOriginal = AppConstant.getBitmap(imagePath);
            }

            if (bmOriginal != null) {
                binding.objImage.setImageBitmap(bmOriginal);
                is_edit_sketch = false;
                binding.relEditRound.setImageResource(R.drawable.sketch_off);
            } else {
                Toast.makeText(context, "Some issue with this image try another one.", Toast.LENGTH_SHORT).show();
            }

            // The seek listener is not attached yet, so setProgress(4) fires nothing and alpha is
            // set by hand; the label reads 4 × 10 = "40 %".
            binding.objImage.setAlpha(0.6f);
            binding.alphaSeek.setProgress(4);
            binding.opacityText.setText(binding.alphaSeek.getProgress() * 10 + " %");
        }
        binding.animationView.setVisibility(View.VISIBLE);
        // The animation view is hidden 5000 ms after creation on the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(() -> hideAnimationView(), 5000);

        binding.relCamera.setOnClickListener(this::onCameraClicked);
        binding.relGallery.setOnClickListener(this::onGalleryClicked);
        binding.relFlip.setOnClickListener(this::onFlipClicked);
        binding.relEditRound.setOnClickListener(this::onSketchClicked);
        binding.relLock.setOnClickListener(this::onLockClicked);

        binding.alphaSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The cast makes the division floating point; with a max of 10 and progress 3 the
                // alpha is 0.7 and the label reads "30 %".
                binding.objImage.setAlpha((float) (binding.alphaSeek.getMax() - progress) / 10);
                binding.opacityText.setText(progress * 10 + " %");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        binding.relFlash.setOnClickListener(this::onFlashClicked);

        binding.backCamera.setOnClickListener(this::onBackClicked);

        // Runs after the binding is inflated, because it sizes the bound views.
        resize();
    }

    public void hideAnimationView() {
        binding.animationView.setVisibility(View.GONE);
    }

    public void onCameraClicked(View view) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // Cleared so that, if permissions are requested, the 1200 callback opens the camera
        // picker.
        getPhotoFromGallery = false;
        if (checkPermission(context, PERMISSIONS)) {
            // The shot is saved under the app's external DCIM folder and returns to
            // onActivityResult under code 103.
            ImagePicker.with(this)
                    .cameraOnly()
                    .saveDir(getExternalFilesDir(Environment.DIRECTORY_DCIM))
                    .start(103);
        } else {
            getPermissions(PERMISSIONS, 1200);
        }
    }

    public void onGalleryClicked(View view) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // Set so that, if permissions are requested, the 1200 callback opens the gallery picker
        // instead.
        getPhotoFromGallery = true;
        if (checkPermission(context, PERMISSIONS)) {
            Intent in = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // The first gallery attempt uses the system picker with code 1; after a permission
            // grant the ImagePicker gallery with code 102 is used instead, and both end in
            // onActivityResult.
            safeStartActivityForResult(this, in, 1);
        } else {
            getPermissions(PERMISSIONS, 1200);
        }
    }

    public void onFlipClicked(View view) {
        // Type 2 mirrors left to right and replaces bmOriginal; convertedBitmap is left as it was.
        bmOriginal = flip(bmOriginal, 2);
        if (bmOriginal != null) {
            binding.objImage.setImageBitmap(bmOriginal);
        }
    }

    public void onSketchClicked(View view) {
        // The same button both converts and reverts; which one happens depends on is_edit_sketch
        // when the work runs.
        convertBorderBitmap();
    }

    public void onLockClicked(View view) {
        if (!is_lock) {
            // Disabling objImage is how the lock takes effect; the flag and the icon are switched
            // together in both branches.
            binding.objImage.setEnabled(false);
            is_lock = true;
            binding.relLock.setImageResource(R.drawable.lock);
        } else {
            binding.objImage.setEnabled(true);
            is_lock = false;
            binding.relLock.setImageResource(R.drawable.unlock);
        }
    }

    public void onFlashClicked(View view) {
        switchFlash();
    }

    public void onBackClicked(View view) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        onBackPressed();
    }

    private void resize() {
        // Called once before the setSize calls, each of which passes a fixed width and height for
        // one view.
        NewHelperResizer.getheightandwidth(context);
        NewHelperResizer.setSize(binding.actionBarCamera, 1080, 175, true);
        NewHelperResizer.setSize(binding.backImg, 64, 57, true);
        NewHelperResizer.setSize(binding.labelCamera, 800, 70, true);
        NewHelperResizer.setSize(binding.relFlash, 130, 130, true);
        NewHelperResizer.setSize(binding.relLock, 130, 130, true);
        NewHelperResizer.setSize(binding.relEditRound, 130, 130, true);
        NewHelperResizer.setSize(binding.relFlip, 130, 130, true);

        NewHelperResizer.setSize(binding.relCamera, 120, 120, true);
        NewHelperResizer.setSize(binding.relGallery, 132, 132, true);
        NewHelperResizer.setSize(binding.bottomLayer, 900, 160, true);

        NewHelperResizer.setSize(binding.opacityZero, 61, 108, true);
        NewHelperResizer.setSize(binding.opacityHundred, 98, 108, true);
    }

    private void getPermissions(String[] permissions, int requestCode) {
        // The request code passed here selects the branch taken in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(NEO_CameraActivity.this, permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1200 follows a camera or gallery tap; when it is granted, the pending picker starts
        // without a second tap.
        if (requestCode == 1200) {
            if (!checkPermission(context, PERMISSIONS)) {
                Toast.makeText(context, "Please grant the permission to proceed", Toast.LENGTH_SHORT).show();
            } else {
                if (getPhotoFromGallery) {
                    ImagePicker.with(this)
                            .galleryOnly()
                            .start(102);
                } else {
                    ImagePicker.with(this)
                            .cameraOnly()
                            .saveDir(getExternalFilesDir(Environment.DIRECTORY_DCIM))
                            .start(103);
                }
            }
        }
        // Code 2200 comes from onResume; if it is refused the screen finishes, since it cannot run
        // without the preview.
        if (requestCode == 2200) {
            if (checkPermission(context, PERMISSIONS)) {
                binding.cameraView.open();
                binding.cameraView.clearFocus();
                setupCameraCallbacks();
            } else {
                Toast.makeText(context, "Please grant permissions to proceed ", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    public void convertBorderBitmap() {
        // Built on the UI thread and passed into the executor task that uses it.
        GPUImage mGPUImage = new GPUImage(context);
        ringProgressDialog = new ProgressDialog(NEO_CameraActivity.this);
        ringProgressDialog.setMessage("Convert Bitmap");
        ringProgressDialog.setCancelable(false);

        // Already on the UI thread, so this runs at once and the dialog shows before the task is
        // queued.
        runOnUiThread(() -> showProgressDialog());

        // The single-thread executor runs conversions one at a time in the order they were
        // submitted.
        executorService.execute(() -> convertInBackground(mGPUImage));

        // The listener does the actual image swap, and it fires on any dismissal, including the
        // one in onPause.
        ringProgressDialog.setOnDismissListener(dialog -> onConvertDialogDismissed(dialog));
    }

    public void showProgressDialog() {
        ringProgressDialog.show();
    }

    // When a sketch is already shown, nothing is computed and the dialog is only dismissed, so the
    // listener reverts. First tap: flag false, convert, show sketch, flag true. Second tap: flag
    // true, skip, show original, flag false.
    public void convertInBackground(GPUImage mGPUImage) {
        try {
            if (!is_edit_sketch) {
                // Cleared first, so a failed conversion never shows the previous picture's sketch.
                convertedBitmap = null;
                mGPUImage.setImage(bmOriginal);
                GPUImageThresholdEdgeDetectionFilter filter = new GPUImageThresholdEdgeDetectionFilter();
                mGPUImage.setFilter(filter);
                // A null result leaves convertedBitmap null, so the listener shows a second
                // failure toast after this one.
                Bitmap bitmapWithFilterApplied = mGPUImage.getBitmapWithFilterApplied();
                if (bitmapWithFilterApplied != null) {
                    // Pixels exactly equal to white are cleared, so the camera shows through
                    // everywhere but the remaining pixels.
                    convertedBitmap = getBitmapWithTransparentBG(bitmapWithFilterApplied, Color.WHITE);
                } else {
                    runOnUiThread(() -> showConvertError());
                }
            }
        } catch (Exception e) {
            // After an exception convertedBitmap stays null, and the dismissal below still runs,
            // so the dialog never stays up.
            e.printStackTrace();
        }

        // Always reached, because the dismissal is what makes the listener update objImage.
        runOnUiThread(() -> dismissProgressDialog());
    }

    public void showConvertError() {
        Toast.makeText(NEO_CameraActivity.this, "Can't Convert this image try with another", Toast.LENGTH_SHORT).show();
    }

    public void dismissProgressDialog() {
        ringProgressDialog.dismiss();
    }

    public void onConvertDialogDismissed(DialogInterface dialog) {
        // The flag still holds the value it had when the conversion started, since only this
        // listener changes it during a conversion.
        if (!is_edit_sketch) {
            if (convertedBitmap != null) {
                is_edit_sketch = true;
                binding.objImage.setImageBitmap(convertedBitmap);
                binding.relEditRound.setImageResource(R.drawable.sketch_on);
            } else {
                Toast.makeText(NEO_CameraActivity.this, "Can't Convert this image try with another", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (bmOriginal != null) {
                is_edit_sketch = false;
                binding.objImage.setImageBitmap(bmOriginal);
                binding.relEditRound.setImageResource(R.drawable.sketch_off);
            } else {
                Toast.makeText(NEO_CameraActivity.this, "Can't Convert this image try with another", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private boolean checkPermission(Context context, String[] permissions) {
        // Stops at the first permission that is not granted and logs its name; an empty array
        // returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                Log.e("TAG", "checkPermission: " + permission);
                return false;
            }
        }
        return true;
    }

    // A null src comes back as null, type 1 flips top to bottom, type 2 flips left to right, and
    // any other type returns null.
    public static Bitmap flip(Bitmap src, int type) {
        if (src == null) {
            return src;
        }

        Matrix matrix = new Matrix();
        if (type == 1) {
            matrix.preScale(1, -1);
        } else if (type == 2) {
            matrix.preScale(-1, 1);
        } else {
            return null;
        }

        // The matrix mirrors around the origin; createBitmap applies it to the whole source, with
        // filtering on.
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    // Returns a mutable copy with every pixel of removeColor made transparent.
    public static Bitmap getBitmapWithTransparentBG(Bitmap srcBitmap, int removeColor) {
        // The ARGB_8888 mutable copy lets setPixel run and gives an alpha channel; srcBitmap is
        // not changed.
        Bitmap resultBitmap = srcBitmap.copy(Bitmap.Config.ARGB_8888, true);

        int width = resultBitmap.getWidth();
        int height = resultBitmap.getHeight();

        // Scans row by row and compares whole ARGB ints, so only opaque pure white matches and
        // near-white pixels stay; a 1000 × 800 image needs 800,000 getPixel calls.
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int pixel =resultBitmap.getPixel(j, i);
                if(pixel== removeColor){
                    resultBitmap.setPixel(j, i, Color.TRANSPARENT);
                }
            }
        }
        return resultBitmap;
    }

    public void setupFlashButton() {
        // isFlashSupported is set in onCameraOpened, so the button stays in its layout state until
        // the camera reports its options.
        if (isFlashSupported) {
            binding.relFlash.setVisibility(View.VISIBLE);
            // The icon follows the camera's current flash mode, not isTorchOn.
            if (binding.cameraView.getFlash() != Flash.TORCH) {
                binding.relFlash.setImageResource(R.drawable.flash_off);
            } else {
                binding.relFlash.setImageResource(R.drawable.flash_on);
            }
        } else {
            binding.relFlash.setVisibility(View.GONE);
        }
    }

    public void switchFlash() {
        // isTorchOn alone decides the next state; each tap switches between OFF and TORCH and
        // updates the icon.
        if (isTorchOn) {
            isTorchOn = false;
            binding.relFlash.setImageResource(R.drawable.flash_off);
            binding.cameraView.setFlash(Flash.OFF);
        } else {
            isTorchOn = true;
            binding.relFlash.setImageResource(R.drawable.flash_on);
            binding.cameraView.setFlash(Flash.TORCH);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so results for codes 1, 102 and 103 are all handled alike
        // and read from the file behind the returned URI.
        if (data != null) {
            // Cancelled results and results without data leave bmOriginal and the current view
            // unchanged.
            if (resultCode == RESULT_OK) {
                if (data.getData().getPath() != null) {
                    Log.i("TAG11515", "onActivityResult: "+data.getData().getPath());
                    // FileUtils.context is set before getPath turns the returned URI into a file
                    // path for AppConstant.getBitmap.
                    FileUtils.context = context;
                    bmOriginal = AppConstant.getBitmap(FileUtils.getPath(data.getData()));
                    Log.i("TAG11515", "onActivityResult: "+bmOriginal);
                    if (bmOriginal != null) {
                        binding.objImage.setImageBitmap(bmOriginal);
                        // A new picture resets the sketch state, so the next sketch tap converts
                        // this picture.
                        is_edit_sketch = false;
                        binding.relEditRound.setImageResource(R.drawable.sketch_off);
                    } else {
                        Toast.makeText(context, "Some issue with this image try another one.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera is opened on each resume only when every permission is granted; otherwise
        // request 2200 asks for them.
        if (checkPermission(context, PERMISSIONS)) {
            binding.cameraView.open();
            binding.cameraView.clearFocus();
            setupCameraCallbacks();
        } else {
            getPermissions(PERMISSIONS, 2200);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closing here pairs with the open in onResume; a dialog dismissed here still triggers
        // onConvertDialogDismissed.
        binding.cameraView.close();
        if (ringProgressDialog != null && ringProgressDialog.isShowing()) {
            ringProgressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown lets a conversion already queued finish, but no new task is accepted.
        executorService.shutdown();
    }

    private void setupCameraCallbacks() {
        // Each resume calls this, so the listener added at the last resume is removed first.
        binding.cameraView.clearCameraListeners();
        binding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(@NonNull CameraOptions options) {
                super.onCameraOpened(options);
                // Torch support decides whether the flash button is shown at all.
                isFlashSupported = options.getSupportedFlash().contains(Flash.TORCH);
                setupFlashButton();
            }

            @Override
            public void onCameraClosed() {
                super.onCameraClosed();
            }

            @Override
            public void onCameraError(@NonNull CameraException exception) {
                super.onCameraError(exception);
            }
        });
    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed is never called, so the screen closes only through the ad callback,
        // on close or on a display failure; onDisplay does nothing while the ad is up.
        EzAdControl.getInstance(this)
                .setShowAdCallback(new ShowAdCallback() {
                    @Override
                    public void onDisplayFaild() {
                        finish();
                    }

                    @Override
                    public void onDisplay() {
                    }

                    @Override
                    public void onClosed() {
                        finish();
                    }


                })
                .showAds();

    }
}
