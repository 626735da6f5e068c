/*
 * Flips the vibration setting through G.vibrationManager. It then redraws the settings screen's
 * vibrate icon so it matches the new state.
 */
package project.activities;

import android.view.View;

import project.G;

class SettingsVibrateListener implements View.OnClickListener {

    final SettingsActivity activity;

    SettingsVibrateListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        G.vibrationManager.toggleVibration();
        activity.refreshVibrateIcon();
    }
}
