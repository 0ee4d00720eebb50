/*
 * Shows a help screen between choosing an image and drawing it, and keeps the image_path and
 * from_gallery extras it was started with. The continue button calls showAdsWithoutCapping.
 * Whether the ad closes or fails to display, goToCameraScreen forwards both extras to
 * NEO_CameraActivity and finishes this screen. Back finishes directly, with no ad.
 */
package com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Activities;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ar.privivik.ai.sketch.draweasy.trace.sketch.R;
import com.ar.privivik.ai.sketch.draweasy.trace.sketch.databinding.ActivityHelpBinding;
import com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Utils.BaseActivity;
import com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Utils.NewHelperResizer;
import com.google.android.gms.ads.ez.EzAdControl;
import com.google.android.gms.ads.ez.listenner.ShowAdCallback;

public class NEO_HelpActivity extends BaseActivity {

    private static final String TAG = "HelpActivity";
    ActivityHelpBinding binding;
    Animation animation;
    Context context;
    /**
     * Holds the time of the last accepted tap. It is shared by goToCameraScreen and onBackClick,
     * so either call blocks the other for one second.
     */
    long mLastClickTime = 0;
    String imagePath;
    /**
     * Stays false unless the caller sets it. NEO_MainActivity sets it to true, and
     * NEO_DrawingListActivity leaves it unset.
     */
    boolean fromGallery;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        binding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = setLocale(this, getSelectedLanguage(this));

        imagePath = getIntent().getStringExtra("image_path");
        fromGallery = getIntent().getBooleanExtra("from_gallery", false);

        animation = AnimationUtils.loadAnimation(context, R.anim.view_push);

        // The clicked view is captured here and passed through to goToCameraScreen from whichever
        // ad callback fires.
        binding.btnContinue.setOnClickListener(view -> {

                EzAdControl
                        .getInstance(NEO_HelpActivity.this)
                        .setShowAdCallback(new ShowAdCallback() {
                            @Override
                            public void onDisplay() {
                            }

                            @Override
                            public void onClosed() {
                                goToCameraScreen(view);
                            }

                            @Override
                            public void onDisplayFaild() {
                                goToCameraScreen(view);
                            }
                        }).showAdsWithoutCapping();

        });

        binding.backHelp.setOnClickListener(this::onBackClick);

        resize();
    }

    /**
     * Makes the prepared media player loop.
     */
    private static void onMediaPrepared(MediaPlayer mediaPlayer) {
        Log.d(TAG, "onPrepared: ");
        mediaPlayer.setLooping(true);
    }

    public void goToCameraScreen(View view) {

        // The flag is reset before the debounce check, so it drops to 0 even when the call is then
        // ignored.
        NEO_DrawingListActivity.drawing_list_click_AdFlag = 0;

        // Both ad callbacks lead here, and this check also stops a second call within one second
        // from starting a second camera screen.
        if (SystemClock.elapsedRealtime() - mLastClickTime >= 1000) {
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent intent = new Intent(context, NEO_CameraActivity.class);
            intent.putExtra("image_path", imagePath);
            intent.putExtra("from_gallery", fromGallery);
            startActivity(intent);
            // Finishing removes this screen from the back stack, so leaving the camera screen
            // skips past help.
            finish();
        }
    }

    public void onBackClick(View view) {
        if (SystemClock.elapsedRealtime() - mLastClickTime >= 1000) {
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes at once, without the ad that NEO_DrawingListActivity shows.
        finish();
    }

    private void resize() {
        NewHelperResizer.getheightandwidth(context);
        NewHelperResizer.setSize(binding.actionBarHelp, 1080, 130, true);
        NewHelperResizer.setSize(binding.backImg, 49, 39, true);
        NewHelperResizer.setSize(binding.labelHelp, 700, 70, true);
        NewHelperResizer.setSize(binding.btnContinue, 600, 150, true);
        NewHelperResizer.setSize(binding.img, 893, 1092, true);
    }
}
