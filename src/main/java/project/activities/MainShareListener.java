/*
 * Handles the share button by passing the main activity to AppLinks.shareApp, which builds and
 * sends the share.
 */
package project.activities;

import android.view.View;

import project.util.AppLinks;

class MainShareListener implements View.OnClickListener {

    final MainActivity activity;

    MainShareListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppLinks.shareApp(activity);
    }
}
