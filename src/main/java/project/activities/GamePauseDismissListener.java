package project.activities;

import android.view.View;

class GamePauseDismissListener implements View.OnClickListener {

    final GameActivity activity;

    GamePauseDismissListener(GameActivity activity) {
        this.activity = activity;
    }

    /**
     * Clears paused so the timer and tile taps run again, then hides the pause page.
     */
    @Override
    public void onClick(View v) {
        activity.paused = false;
        activity.pausePage.setVisibility(View.GONE);
    }
}
