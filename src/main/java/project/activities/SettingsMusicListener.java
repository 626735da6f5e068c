/*
 * Flips the global music setting through G.musicManager. It then redraws the settings screen's
 * music icon so it matches the new state.
 */
package project.activities;

import android.view.View;

import project.G;

class SettingsMusicListener implements View.OnClickListener {

    final SettingsActivity activity;

    SettingsMusicListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        G.musicManager.toggleMusic();
        activity.refreshMusicIcon();
    }
}
