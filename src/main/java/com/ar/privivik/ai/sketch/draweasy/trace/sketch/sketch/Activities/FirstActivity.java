/*
 * Shows the start screen: it hides the action bar, asks at launch for whichever of the listed
 * permissions are still missing, and wires four buttons. The start button shows a counter
 * interstitial ad and opens First_MainActivity only from the ad listener's onFinish callback. The
 * rate and share buttons hand off to AppUtil, and the policy button opens the privacy_policy
 * string resource through a view intent. Pressing back starts ExitScreen.
 */
package com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ar.privivik.ai.sketch.draweasy.trace.sketch.R;

import demo.ads.AppUtil;
import demo.ads.CustomAdsListener;
import demo.ads.ExitScreen;
import demo.ads.GoogleAds;

import java.util.ArrayList;
import java.util.List;

public class FirstActivity extends Activity {

    /**
     * Each entry is checked by checkPermissions, and only the entries not yet granted are
     * requested.
     */
    String[] permissions = new String[]{
            Manifest.permission.INTERNET,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    ImageView bStart;
    LinearLayout bShare, bRate, bPolicy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        // getActionBar returns null when the theme has no action bar, so the check prevents a
        // NullPointerException on hide.
        if (getActionBar() != null) {
            getActionBar().hide();
        }
        bStart = findViewById(R.id.bStart);
        bRate = findViewById(R.id.bRate);
        bShare = findViewById(R.id.bShare);
        bPolicy = findViewById(R.id.bPolicy);

        // Runs on every creation, so a recreated activity asks again for anything that is still
        // denied.
        checkPermissions();

        bStart.setOnClickListener(v -> {
            // Navigation happens only inside onFinish, so the next screen opens after the ad
            // helper reports that it is done.
            GoogleAds.getInstance().showCounterInterstitialAd(this, new CustomAdsListener() {
                @Override
                public void onFinish() {
                    startActivity(new Intent(FirstActivity.this, First_MainActivity.class));
                }
            });
        });

        bRate.setOnClickListener(v -> AppUtil.rateApp(FirstActivity.this));

        bShare.setOnClickListener(v -> AppUtil.shareApp(FirstActivity.this));

        bPolicy.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy)))));




    }



    /**
     * Gathers the permissions that are not granted. If none are missing it returns true and shows
     * no dialog. Otherwise it requests only the missing ones under request code 100 and returns
     * false, and the answer arrives later through onRequestPermissionsResult. For example, if only
     * READ_EXTERNAL_STORAGE is denied, the request array holds just that one entry.
     */
    private boolean checkPermissions() {
        int result;
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p : permissions) {
            result = ContextCompat.checkSelfPermission(this, p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        if (listPermissionsNeeded.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                100);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 10:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }
                break;
            case 14:
                // Calls checkPermissions again if either storage permission is still denied after
                // the dialog, which re-requests only the missing ones.
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    checkPermissions();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 109) {
                Uri selectedImageUri = data.getData();
                String imagePath = String.valueOf(selectedImageUri);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onBackPressed() {
        // Back does not finish this activity here. ExitScreen is started on top of it instead.
        startActivity(new Intent(FirstActivity.this, ExitScreen.class));
    }
}
