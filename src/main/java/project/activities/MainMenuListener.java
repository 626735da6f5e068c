/*
 * Opens MenuActivity, the level list, from the main screen. The main activity stays below it, so
 * back returns there.
 */
package project.activities;

import android.content.Intent;
import android.view.View;

class MainMenuListener implements View.OnClickListener {

    final MainActivity activity;

    MainMenuListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MenuActivity.class));
    }
}
