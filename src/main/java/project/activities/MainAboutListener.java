/*
 * Opens AboutActivity from the main screen when clicked. The main activity stays below it, so back
 * returns there.
 */
package project.activities;

import android.content.Intent;
import android.view.View;

class MainAboutListener implements View.OnClickListener {

    final MainActivity activity;

    MainAboutListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }
}
