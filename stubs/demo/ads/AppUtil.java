/*
 * Stand-in for the ad helper's app utilities, which no registry here serves: rating and sharing
 * go through the app's store page.
 */
package demo.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class AppUtil {

    static String storeLink(Activity activity) {
        return "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
    }

    public static void rateApp(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(activity))));
    }

    public static void shareApp(Activity activity) {
        CharSequence name = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
        Intent share = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, name)
                .putExtra(Intent.EXTRA_TEXT, "Trace any picture with " + name + ": " + storeLink(activity));
        activity.startActivity(Intent.createChooser(share, "Share " + name));
    }
}
