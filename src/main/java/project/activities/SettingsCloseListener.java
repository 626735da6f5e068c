/*
 * Closes the settings screen by finishing its activity when clicked, which returns to the screen
 * that opened it.
 */
package project.activities;

import android.view.View;

class SettingsCloseListener implements View.OnClickListener {

    final SettingsActivity activity;

    SettingsCloseListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
