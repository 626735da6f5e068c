/*
 * Closes the about screen by finishing its activity when the attached view is clicked.
 */
package project.activities;

import android.view.View;

class AboutCloseListener implements View.OnClickListener {

    final AboutActivity activity;

    AboutCloseListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
