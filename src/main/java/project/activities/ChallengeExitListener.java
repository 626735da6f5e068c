/*
 * Leaves the challenge game by finishing its activity when the attached view is clicked.
 */
package project.activities;

import android.view.View;

class ChallengeExitListener implements View.OnClickListener {

    final ChallengeActivity activity;

    ChallengeExitListener(ChallengeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
