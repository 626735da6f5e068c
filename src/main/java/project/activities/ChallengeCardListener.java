/*
 * Turns a card tap in the challenge game into a pending move. A tap on a card whose value equals
 * matchedValue sets pendingMove to 1, and any other tap sets it to -1.
 */
package project.activities;

import project.events.CardClickListener;

class ChallengeCardListener implements CardClickListener {

    final ChallengeActivity activity;

    ChallengeCardListener(ChallengeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCardClick(int index, byte value) {
        if (value == activity.matchedValue) {
            activity.pendingMove = 1;
        } else {
            activity.pendingMove = -1;
        }
        // Handles the move right away through the same path the timer callback uses, instead of
        // waiting for the next tick.
        activity.onTimerTick();
    }
}
