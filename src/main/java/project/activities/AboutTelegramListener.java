/*
 * Links the about screen to a Telegram channel through a confirmation dialog. A click builds and
 * shows the dialog. Its positive button calls openTelegram through TelegramConfirmListener, and
 * its negative button closes it through TelegramCancelListener. openTelegram first asks the
 * package manager whether the Telegram app is installed. It then either starts a view intent aimed
 * only at that app or shows a short toast.
 */
package project.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.kasaei.mohammad.games.pairs.R;

class AboutTelegramListener implements View.OnClickListener {

    final AboutActivity activity;

    AboutTelegramListener(AboutActivity activity) {
        this.activity = activity;
    }

    /**
     * Called from the dialog's positive button. It never falls back to a browser: if the app is
     * missing, the user only gets a toast.
     */
    public void openTelegram() {
        if (isAppInstalled(this.activity, "org.telegram.messenger")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://telegram.me/example_channel"));
            // Setting the package limits the intent to the Telegram app, so no other handler of
            // the link is offered.
            intent.setPackage("org.telegram.messenger");
            this.activity.startActivity(intent);
            return;
        }
        Toast.makeText(activity, this.activity.getResources().getString(R.string.telegram_not_installed_message), Toast.LENGTH_SHORT).show();
    }

    /**
     * A package lookup that throws NameNotFoundException means the package is absent, so this
     * returns false. Any successful lookup returns true.
     */
    public boolean isAppInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        // The dialog is cancelable, so a back press or an outside tap closes it without calling
        // either button listener.
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setCancelable(true).setIcon(R.drawable.telegram_icon).setMessage(R.string.telegram_dialog_message).setTitle(R.string.telegram_dialog_title).setPositiveButton(R.string.telegram_dialog_positive, new TelegramConfirmListener(this)).setNegativeButton(R.string.telegram_dialog_negative, new TelegramCancelListener(this));
        alert.create().show();
    }
}
