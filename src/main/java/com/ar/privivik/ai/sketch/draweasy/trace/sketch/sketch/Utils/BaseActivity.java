package com.ar.privivik.ai.sketch.draweasy.trace.sketch.sketch.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Superclass of the app's screens. Its helpers give the language to show and a context whose
 * strings come out in that language.
 */
public class BaseActivity extends Activity {

    /**
     * Nothing in the app chooses a language, so this is the device's.
     */
    public static String getSelectedLanguage(Context context) {
        return Locale.getDefault().getLanguage();
    }

    public static Context setLocale(Context context, String language) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return context.createConfigurationContext(configuration);
    }
}
