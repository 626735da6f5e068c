/*
 * Leaves the level game by finishing its activity when the attached view is clicked.
 */
package project.activities;

import android.view.View;

class GameExitListener implements View.OnClickListener {

    final GameActivity activity;

    GameExitListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
