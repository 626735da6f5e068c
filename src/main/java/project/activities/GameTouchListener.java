/*
 * Blocks touches on the attached view while the level game-over page is visible. Returning true
 * consumes them, and returning false passes them on.
 */
package project.activities;

import android.view.MotionEvent;
import android.view.View;

class GameTouchListener implements View.OnTouchListener {

    final GameActivity activity;

    GameTouchListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return activity.gameOverPage.getVisibility() == View.VISIBLE;
    }
}
