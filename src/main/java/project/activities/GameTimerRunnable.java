package project.activities;

import android.view.View;

import project.G;

class GameTimerRunnable implements Runnable {

    final GameActivity activity;

    GameTimerRunnable(GameActivity activity) {
        this.activity = activity;
    }

    /**
     * Loops on a background thread until onDestroy interrupts it, sleeping pointsPerMatch ms per
     * pass and taking the same time in seconds from timeLeft. For example, 100 ms subtracts 0.1.
     * Nothing counts while restarted is set.
     */
    @Override
    public void run() {
        for (; ; ) {
            try {
                Thread.sleep(activity.pointsPerMatch);
            } catch (InterruptedException ex) {
                return;
            }
            // Under the activity's lock, so a retry's reset is not lost between read and write.
            synchronized (activity) {
                if (!activity.restarted) {
                    activity.timeLeft -= (activity.pointsPerMatch / 1000.0d);
                    // At zero the round ends once: restarted stops the clock until retry clears
                    // it. A timeout is posted only while the game-over page is hidden.
                    if (0 >= activity.timeLeft) {
                        activity.restarted = true;
                        if (activity.gameOverPage.getVisibility() == View.GONE)
                            G.uiHandler.post(new GameTimeoutRunnable(this));
                    }
                    activity.postUiUpdate();
                }
            }
        }
    }
}
