/*
 * Every instance shares one TagLongClickListener, which holds no state, so there is no per-button
 * allocation and each long press goes through the same tag check.
 */
package project.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * An ImageButton that is always square.
 */
public class SquareImageButton extends ImageButton {

    private static final OnLongClickListener longClickListener = new TagLongClickListener();

    public SquareImageButton(Context context) {
        super(context);
        // Registered in both constructors so inflated and code-built buttons react to long presses
        // alike.
        setOnLongClickListener(longClickListener);
    }

    public SquareImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnLongClickListener(longClickListener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Takes the smaller offered size for both sides, so specs of 300 wide by 200 high give 200
        // by 200.
        int finalSize = widthSize <= heightSize ? widthSize : heightSize;
        setMeasuredDimension(finalSize, finalSize);
    }
}
