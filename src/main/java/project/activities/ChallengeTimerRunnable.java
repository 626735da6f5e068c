package project.activities;

import project.data.Levels;

class ChallengeTimerRunnable implements Runnable {

    final ChallengeActivity activity;

    ChallengeTimerRunnable(ChallengeActivity activity) {
        this.activity = activity;
    }

    /**
     * Loops on a background thread, waking every 25 ms, until onDestroy interrupts it. It does
     * nothing while gameFinished is set.
     */
    @Override
    public void run() {
        int counter = 0;
        for (; ; ) {
            try {
                Thread.sleep(25L);
            } catch (InterruptedException ex) {
                return;
            }
            if (!activity.gameFinished) {
                // Each tick adds 25 ms to timeLeft, counted in seconds.
                activity.timeLeft += 0.025f;
                counter++;
                // Every 20 ticks (about half a second)
                if (counter == 20) {
                    activity.postTimeUpdate();
                    counter = 0;
                }
                // Remaining time is recomputed each tick from the level total and the elapsed
                // time. For example, a total of 30 with 12.5 elapsed gives 17.5. levelIndex must
                // be a valid index.
                double totalTime = Levels.levels[activity.levelIndex].limit;
                double remaining = totalTime - activity.timer.getElapsed();
                activity.postTimer(totalTime, remaining);
            }
        }
    }
}
