/*
 * Starts the challenge's next level from the Levels table entry at levelIndex. It copies that
 * entry's count into levelCounter first, then posts the entry's level.
 */
package project.activities;

import project.data.Levels;

class ChallengeNextLevelRunnable implements Runnable {

    final ChallengeActivity activity;

    ChallengeNextLevelRunnable(ChallengeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.levelCounter = Levels.levels[activity.levelIndex].count;
        activity.postLevel(Levels.levels[activity.levelIndex].level);
    }
}
