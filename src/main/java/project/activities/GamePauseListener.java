package project.activities;

import android.view.View;

class GamePauseListener implements View.OnClickListener {

    final GameActivity activity;

    GamePauseListener(GameActivity activity) {
        this.activity = activity;
    }

    /**
     * Freezes the timer and tile taps until GamePauseDismissListener clears paused.
     */
    @Override
    public void onClick(View v) {
        activity.paused = true;
        activity.pausePage.setVisibility(View.VISIBLE);
    }
}
