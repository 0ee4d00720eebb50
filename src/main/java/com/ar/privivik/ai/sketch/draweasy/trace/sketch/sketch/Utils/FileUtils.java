package com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class FileUtils {

    /**
     * The callers set this before getPath, which reads content Uris through it.
     */
    public static Context context;

    /**
     * A file Uri gives its own path. A content Uri gives the file that the content resolver
     * holds for it, or null when it names none.
     */
    public static String getPath(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }
}
