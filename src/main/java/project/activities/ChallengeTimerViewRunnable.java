/*
 * Holds the duration and time given at construction and hands both to the activity's updateTimer
 * when run, so it shows the values from that moment.
 */
package project.activities;

class ChallengeTimerViewRunnable implements Runnable {

    final ChallengeActivity activity;
    final double duration;
    final double time;

    ChallengeTimerViewRunnable(ChallengeActivity activity, double duration, double time) {
        this.activity = activity;
        this.duration = duration;
        this.time = time;
    }

    @Override
    public void run() {
        activity.updateTimer(duration, time);
    }
}
