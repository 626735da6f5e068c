package project.activities;

import android.view.View;

class ChallengeResumeListener implements View.OnClickListener {

    final ChallengeActivity activity;

    ChallengeResumeListener(ChallengeActivity activity) {
        this.activity = activity;
    }

    /**
     * Reverses ChallengePauseListener: it hides the page, resumes the timer and clears
     * gameFinished.
     */
    @Override
    public void onClick(View v) {
        activity.pausePage.setVisibility(View.GONE);
        activity.timer.resume();
        activity.gameFinished = false;
    }
}
