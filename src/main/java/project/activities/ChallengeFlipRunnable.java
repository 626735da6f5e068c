package project.activities;

class ChallengeFlipRunnable implements Runnable {

    final byte index;
    final ChallengeActivity activity;

    ChallengeFlipRunnable(ChallengeActivity activity, byte index) {
        this.activity = activity;
        this.index = index;
    }

    /**
     * Passes the index captured at posting time on to applyLevel.
     */
    @Override
    public void run() {
        activity.applyLevel(index);
    }
}
