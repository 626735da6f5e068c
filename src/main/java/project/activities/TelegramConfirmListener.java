/*
 * Handles the Telegram dialog's positive button by calling openTelegram on the listener that built
 * the dialog. That call opens the channel or shows a toast.
 */
package project.activities;

import android.content.DialogInterface;

class TelegramConfirmListener implements DialogInterface.OnClickListener {

    final AboutTelegramListener telegramListener;

    TelegramConfirmListener(AboutTelegramListener telegramListener) {
        this.telegramListener = telegramListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        telegramListener.openTelegram();
    }
}
