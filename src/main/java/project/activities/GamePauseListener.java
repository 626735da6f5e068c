package project.activities;

import android.view.View;

class GamePauseListener implements View.OnClickListener {

    final GameActivity activity;

    GamePauseListener(GameActivity activity) {
        this.activity = activity;
    }

    /**
     * Freezes the timer and tile taps until GamePauseDismissListener clears restarted.
     */
    @Override
    public void onClick(View v) {
        activity.restarted = true;
        activity.pausePage.setVisibility(View.VISIBLE);
    }
}
