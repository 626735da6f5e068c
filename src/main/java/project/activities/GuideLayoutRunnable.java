/*
 * Resizes a guide view to a 720:1280 ratio after its container has been laid out. Measured sizes
 * are only set after a layout pass, so this must run after one.
 */
package project.activities;

import android.content.res.Configuration;
import android.view.View;
import android.widget.LinearLayout;

class GuideLayoutRunnable implements Runnable {

    final GuideActivity activity;
    final LinearLayout layout;
    final View view;

    GuideLayoutRunnable(GuideActivity activity, LinearLayout layout, View view) {
        this.activity = activity;
        this.layout = layout;
        this.view = view;
    }

    @Override
    public void run() {
        // Sizes the view to a 720x1280 aspect ratio based on the container's measured size
        int orientation = activity.getResources().getConfiguration().orientation;
        // Portrait keeps the container's width. For example, a width of 360 gives (1280 × 360) /
        // 720 = 640 high, and a width of 500 gives 888.9, cut to 888.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            float width = layout.getMeasuredWidth();
            view.setLayoutParams(new LinearLayout.LayoutParams((int) width, (int) ((1280.0f * width) / 720.0f)));
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            float height = layout.getMeasuredHeight();
            view.setLayoutParams(new LinearLayout.LayoutParams((int) ((1280.0f * height) / 720.0f), (int) height));
        }
    }
}
