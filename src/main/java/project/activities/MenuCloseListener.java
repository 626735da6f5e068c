/*
 * Returns from the level list by finishing the menu activity when clicked.
 */
package project.activities;

import android.view.View;

class MenuCloseListener implements View.OnClickListener {

    final MenuActivity activity;

    MenuCloseListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
