/*
 * Ends a challenge game on the UI thread. It shows the game-over page, vibrates for 800 ms, stores
 * the score under record key 10 (the key MenuActivity reads as the challenge record), plays the
 * win sound, then deals fresh cards and clears gameFinished.
 */
package project.activities;

import android.view.View;

import project.G;
import project.util.RecordStore;

class ChallengeGameOverRunnable implements Runnable {

    final ChallengeActivity activity;

    ChallengeGameOverRunnable(ChallengeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.gameOverPage.setVisibility(View.VISIBLE);
        G.vibrationManager.vibrate(800);
        RecordStore.saveRecord((byte) 10, activity.score);
        G.soundManager.playWin();
        activity.dealCards();
        activity.gameFinished = false;
    }
}
