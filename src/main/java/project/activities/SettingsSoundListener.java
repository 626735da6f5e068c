/*
 * Flips the sound effects setting through G.soundManager. It then redraws the settings screen's
 * sound icon to match the new state.
 */
package project.activities;

import android.view.View;

import project.G;

class SettingsSoundListener implements View.OnClickListener {

    final SettingsActivity activity;

    SettingsSoundListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        G.soundManager.toggleSound();
        activity.refreshSoundIcon();
    }
}
