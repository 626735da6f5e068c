package project.activities;

class ChallengeLevelRunnable implements Runnable {

    final byte level;
    final ChallengeActivity activity;

    ChallengeLevelRunnable(ChallengeActivity activity, byte level) {
        this.activity = activity;
        this.level = level;
    }

    /**
     * Passes the level captured at posting time on to applyLevel.
     */
    @Override
    public void run() {
        activity.applyLevel(level);
    }
}
