/*
 * Closes the guide screen by finishing its activity when the attached view is clicked.
 */
package project.activities;

import android.view.View;

class GuideCloseListener implements View.OnClickListener {

    final GuideActivity activity;

    GuideCloseListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
