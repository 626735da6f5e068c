/*
 * Opens settings from the challenge game. Before leaving, it stops counting the same way the pause
 * button does, through gameFinished and timer.pause. Nothing here restarts them on return.
 */
package project.activities;

import android.content.Intent;
import android.view.View;

class ChallengeSettingsListener implements View.OnClickListener {

    final ChallengeActivity activity;

    ChallengeSettingsListener(ChallengeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.gameFinished = true;
        activity.timer.pause();
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }
}
