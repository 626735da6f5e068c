package project.activities;

import android.content.Intent;
import android.view.View;

class GameSettingsListener implements View.OnClickListener {

    final GameActivity activity;

    GameSettingsListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Setting paused stops the timer and tile taps while settings are open. Nothing here
        // clears it on return.
        activity.paused = true;
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }
}
