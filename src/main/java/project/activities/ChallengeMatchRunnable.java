/*
 * Runs the challenge activity's correct-match handling by calling onCorrectMatch when executed.
 */
package project.activities;

class ChallengeMatchRunnable implements Runnable {

    final ChallengeActivity activity;

    ChallengeMatchRunnable(ChallengeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onCorrectMatch();
    }
}
