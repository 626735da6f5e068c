/*
 * Begins a new challenge round. It shows the current score and clears gameFinished so the 25 ms
 * loop counts again. It then restarts the timer with this level's limit and tickCallback, and
 * deals cards.
 */
package project.activities;

import project.data.Levels;

class ChallengeNextRoundRunnable implements Runnable {

    final ChallengeActivity activity;

    ChallengeNextRoundRunnable(ChallengeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.resultText.setText(String.valueOf(activity.score));
        activity.gameFinished = false;
        activity.timer.start(Levels.levels[activity.levelIndex].limit, activity.tickCallback);
        activity.dealCards();
    }
}
