/*
 * Runnable that ColorAnimator posts through G.uiHandler to apply one forward-fade filter to the
 * button's background drawable.
 */
package project.views;

import android.graphics.ColorFilter;

class FadeInStep implements Runnable {

    final ColorFilter filter;
    final ColorAnimator fader;

    FadeInStep(ColorAnimator fader, ColorFilter filter) {
        this.fader = fader;
        this.filter = filter;
    }

    @Override
    public void run() {
        fader.button.getBackground().setColorFilter(filter);
    }
}
