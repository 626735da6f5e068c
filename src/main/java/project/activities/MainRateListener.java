/*
 * Handles the rate button by passing the main activity to AppLinks.rateApp, which does the actual
 * work.
 */
package project.activities;

import android.view.View;

import project.util.AppLinks;

class MainRateListener implements View.OnClickListener {

    final MainActivity activity;

    MainRateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppLinks.rateApp(activity);
    }
}
