/*
 * Ends a level game when its clock reaches zero. It is posted once by GameTimerRunnable and runs
 * on the UI thread. It saves the score for SavedGame.savedLevel and shows the win page with that
 * score and the stored record. It plays a sound only while the activity's resumed flag is set.
 */
package project.activities;

import android.view.View;
import android.widget.TextView;

import com.kasaei.mohammad.games.pairs.R;

import project.G;
import project.SavedGame;
import project.util.RecordStore;

class GameTimeoutRunnable implements Runnable {

    final GameTimerRunnable timerRunnable;

    GameTimeoutRunnable(GameTimerRunnable timerRunnable) {
        this.timerRunnable = timerRunnable;
    }

    @Override
    public void run() {
        // The score is saved before the record is read back, so the shown record is whatever
        // RecordStore holds after this save.
        RecordStore.saveRecord(SavedGame.savedLevel, timerRunnable.activity.score);
        timerRunnable.activity.winPage.setVisibility(View.VISIBLE);
        timerRunnable.activity.happyResultText.setText(String.valueOf(timerRunnable.activity.score));
        // Looked up on each run from the activity's layout, not held in a field.
        TextView recordText = timerRunnable.activity.findViewById(R.id.txtRecord_happy);
        recordText.setText(String.valueOf(RecordStore.getRecord(SavedGame.savedLevel)));
        if (timerRunnable.activity.resumed) {
            G.soundManager.playFail();
        }
    }
}
