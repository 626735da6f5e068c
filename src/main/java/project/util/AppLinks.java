package project.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.kasaei.mohammad.games.pairs.R;

import project.G;

public class AppLinks {

    /**
     * The app's page in the store, built from its package name.
     */
    public static String getAppLink() {
        return "https://cafebazaar.ir/app/" + G.appContext.getPackageName();
    }

    public static void rateApp(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getAppLink())));
    }

    /**
     * Sends the app name and its link as plain text through the system chooser.
     */
    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + "\n" + getAppLink());
        intent.setType("text/plain");
        activity.startActivity(Intent.createChooser(intent, "\u0627\u0634\u062a\u0631\u0627\u06a9 \u0627\u0632 \u0637\u0631\u06cc\u0642 "));
    }
}
