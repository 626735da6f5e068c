/*
 * Handles the Telegram dialog's negative button by dismissing and then cancelling the dialog. It
 * does not open anything or show a message.
 */
package project.activities;

import android.content.DialogInterface;

class TelegramCancelListener implements DialogInterface.OnClickListener {

    final AboutTelegramListener telegramListener;

    TelegramCancelListener(AboutTelegramListener telegramListener) {
        this.telegramListener = telegramListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        dialog.cancel();
    }
}
