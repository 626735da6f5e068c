/*
 * Redraws the challenge lives display by calling showLives on whatever thread runs it.
 */
package project.activities;

class ChallengeLivesRunnable implements Runnable {

    final ChallengeActivity activity;

    ChallengeLivesRunnable(ChallengeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showLives();
    }
}
