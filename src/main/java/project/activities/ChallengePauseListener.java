/*
 * Pauses the challenge game. Setting gameFinished makes the 25 ms loop skip its counting, the
 * timer is paused, and the pause page is shown. ChallengeResumeListener reverses all three.
 */
package project.activities;

import android.view.View;

class ChallengePauseListener implements View.OnClickListener {

    final ChallengeActivity activity;

    ChallengePauseListener(ChallengeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.gameFinished = true;
        activity.timer.pause();
        activity.pausePage.setVisibility(View.VISIBLE);
    }
}
