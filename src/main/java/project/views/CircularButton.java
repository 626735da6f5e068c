package project.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.Button;

import project.G;

public class CircularButton extends Button {

    private Paint paint;
    private int padding = 10;

    public CircularButton(Context context) {
        super(context);
        initPaint(context);
    }

    public CircularButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.FILL);

        setTypeface(G.bodyFont);
    }

    /**
     * Animates colors from fromColor to toColor and back
     *
     * @param fromColor the start color
     * @param toColor   the end color
     * @param duration  duration of the animation in milliseconds
     * @param delay     delay in every color steps in milliseconds
     * @param reverse   set to true to use half the steps in each direction
     *                  and finish exactly on fromColor.
     */
    public void animateColors(String fromColor, String toColor, int duration, int delay, boolean reverse) {
        // With duration 1000 and delay 50 this gives 20 steps, or 10 with reverse. A delay of 0,
        // or a count that truncates to 0, throws ArithmeticException.
        int mSteps = duration / delay;
        if (reverse) mSteps /= 2;
        // Per-step deltas truncate: red from 0 to 255 over 10 steps moves 25 a step and peaks at
        // 250.
        int mRedStep = (Color.red(Color.parseColor(toColor))
                - Color.red(Color.parseColor(fromColor))) / mSteps;
        int mGreenStep = (Color.green(Color.parseColor(toColor))
                - Color.green(Color.parseColor(fromColor))) / mSteps;
        int mBlueStep = (Color.blue(Color.parseColor(toColor))
                - Color.blue(Color.parseColor(fromColor))) / mSteps;

        int[] mColors = new int[]{
                Color.red(Color.parseColor(fromColor)),
                Color.green(Color.parseColor(fromColor)),
                Color.blue(Color.parseColor(fromColor))
        };

        // Each call starts its own thread, so overlapping calls interleave filters on one
        // background. Without reverse, the forward and back passes each last about duration.
        new Thread(new ColorAnimator(
                this, mSteps, delay, mColors, mRedStep, mGreenStep,
                mBlueStep, reverse, fromColor)).start();
    }

    public int getPadding() {
        return padding;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Spec modes are ignored; the smaller size sets both sides.
        int finalSize = widthSize <= heightSize ? widthSize : heightSize;
        setMeasuredDimension(finalSize, finalSize);
    }

    /**
     * This only stores the field. View padding set through the four-argument setPadding is not
     * changed.
     */
    public void setPadding(int padding) {
        this.padding = padding;
    }
}
