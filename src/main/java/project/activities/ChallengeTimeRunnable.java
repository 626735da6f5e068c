/*
 * Redraws the challenge time display by calling showTime when run.
 */
package project.activities;

class ChallengeTimeRunnable implements Runnable {

    final ChallengeActivity activity;

    ChallengeTimeRunnable(ChallengeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showTime();
    }
}
