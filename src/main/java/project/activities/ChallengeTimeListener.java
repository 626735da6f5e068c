/*
 * Forwards timer ticks to the challenge activity. Ticks that arrive while the activity's resumed
 * flag is false are dropped, not queued.
 */
package project.activities;

import project.util.TimerCallback;

class ChallengeTimeListener implements TimerCallback {

    final ChallengeActivity activity;

    ChallengeTimeListener(ChallengeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick() {
        if (activity.resumed) {
            activity.onTimerTick();
        }
    }
}
