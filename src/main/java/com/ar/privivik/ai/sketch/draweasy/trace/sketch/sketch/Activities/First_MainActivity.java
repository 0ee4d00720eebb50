/*
 * Acts as the main menu. It builds a category adapter from three parallel lists, requests camera,
 * audio and image permissions chosen by API level, and sends the user on to drawing screens. The
 * camera and gallery buttons first show a counter interstitial ad and then launch ImagePicker with
 * request codes 103 and 102. onActivityResult turns the returned Uri into a path through FileUtils
 * and hands it to NEO_HelpActivity. Each denied-permission path requests under its own code, so
 * onRequestPermissionsResult can resume the camera, gallery or category action, and a shared
 * mLastClickTime debounces the click handlers.
 */
package com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Activities;

import android.Manifest;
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
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ar.privivik.ai.sketch.draweasy.trace.sketch.R;
import com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Adapter.NEO_CategoriesAdapter;
import com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Utils.BaseActivity;
import com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Utils.FileUtils;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.gms.ads.ez.EzAdControl;
import com.google.android.gms.ads.ez.listenner.ShowAdCallback;

import demo.ads.CustomAdsListener;
import demo.ads.GoogleAds;

import java.util.ArrayList;
import java.util.Collections;

public class First_MainActivity extends BaseActivity implements NEO_CategoriesAdapter.CategoryClickListener {
    private final static String TAG = "MainActivity";
    private static final int PERMISSION_CODE = 2000;
    private static final int PERMISSION_CODE_1 = 2100;
    private static final int PERMISSION_CODE_GALLERY = 2200;
    private static final int PERMISSION_CODE_CAMERA = 2300;
    Context context;
    First_MainActivity binding;
    NEO_CategoriesAdapter adapter;
    /**
     * The three lists are parallel and indexed by categoryPosition, so their orders must stay
     * aligned. For example, index 2 is "Anime", R.string.text_anime and
     * R.drawable.effect_anime_category.
     */
    ArrayList<Integer> categoriesImageList = new ArrayList<>();
    /**
     * Holds string resource ids that are resolved into the localized label sent as "Dif_Lan_Name".
     * categoriesNameList holds the fixed names sent as "category_name".
     */
    ArrayList<Integer> categoriesList = new ArrayList<>();
    ArrayList<String> categoriesNameList = new ArrayList<>();
    ImageView selectFromCamera, selectFromGallery , Ardraws;
    /**
     * Set by onCategoryClick, so that a permission result under PERMISSION_CODE_1 can open the
     * same category that was tapped.
     */
    int categoryPosition = 0;

    String[] PERMISSIONS;
    /**
     * Shared by openBlogLink, throttleClick, openCamera and openGallery. A call to any of them
     * within 1000 ms of a call that was accepted by another of them is dropped.
     */
    long mLastClickTime = 0;

    ImageView privacyPolicyMain;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.first_activity_main);
        selectFromCamera = findViewById(R.id.select_from_camera);
        selectFromGallery = findViewById(R.id.select_from_gallery);
        Ardraws = findViewById(R.id.Ardraws);

        Ardraws.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                GoogleAds.getInstance().showCounterInterstitialAd(First_MainActivity.this, new CustomAdsListener() {
                    @Override
                    public void onFinish() {
                        // The context field is assigned later in onCreate. This listener reads it
                        // only when clicked, which happens after onCreate has finished.
                        startActivity(new Intent(context, NEO_MainActivity.class));
                    }





                });


            }
        });


        // The context returned by setLocale for the selected language is kept and used by the
        // adapter, the permission checks, the toasts and FileUtils.
        context = setLocale(this, getSelectedLanguage(this));

        // From Android 13 (TIRAMISU) onward, READ_MEDIA_IMAGES replaces the two storage
        // permissions, so the array holds three entries there and four below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        if (!checkPermission(context, PERMISSIONS)) {
            // Requests under PERMISSION_CODE, whose result case does nothing, so this only prompts
            // and resumes no action.
            getPermissions(PERMISSIONS, PERMISSION_CODE);
        }


        Collections.addAll(categoriesNameList, "Trending", "Drawing Lessons", "Anime", "People", "Animals", "Aesthetics", "Cars", "For Kids", "Nature");
        Collections.addAll(categoriesList, R.string.text_trending, R.string.text_drawing_lessons, R.string.text_anime, R.string.text_people, R.string.text_animals, R.string.text_aesthetics,
                R.string.text_cars, R.string.text_for_kids, R.string.text_nature);
        Collections.addAll(categoriesImageList, R.drawable.effect_trend_category, R.drawable.effect_drawing_lessons_category, R.drawable.effect_anime_category, R.drawable.effect_people_category,
                R.drawable.effect_animal_category, R.drawable.effect_aesthetics_category, R.drawable.effect_cars_category, R.drawable.effect_for_kids_category, R.drawable.effect_nature_category);


        // Passing this as the CategoryClickListener routes category taps to onCategoryClick.
        adapter = new NEO_CategoriesAdapter(context, categoriesImageList, categoriesList, this);
        selectFromCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Shows the ad first. openCamera runs from onFinish and applies its own debounce
                // and permission check.
                GoogleAds.getInstance().showCounterInterstitialAd(First_MainActivity.this, new CustomAdsListener() {
                    @Override
                    public void onFinish() {
                        openCamera(view);
                    }
                });

            }
        });



        selectFromGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoogleAds.getInstance().showCounterInterstitialAd(First_MainActivity.this, new CustomAdsListener() {
                    @Override
                    public void onFinish() {
                        openGallery(view);
                    }
                });

            }
        });
    }

    public void openBlogLink(View view) {
        // Debounce example: an accepted call at 5000 ms stores 5000, and a call at 5600 ms gives
        // 600, which is less than 1000, so it returns without opening anything.
        if (SystemClock.elapsedRealtime() - mLastClickTime >= 1000) {
            mLastClickTime = SystemClock.elapsedRealtime();
        } else {
            return;
        }


        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://blog.example/2023/09/privacy-policy.html")));
    }

    // Only records the click time, ignoring clicks within one second of the previous one
    public void throttleClick(View view){

        if (SystemClock.elapsedRealtime() - mLastClickTime >= 1000) {
            mLastClickTime = SystemClock.elapsedRealtime();
        } else {
            return;
        }

    }
    /**
     * After the debounce, this picks a photo with ImagePicker in camera-only mode and saves it
     * under the app's external DCIM directory. Request code 103 is the one onActivityResult
     * accepts.
     */
    public void openCamera(View view) {
        if (SystemClock.elapsedRealtime() - mLastClickTime >= 1000) {
            mLastClickTime = SystemClock.elapsedRealtime();
        } else {
            return;
        }




        // checkPermission requires every entry of PERMISSIONS. One denied entry, such as
        // RECORD_AUDIO, sends the flow to a request under PERMISSION_CODE_CAMERA instead.
        if (checkPermission(context, PERMISSIONS)) {
            ImagePicker.with(this)
                    .cameraOnly()
                    .saveDir(getExternalFilesDir(Environment.DIRECTORY_DCIM))
                    .start(103);
        } else {
            getPermissions(PERMISSIONS, PERMISSION_CODE_CAMERA);
        }
    }

    /**
     * Works the same way as openCamera, but uses gallery-only mode and request code 102, with
     * PERMISSION_CODE_GALLERY when a permission is missing.
     */
    public void openGallery(View view) {
        if (SystemClock.elapsedRealtime() - mLastClickTime >= 1000) {
            mLastClickTime = SystemClock.elapsedRealtime();
        } else {
            return;
        }

        if (checkPermission(context, PERMISSIONS)) {

            ImagePicker.with(this)
                    .galleryOnly()
                    .start(102);

        } else {
            getPermissions(PERMISSIONS, PERMISSION_CODE_GALLERY);
        }


    }

    /**
     * Loops over all entries without stopping early and returns true only if each one is granted.
     * An empty array yields true.
     */
    private boolean checkPermission(Context context, String[] permissions) {
        boolean allSuccess = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                allSuccess = false;
            }
        }
        return allSuccess;
    }

    private void getPermissions(String[] permissions, int code) {
        ActivityCompat.requestPermissions(this, permissions, code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each case checks all permissions again instead of reading grantResults, so an action
        // resumes only when every entry in PERMISSIONS is now granted. Otherwise a toast is shown.
        switch (requestCode) {
            case PERMISSION_CODE:
                break;
            case PERMISSION_CODE_1:
                if (checkPermission(context, PERMISSIONS)) {
                    // This path sends only "category_name" to NEO_DrawingListActivity.
                    startActivity(new Intent(First_MainActivity.this, NEO_DrawingListActivity.class).putExtra("category_name", categoriesNameList.get(categoryPosition)));
                } else {
                    Toast.makeText(First_MainActivity.this, "Please grant permissions to proceed", Toast.LENGTH_SHORT).show();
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
                            .saveDir(getExternalFilesDir(Environment.DIRECTORY_DCIM))
                            .start(103);
                } else {
                    Toast.makeText(context, "Please grant permissions to proceed", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only successful results for the gallery (102) and camera (103) requests reach the
            // drawing screen. A null data intent shows a failure toast.
            if (requestCode == 102 || requestCode == 103) {
                if (data != null) {
                    Uri selectedImageUri = data.getData();
                    FileUtils.context = context;
                    // The static FileUtils.context is set on the line above, before getPath runs.
                    String imagePath = FileUtils.getPath(selectedImageUri);
                    Log.d(TAG, "onActivityResult::ImagePath :: " + imagePath);
                    goToDrawingScreen(imagePath);
                } else
                    Toast.makeText(context, "Failed to get Image", Toast.LENGTH_SHORT).show();

            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCategoryClick(int categoryPosition) {
        this.categoryPosition = categoryPosition;
        // Without all permissions a category click asks for them under PERMISSION_CODE_1.
        if (checkPermission(context, PERMISSIONS)) {
            // Both onClosed and onDisplayFaild open the same list, so the category opens whether
            // or not the ad appears. The callback reads categoryPosition when it fires, not when
            // the tap happened.
            EzAdControl.getInstance(this).setShowAdCallback(new ShowAdCallback() {
                @Override
                public void onDisplay() {

                }

                @Override
                public void onClosed() {
                    Intent intent = new Intent(First_MainActivity.this, NEO_DrawingListActivity.class);
                    intent.putExtra("category_name", categoriesNameList.get(First_MainActivity.this.categoryPosition));
                    // getString here resolves through the activity's own resources, not through
                    // the context returned by setLocale.
                    intent.putExtra("Dif_Lan_Name", getString(categoriesList.get(First_MainActivity.this.categoryPosition)));
                    startActivity(intent);
                }

                @Override
                public void onDisplayFaild() {
                    Intent intent = new Intent(First_MainActivity.this, NEO_DrawingListActivity.class);
                    intent.putExtra("category_name", categoriesNameList.get(First_MainActivity.this.categoryPosition));
                    intent.putExtra("Dif_Lan_Name", getString(categoriesList.get(First_MainActivity.this.categoryPosition)));
                    startActivity(intent);
                }
            }).showAds();
        } else {
            getPermissions(PERMISSIONS, PERMISSION_CODE_1);
        }

    }

    /**
     * Opens NEO_HelpActivity with the path under "image_path", and sets "from_gallery" to true for
     * camera and gallery results alike.
     */
    private void goToDrawingScreen(String imagePath) {
        Intent intent = new Intent(First_MainActivity.this, NEO_HelpActivity.class);

        intent.putExtra("image_path", imagePath);
        intent.putExtra("from_gallery", true);
        startActivity(intent);
    }

    /**
     * Returns false when there is no active network. Otherwise it returns whether the active
     * network reports being connected.
     */
    private boolean isNetworkAvailable() {
        android.net.ConnectivityManager connectivityManager = (android.net.ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
