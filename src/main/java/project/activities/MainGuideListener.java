/*
 * Opens GuideActivity from the main screen when clicked. The main activity stays below it, so back
 * returns there.
 */
package project.activities;

import android.content.Intent;
import android.view.View;

class MainGuideListener implements View.OnClickListener {

    final MainActivity activity;

    MainGuideListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, GuideActivity.class));
    }
}
