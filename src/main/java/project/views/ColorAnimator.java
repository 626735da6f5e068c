/*
 * Fades a CircularButton's background from a worker thread. For steps rounds it sleeps delay ms,
 * moves the colors array by the per-channel steps and posts a FadeInStep through G.uiHandler. It
 * then runs the same number of rounds backwards with FadeOutStep. Both walks add and subtract the
 * same integers, so colors ends exactly at its starting values, and with reverse set a FinalStep
 * applies colorName last.
 */
package project.views;

import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;

import project.G;

class ColorAnimator implements Runnable {

    final int steps;
    final int delay;
    final int[] colors;
    final int stepRed;
    final int stepGreen;
    final int stepBlue;
    final boolean reverse;
    final String colorName;
    final CircularButton button;

    ColorAnimator(CircularButton button, int steps, int delay, int[] colors, int stepRed,
                  int stepGreen, int stepBlue, boolean reverse, String colorName) {
        this.button = button;
        this.steps = steps;
        this.delay = delay;
        this.colors = colors;
        this.stepRed = stepRed;
        this.stepGreen = stepGreen;
        this.stepBlue = stepBlue;
        this.reverse = reverse;
        this.colorName = colorName;
    }

    @Override
    public void run() {
        for (int i = 0; i < steps; i++) {
            try {
                // An interrupt is printed and ignored, so that step runs early and the animation
                // carries on.
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // With red at 0, stepRed 63 and steps 4, red climbs to 63, 126, 189 and 252, so
            // truncated steps can stop short of the target.
            colors[0] += stepRed;
            colors[1] += stepGreen;
            colors[2] += stepBlue;
            // Zero RGB columns with constant offsets make every pixel this flat color while it
            // keeps its own alpha.
            float[] changeColorMatrix = new float[]{
                    0, 0, 0, 0, colors[0],
                    0, 0, 0, 0, colors[1],
                    0, 0, 0, 0, colors[2],
                    0, 0, 0, 1, 0};
            ColorMatrixColorFilter mColorFilter = new ColorMatrixColorFilter(changeColorMatrix);
            // post keeps the steps in order, even when the UI thread stalls longer than delay.
            G.uiHandler.post(new FadeInStep(this, mColorFilter));
        }
        for (int i = 0; i < steps; i++) {
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            colors[0] -= stepRed;
            colors[1] -= stepGreen;
            colors[2] -= stepBlue;
            float[] changeColorMatrix = new float[]{
                    0, 0, 0, 0, colors[0],
                    0, 0, 0, 0, colors[1],
                    0, 0, 0, 0, colors[2],
                    0, 0, 0, 1, 0};
            ColorMatrixColorFilter mColorFilter = new ColorMatrixColorFilter(changeColorMatrix);
            G.uiHandler.post(new FadeOutStep(this, mColorFilter));
        }
        if (this.reverse) {
            float[] changeColorMatrix = new float[]{
                    0, 0, 0, 0, Color.red(Color.parseColor(colorName)),
                    0, 0, 0, 0, Color.green(Color.parseColor(colorName)),
                    0, 0, 0, 0, Color.blue(Color.parseColor(colorName)),
                    0, 0, 0, 1, 0};
            ColorMatrixColorFilter mColorFilter = new ColorMatrixColorFilter(changeColorMatrix);
            G.uiHandler.post(new FinalStep(this, mColorFilter));
        }
    }
}
