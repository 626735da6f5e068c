package project.activities;

class ChallengeLoopRunnable implements Runnable {

    final ChallengeActivity activity;

    ChallengeLoopRunnable(ChallengeActivity activity) {
        this.activity = activity;
    }

    /**
     * Wraps onCorrectMatch so it can be posted.
     */
    @Override
    public void run() {
        activity.onCorrectMatch();
    }
}
