/*
 * Restarts a finished challenge game from its game-over page. It hides the page and sets
 * pendingMove to 0, so the last tap's move value is not left in place. Only then does it call
 * resetGame.
 */
package project.activities;

import android.view.View;

class ChallengeRetryListener implements View.OnClickListener {

    final ChallengeActivity activity;

    ChallengeRetryListener(ChallengeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.gameOverPage.setVisibility(View.GONE);
        activity.pendingMove = 0;
        activity.resetGame();
    }
}
