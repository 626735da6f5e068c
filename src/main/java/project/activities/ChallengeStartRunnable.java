package project.activities;

class ChallengeStartRunnable implements Runnable {

    final ChallengeActivity activity;

    ChallengeStartRunnable(ChallengeActivity activity) {
        this.activity = activity;
    }

    /**
     * Wraps showScore so it can be posted to the UI thread.
     */
    @Override
    public void run() {
        activity.showScore();
    }
}
