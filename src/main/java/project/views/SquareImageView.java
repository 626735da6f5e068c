/*
 * ImageView that forces a square by measuring both sides as the smaller offered size.
 */
package project.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // super.onMeasure is never called, so the drawable's own size has no effect; specs of 480
        // by 320 measure as 320 by 320.
        int finalSize = widthSize <= heightSize ? widthSize : heightSize;
        setMeasuredDimension(finalSize, finalSize);
    }
}
