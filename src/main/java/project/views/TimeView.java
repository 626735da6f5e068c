/*
 * Draws a countdown ring behind its text: a filled disc, then a red arc from the top that shrinks
 * as time nears maxTime. setTime and setMaxTime store the value and call postInvalidate, so they
 * can be called from any thread. The view always measures square.
 */
package project.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.kasaei.mohammad.games.pairs.R;

import project.G;

/**
 * Circular Arc
 */
public class TimeView extends TextView {

    Paint fillPaint;
    Paint strokePaint;
    RectF arcRect;
    /**
     * 8dp converted to pixels with the display density, so 16px at density 2; it also sets the
     * arc's inset.
     */
    float strokeWidth =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    8, G.appContext.getResources().getDisplayMetrics());
    /**
     * Divisor for the elapsed fraction; at 0 the double division gives Infinity or NaN rather than
     * throwing.
     */
    private double maxTime = 180;
    private double time = 0;
    private boolean showProgress = true;

    public TimeView(Context context) {
        super(context);
        initPaints(context);
    }

    public TimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    private void initPaints(Context context) {
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(G.appContext.getResources().getColor(R.color.itemsBackgroundColor));

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#FF0000"));

        arcRect = new RectF();

        setTypeface(G.bodyFont);
    }

    public double getMaxTime() {
        return maxTime;
    }

    public double getTime() {
        return time;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!showProgress) {
            super.onDraw(canvas);
            return;
        }

        final int viewWidth = getMeasuredWidth();
        final int viewHeight = getMeasuredHeight();
        final int pLeft = getPaddingLeft();
        final int pRight = getPaddingRight();
        final int pTop = getPaddingTop();
        final int pBottom = getPaddingBottom();
        float width = (viewWidth - (pRight + pLeft));
        float height = (viewHeight - (pTop + pBottom));

        // Half the shorter side of the padded content box, so the disc fits centered inside it.
        float radius = Math.min(width, height) / 2.0F;

        canvas.drawCircle(width / 2 + pLeft, height / 2 + pTop, radius, fillPaint);

        // For example, time 45 of maxTime 180 gives 90 degrees used.
        float angle = (float) (time / maxTime) * 360;

        arcRect.set(pLeft + strokeWidth, pTop + strokeWidth,
                pLeft + width - strokeWidth, pTop + height - strokeWidth);

        // Starts at 270 degrees (the top) and sweeps 360 minus angle clockwise, so 90 degrees used
        // leaves a 270-degree arc and time equal to maxTime leaves none.
        canvas.drawArc(arcRect, 270, 360 - angle, false, strokePaint);
        // Called last so the text paints over the disc and arc.
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Integer division of the smaller side, so a 405px view gives a 40px inset.
        strokeWidth = Math.min(getMeasuredHeight(), getMeasuredWidth()) / 10;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This view should be square, so Choose smaller value to set both width and height
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int finalSize = widthSize <= heightSize ? widthSize : heightSize;
        setMeasuredDimension(finalSize, finalSize);
    }

    public void setMaxTime(double maxTime) {
        this.maxTime = maxTime;
        postInvalidate();
    }

    public void setTime(double timeCount) {
        this.time = timeCount;
        postInvalidate();
    }
}
