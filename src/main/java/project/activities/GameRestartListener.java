package project.activities;

import android.view.View;

class GameRestartListener implements View.OnClickListener {

    final GameActivity activity;

    GameRestartListener(GameActivity activity) {
        this.activity = activity;
    }

    /**
     * Resets a round to its start values: 180 seconds, zero score and five lives. Both result
     * pages are hidden before the HUD is redrawn, and clearing paused starts the clock again.
     * It holds the activity's lock, as the clock thread does, so the reset is not lost.
     */
    @Override
    public void onClick(View v) {
        synchronized (activity) {
            activity.dealCards();
            activity.timeLeft = 180;
            activity.score = 0;
            activity.lives = 5;
            activity.gameOverPage.setVisibility(View.GONE);
            activity.winPage.setVisibility(View.GONE);
            activity.refreshHud();
            activity.paused = false;
        }
    }
}
