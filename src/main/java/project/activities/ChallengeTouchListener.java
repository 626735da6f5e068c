/*
 * Blocks touches on the view it is attached to while the challenge game-over page is visible.
 * Returning true consumes the event, and returning false lets normal handling go on.
 */
package project.activities;

import android.view.MotionEvent;
import android.view.View;

class ChallengeTouchListener implements View.OnTouchListener {

    final ChallengeActivity activity;

    ChallengeTouchListener(ChallengeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return activity.gameOverPage.getVisibility() == View.VISIBLE;
    }
}
