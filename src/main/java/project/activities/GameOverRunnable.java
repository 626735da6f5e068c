package project.activities;

import android.view.View;

import project.G;
import project.SavedGame;
import project.util.RecordStore;

class GameOverRunnable implements Runnable {

    final GameTileListener tileListener;

    GameOverRunnable(GameTileListener tileListener) {
        this.tileListener = tileListener;
    }

    /**
     * Runs 750 ms after the last life is lost. It shows the game-over page with the score and
     * saves it for the current level. It then clears paused.
     */
    @Override
    public void run() {
        tileListener.activity.gameOverPage.setVisibility(View.VISIBLE);
        tileListener.activity.sadResultText.setText(String.valueOf(tileListener.activity.score));
        G.vibrationManager.vibrate(800);
        RecordStore.saveRecord(SavedGame.savedLevel, tileListener.activity.score);
        if (tileListener.activity.resumed) {
            G.soundManager.playWin();
        }
        tileListener.activity.paused = false;
    }
}
