package project.activities;

import android.view.View;

import project.G;

class GameTimerRunnable implements Runnable {

    final GameActivity activity;

    GameTimerRunnable(GameActivity activity) {
        this.activity = activity;
    }

    /**
     * Loops on a background thread until onDestroy interrupts it, sleeping tickMs ms per
     * pass and taking the same time in seconds from timeLeft. For example, 100 ms subtracts 0.1.
     * Nothing counts while paused is set.
     */
    @Override
    public void run() {
        for (; ; ) {
            try {
                Thread.sleep(activity.tickMs);
            } catch (InterruptedException ex) {
                return;
            }
            // Under the activity's lock, so a retry's reset is not lost between read and write.
            synchronized (activity) {
                if (!activity.paused) {
                    activity.timeLeft -= (activity.tickMs / 1000.0d);
                    // At zero the round ends once: paused stops the clock until retry clears
                    // it. A timeout is posted only while the game-over page is hidden.
                    if (0 >= activity.timeLeft) {
                        activity.paused = true;
                        if (activity.gameOverPage.getVisibility() == View.GONE)
                            G.uiHandler.post(new GameTimeoutRunnable(this));
                    }
                    activity.postUiUpdate();
                }
            }
        }
    }
}
