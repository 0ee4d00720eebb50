/*
 * Part of the ImagePicker stand-in: asks the system camera for a photo, or the gallery for an
 * image, keeps it as a file and returns RESULT_OK with that file's Uri, or RESULT_CANCELED.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImagePickerActivity extends Activity {
    private static final int REQUEST_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent request = getIntent().getBooleanExtra(ImagePicker.EXTRA_CAMERA, false)
                    ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    : new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(request, REQUEST_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file = resultCode == RESULT_OK && data != null ? keep(data) : null;
        if (file != null) {
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * The camera hands its photo back as a bitmap, the gallery as a content Uri; either is
     * written to a file in the save folder, or the cache when none was given.
     */
    @SuppressWarnings("deprecation")
    private File keep(Intent data) {
        Bitmap photo = data.getParcelableExtra("data");
        Uri uri = data.getData();
        if (photo == null && uri == null) {
            return null;
        }
        String saveDir = getIntent().getStringExtra(ImagePicker.EXTRA_SAVE_DIR);
        File dir = saveDir != null ? new File(saveDir) : getCacheDir();
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + (photo != null ? ".jpg" : ""));
        try (OutputStream out = new FileOutputStream(file)) {
            if (photo != null) {
                photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
            } else {
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    byte[] buffer = new byte[8192];
                    for (int read; (read = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, read);
                    }
                }
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
