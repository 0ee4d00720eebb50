/*
 * Stand-in for the ImagePicker library, which no registry here serves: start opens
 * ImagePickerActivity, which asks the system for a photo or an image and returns it as a file Uri.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

public class ImagePicker {
    static final String EXTRA_CAMERA = "camera";
    static final String EXTRA_SAVE_DIR = "save_dir";

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private boolean camera;
        private File saveDir;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder cameraOnly() {
            camera = true;
            return this;
        }

        public Builder galleryOnly() {
            camera = false;
            return this;
        }

        public Builder saveDir(File saveDir) {
            this.saveDir = saveDir;
            return this;
        }

        public void start(int requestCode) {
            Intent intent = new Intent(activity, ImagePickerActivity.class).putExtra(EXTRA_CAMERA, camera);
            if (saveDir != null) {
                intent.putExtra(EXTRA_SAVE_DIR, saveDir.getPath());
            }
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
