package project.activities;

class ChallengeScoreRunnable implements Runnable {

    final ChallengeActivity activity;
    final double x;
    final double y;

    ChallengeScoreRunnable(ChallengeActivity activity, double x, double y) {
        this.activity = activity;
        this.x = x;
        this.y = y;
    }

    /**
     * Passes the two values captured at posting time on to updateTimer.
     */
    @Override
    public void run() {
        activity.updateTimer(x, y);
    }
}
