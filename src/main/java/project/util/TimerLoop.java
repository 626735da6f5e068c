package project.util;

import android.os.SystemClock;

import project.G;

/**
 * Runs on GameTimer's thread until GameTimer.stop interrupts it, adding the time that passes while the timer is not paused
 * to elapsed, in seconds.
 */
class TimerLoop implements Runnable {

    final GameTimer timer;

    TimerLoop(GameTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        long last = SystemClock.uptimeMillis();
        for (; ; ) {
            try {
                Thread.sleep(25L);
            } catch (InterruptedException ex) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            // Under the timer's lock, so start, pause and resume are seen whole.
            synchronized (timer) {
                if (!timer.paused && timer.callback != null) {
                    timer.elapsed += (now - last) / 1000.0d;
                    // Counting starts again at each expiry, so the callback runs once per duration
                    // even when the callback does not call start.
                    if (timer.elapsed >= timer.duration) {
                        timer.elapsed = 0;
                        G.uiHandler.post(new TimerCallbackRunner(this));
                    }
                }
            }
            last = now;
        }
    }
}
