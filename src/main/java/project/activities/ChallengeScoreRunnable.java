/*
 * Redraws the challenge score display by calling showScore when run.
 */
package project.activities;

class ChallengeScoreRunnable implements Runnable {

    final ChallengeActivity activity;

    ChallengeScoreRunnable(ChallengeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showScore();
    }
}
