package project.activities;

class ChallengeShowRunnable implements Runnable {

    final ChallengeActivity activity;

    ChallengeShowRunnable(ChallengeActivity activity) {
        this.activity = activity;
    }

    /**
     * Wraps showTime so it can be posted to the UI thread.
     */
    @Override
    public void run() {
        activity.showTime();
    }
}
