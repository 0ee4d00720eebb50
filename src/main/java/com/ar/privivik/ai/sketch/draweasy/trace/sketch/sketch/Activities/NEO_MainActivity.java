/*
 * Runs the home screen: a two-column grid of drawing categories, plus buttons for camera capture,
 * gallery pick, rating and the privacy policy. Starting a drawing requires every permission in
 * PERMISSIONS. When any is missing, a request goes out with an action-specific code, and
 * onRequestPermissionsResult resumes that action once all are granted. Category taps open
 * NEO_DrawingListActivity after an ad. Camera and gallery picks return through onActivityResult,
 * are turned into a file path and are sent to NEO_HelpActivity. The button handlers share a
 * one-second debounce, and back opens ExitScreen instead of closing.
 */
package com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ar.privivik.ai.sketch.draweasy.trace.sketch.R;
import com.ar.privivik.ai.sketch.draweasy.trace.sketch.databinding.ActivityMainBinding;
import com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Adapter.NEO_CategoriesAdapter;
import com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Utils.BaseActivity;
import com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Utils.FileUtils;
import com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Utils.NewHelperResizer;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.gms.ads.ez.EzAdControl;
import com.google.android.gms.ads.ez.listenner.ShowAdCallback;

import demo.ads.AppUtil;
import demo.ads.ExitScreen;

import java.util.ArrayList;
import java.util.Collections;

public class NEO_MainActivity extends BaseActivity implements NEO_CategoriesAdapter.CategoryClickListener {

    ActivityMainBinding binding;
    Context context;
    long mLastClickTime = 0;
    /**
     * Filled in onCreate according to the SDK level. checkPermission demands every entry, so a
     * denied RECORD_AUDIO also blocks camera and gallery.
     */
    String[] PERMISSIONS;
    /**
     * PERMISSION_CODE is only the startup request and has no case in onRequestPermissionsResult,
     * so its result starts nothing. Each of the other three codes resumes one action.
     */
    private static final int PERMISSION_CODE = 2000;
    private static final int PERMISSION_CODE_1 = 2100;
    private static final int PERMISSION_CODE_GALLERY = 2200;
    private static final int PERMISSION_CODE_CAMERA = 2300;
    private static final String TAG = "MainActivity";
    /**
     * These three lists run in parallel and are indexed by adapter position. The names are the
     * asset folder sent as category_name, the string ids give the translated label sent as
     * Dif_Lan_Name, and the drawables are the tiles. All three must keep the same order and the
     * same length of nine.
     */
    ArrayList<Integer> categoriesList = new ArrayList<>();
    ArrayList<Integer> categoriesImageList = new ArrayList<>();
    ArrayList<String> categoriesNameList = new ArrayList<>();
    NEO_CategoriesAdapter adapter;
    /**
     * Holds the tapped position across the permission round trip, so the PERMISSION_CODE_1 result
     * can open the right category.
     */
    int categoryPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = setLocale(this, getSelectedLanguage(this));

        // API 33 and later ask for READ_MEDIA_IMAGES. Older releases ask for both external storage
        // permissions instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PERMISSIONS = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            PERMISSIONS = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        if (!checkPermission(context, PERMISSIONS)) {
            getPermissions(PERMISSIONS, PERMISSION_CODE);
        }

        // Order ties the three lists together. Index 0 is "Trending" here, text_trending in the
        // second list and effect_trend_category in the third.
        Collections.addAll(categoriesNameList, "Trending", "Drawing Lessons", "Anime", "People", "Animals", "Aesthetics", "Cars", "For Kids", "Nature");
        Collections.addAll(categoriesList, R.string.text_trending, R.string.text_drawing_lessons, R.string.text_anime, R.string.text_people, R.string.text_animals, R.string.text_aesthetics, R.string.text_cars, R.string.text_for_kids, R.string.text_nature);
        Collections.addAll(categoriesImageList, R.drawable.effect_trend_category, R.drawable.effect_drawing_lessons_category, R.drawable.effect_anime_category, R.drawable.effect_people_category, R.drawable.effect_animal_category, R.drawable.effect_aesthetics_category, R.drawable.effect_cars_category, R.drawable.effect_for_kids_category, R.drawable.effect_nature_category);

        adapter = new NEO_CategoriesAdapter(context, categoriesImageList, categoriesList, this);
        GridLayoutManager manager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
        binding.sketchListRv.setLayoutManager(manager);
        binding.sketchListRv.setAdapter(adapter);


        binding.privacyPolicyMain.setOnClickListener(this::openPrivacyPolicy);
        binding.rateMain.setOnClickListener(this::onRateClick);
        binding.selectFromCamera.setOnClickListener(this::onCameraClick);
        binding.selectFromGallery.setOnClickListener(this::onGalleryClick);

        resize();
    }

    public void openPrivacyPolicy(View view) {
        if (SystemClock.elapsedRealtime() - mLastClickTime >= 1000) {
            mLastClickTime = SystemClock.elapsedRealtime();
            // Opens the privacy policy page in whatever app handles ACTION_VIEW for the link.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/2023/09/ar-drawing-sketch-real-sketch.html"));
            startActivity(intent);
        }
    }

    public void onRateClick(View view) {
        if (SystemClock.elapsedRealtime() - mLastClickTime >= 1000) {
            mLastClickTime = SystemClock.elapsedRealtime();
            AppUtil.rateApp(this);
        }
    }

    public void onCameraClick(View view) {
        if (SystemClock.elapsedRealtime() - mLastClickTime >= 1000) {
            mLastClickTime = SystemClock.elapsedRealtime();
            if (checkPermission(context, PERMISSIONS)) {
                // Request code 103 marks a camera result for onActivityResult. The photo is saved
                // under the app-specific DCIM folder given by getExternalFilesDir.
                ImagePicker.with(this)
                        .cameraOnly()
                        .saveDir(this.getExternalFilesDir(Environment.DIRECTORY_DCIM))
                        .start(103);
            } else {
                getPermissions(PERMISSIONS, PERMISSION_CODE_CAMERA);
            }
        }
    }

    public void onGalleryClick(View view) {
        if (SystemClock.elapsedRealtime() - mLastClickTime >= 1000) {
            mLastClickTime = SystemClock.elapsedRealtime();
            if (checkPermission(context, PERMISSIONS)) {
                // Request code 102 marks a gallery result for onActivityResult.
                ImagePicker.with(this)
                        .galleryOnly()
                        .start(102);
            } else {
                getPermissions(PERMISSIONS, PERMISSION_CODE_GALLERY);
            }
        }
    }

    private void resize() {
        NewHelperResizer.getheightandwidth(context);
        NewHelperResizer.setSize(binding.actionBarMain, 1080, 175, true);
        NewHelperResizer.setSize(binding.labelMain, 472, 70, true);
        NewHelperResizer.setSize(binding.privacyPolicyMain, 90, 91, true);
        NewHelperResizer.setSize(binding.rateMain, 90, 91, true);
        NewHelperResizer.setSize(binding.bottomBarMain, 1080, 204, true);
        NewHelperResizer.setSize(binding.cameraMain, 180, 180, true);
        NewHelperResizer.setSize(binding.galleryMain, 180, 180, true);
        NewHelperResizer.setSize(binding.divider, 8, 150, true);
    }

    /**
     * Returns false at the first permission that is not granted, so the result is true only when
     * every entry is granted. An empty array gives true.
     */
    private boolean checkPermission(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void getPermissions(String[] permissions, int code) {
        ActivityCompat.requestPermissions(this, permissions, code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        // Each case re-checks the whole PERMISSIONS set instead of reading grantResults, so a
        // partial grant still shows the toast.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Intent intent;
        switch (requestCode) {
            case PERMISSION_CODE_1:
                if (checkPermission(context, PERMISSIONS)) {
                    // This path skips the ad and sends no Dif_Lan_Name, so the list label shows
                    // the English folder name.
                    intent = new Intent(this, NEO_DrawingListActivity.class);
                    intent.putExtra("category_name", categoriesNameList.get(categoryPosition));
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "Please grant permissions to proceed", Toast.LENGTH_SHORT).show();
                }
                break;
            case PERMISSION_CODE_GALLERY:
                if (checkPermission(context, PERMISSIONS)) {
                    ImagePicker.with(this)
                            .galleryOnly()
                            .start(102);
                } else {
                    Toast.makeText(context, "Please grant permissions to proceed", Toast.LENGTH_SHORT).show();
                }
                break;
            case PERMISSION_CODE_CAMERA:
                if (checkPermission(context, PERMISSIONS)) {
                    ImagePicker.with(this)
                            .cameraOnly()
                            .saveDir(this.getExternalFilesDir(Environment.DIRECTORY_DCIM))
                            .start(103);
                } else {
                    Toast.makeText(context, "Please grant permissions to proceed", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks, and request codes other than 102 and 103, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 102:
                case 103:
                    if (data != null) {
                        Uri uri = data.getData();
                        // The static FileUtils.context is assigned before getPath resolves the
                        // returned URI to a path.
                        FileUtils.context = context;
                        String path = FileUtils.getPath(uri);
                        Log.d(TAG, "onActivityResult::ImagePath :: " + path);
                        goToDrawingScreen(path);
                    } else {
                        Toast.makeText(context, "Failed to get Image", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }

    @Override
    public void onCategoryClick(int position) {
        // Unlike the buttons, this tap has no one-second check.
        categoryPosition = position;
        // Without every permission granted, the tap asks for them under PERMISSION_CODE_1, whose
        // result opens the list.
        if (checkPermission(context, PERMISSIONS)) {
                // Both onClosed and onDisplayFaild open the list with the same extras, so the
                // category opens whether or not an ad appears. onDisplay does nothing.
                EzAdControl
                        .getInstance(NEO_MainActivity.this)
                        .setShowAdCallback(new ShowAdCallback() {
                            @Override
                            public void onDisplay() {
                            }

                            @Override
                            public void onClosed() {
                                Intent intent = new Intent(NEO_MainActivity.this, NEO_DrawingListActivity.class);
                                intent.putExtra("category_name", categoriesNameList.get(categoryPosition));
                                // getString resolves the id in this activity's resources, which
                                // gives the label that NEO_DrawingListActivity shows in place of
                                // category_name.
                                intent.putExtra("Dif_Lan_Name", getString(categoriesList.get(categoryPosition)));
                                startActivity(intent);
                            }

                            @Override
                            public void onDisplayFaild() {
                                Intent intent = new Intent(NEO_MainActivity.this, NEO_DrawingListActivity.class);
                                intent.putExtra("category_name", categoriesNameList.get(categoryPosition));
                                intent.putExtra("Dif_Lan_Name", getString(categoriesList.get(categoryPosition)));
                                startActivity(intent);
                            }
                        }).showAds();
        } else {
            getPermissions(PERMISSIONS, PERMISSION_CODE_1);
        }
    }

    private void goToDrawingScreen(String path) {
        // from_gallery is set to true for both camera and gallery results, and NEO_HelpActivity
        // passes it on to the camera screen.
        Intent intent = new Intent(this, NEO_HelpActivity.class);
        intent.putExtra("image_path", path);
        intent.putExtra("from_gallery", true);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {

          // Back never finishes this activity itself. It starts ExitScreen on top of it.
          startActivity(new Intent(context, ExitScreen.class));
    }
}
