/*
 * Shows a grid of drawing images for one category, read from the asset folder named by the
 * intent's category_name. onCreate builds the path list once with addAssetsImages, then setAdapter
 * binds it to a RecyclerView grid. The grid button switches between two and three columns by
 * rebuilding the adapter. Tapping an item passes its asset path to NEO_HelpActivity, and back
 * shows an ad before finishing. toggleGridLayout and onBackClick share mLastClickTime, so an
 * accepted tap on either blocks both for one second.
 */
package com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ar.privivik.ai.sketch.draweasy.trace.sketch.R;
import com.ar.privivik.ai.sketch.draweasy.trace.sketch.databinding.ActivityDrawingListBinding;
import com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Adapter.NEO_DrawingListAdapter;
import com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Utils.BaseActivity;
import com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Utils.NewHelperResizer;
import com.google.android.gms.ads.ez.EzAdControl;
import com.google.android.gms.ads.ez.listenner.ShowAdCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class NEO_DrawingListActivity extends BaseActivity {

    private static final String TAG = "DrawingListActivity";
    ActivityDrawingListBinding binding;
    NEO_DrawingListAdapter adapter;
    /**
     * Holds paths such as "Anime/a.png". The adapter and the item click callback both index into
     * this same list, so its order must match what the adapter shows.
     */
    ArrayList<String> drawingList = new ArrayList<>();
    Context context;
    String category_name;
    /**
     * Holds the SystemClock.elapsedRealtime value of the last accepted tap, used as a one-second
     * debounce by both the grid toggle and the back button.
     */
    long mLastClickTime = 0;
    /**
     * Holds the current column count, either 2 or 3, which toggleGridLayout flips between.
     */
    int spanCount = 2;
    /**
     * NEO_HelpActivity sets this to 0 before it opens the camera screen.
     */
    public static int drawing_list_click_AdFlag;
    public static String drawing_list_click_AdFlagOnline = "1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        binding = ActivityDrawingListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = setLocale(this, getSelectedLanguage(this));

        // The label is set from the raw extra before the empty check below, and is then replaced
        // by Dif_Lan_Name when the caller sends a translated name.
        category_name = getIntent().getStringExtra("category_name");
        binding.labelDrawingList.setText(category_name);

        Log.i("TAG12345", "onCreate: " + category_name);

        // A missing or empty category falls back to the Trending asset folder.
        if (category_name == null || category_name.equals("")) {
            category_name = "Trending";
        }

        if (getIntent().getStringExtra("Dif_Lan_Name") != null) {
            binding.labelDrawingList.setText(getIntent().getStringExtra("Dif_Lan_Name"));
        }


        // The list must be filled before setAdapter, because the adapter is handed this list when
        // it is built.
        drawingList = addAssetsImages(category_name);

        setAdapter(spanCount);

        binding.gridDrawingList.setOnClickListener(view -> toggleGridLayout(view));

        binding.backDrawingList.setOnClickListener(this::onBackClick);
        resize();
    }

    public void toggleGridLayout(View view) {

        // For example, a tap at 5,000 ms after one accepted at 4,400 ms is ignored, because 600 is
        // less than 1000.
        if (SystemClock.elapsedRealtime() - mLastClickTime >= 1000) {
            mLastClickTime = SystemClock.elapsedRealtime();
            if (spanCount == 2) {
                spanCount = 3;
                setAdapter(spanCount);
                binding.gridImg.setImageResource(R.drawable.effect_grid_2);
            } else {
                spanCount = 2;
                setAdapter(spanCount);
                binding.gridImg.setImageResource(R.drawable.effect_grid_3);
            }
        }
    }

    public void onBackClick(View view) {
        if (SystemClock.elapsedRealtime() - mLastClickTime >= 1000) {
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        }
    }

    private void resize() {
        // getheightandwidth is called before the setSize calls, and each view then gets its own
        // fixed width and height pair.
        NewHelperResizer.getheightandwidth(context);
        NewHelperResizer.setSize(binding.actionBarDrawingList, 1080, 130, true);
        NewHelperResizer.setSize(binding.backImg, 70, 70, true);
        NewHelperResizer.setSize(binding.labelDrawingList, 640, 70, true);
        NewHelperResizer.setSize(binding.gridImg, 64, 64, true);
    }

    private void setAdapter(int spanCount) {
        // A new adapter and a new GridLayoutManager are built on every call, since the span count
        // is given to both. The anonymous subclass maps a clicked position back to drawingList.
        adapter = new NEO_DrawingListAdapter(context, drawingList, spanCount) {
            @Override
            public void onDrawingListClickItem(int position) {

                String path = NEO_DrawingListActivity.this.drawingList.get(position);
                Log.d(TAG, "onDrawingListClickItem: " + path);
                NEO_DrawingListActivity.this.goToDrawingScreen(path);
            }
        };

        binding.drawingListRv.setLayoutManager(new GridLayoutManager(context, spanCount));
        binding.drawingListRv.setHasFixedSize(true);
        binding.drawingListRv.setAdapter(adapter);
    }


    public ArrayList<String> addAssetsImages(String dirPath) {

        ArrayList<String> itemList = new ArrayList<>();

        String[] files = null;
        try {
            // Each entry name is prefixed with the folder, so folder "Anime" and entry "a.png"
            // give "Anime/a.png", which is the value later forwarded as image_path. If list
            // throws, nothing has been added yet, so an empty list is returned.
            files = getAssets().list(dirPath);
            for (String file : files) {
                itemList.add(dirPath + File.separator + file);
                Log.e(TAG, "addAssetsImages ::" + dirPath + File.separator + file);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return itemList;
    }

    public void goToDrawingScreen(String path) {
        // No from_gallery extra is set here, so NEO_HelpActivity reads its default of false.
        Intent intent = new Intent(context, NEO_HelpActivity.class);
        intent.putExtra("image_path", path);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {

        // finish runs only from onClosed or onDisplayFaild, so the screen stays open until the ad
        // call reports one of those outcomes. onDisplay does nothing.
        EzAdControl
                .getInstance(this)
                .setShowAdCallback(new ShowAdCallback() {
                    @Override
                    public void onDisplay() {
                    }

                    @Override
                    public void onClosed() {
                        finish();
                    }

                    @Override
                    public void onDisplayFaild() {
                        finish();
                    }
                }).showAds();
    }
}
