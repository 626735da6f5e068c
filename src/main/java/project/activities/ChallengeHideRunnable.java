package project.activities;

class ChallengeHideRunnable implements Runnable {

    final ChallengeActivity activity;

    ChallengeHideRunnable(ChallengeActivity activity) {
        this.activity = activity;
    }

    /**
     * Wraps showLives so it can be posted to the UI thread.
     */
    @Override
    public void run() {
        activity.showLives();
    }
}
