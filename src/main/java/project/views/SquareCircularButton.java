/*
 * CircularButton subclass that sets G.bodyFont again in its XML constructor; square sizing and
 * color animation are inherited from CircularButton.
 */
package project.views;

import android.content.Context;
import android.util.AttributeSet;

import project.G;

public class SquareCircularButton extends CircularButton {

    public SquareCircularButton(Context context) {
        super(context);
    }

    public SquareCircularButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(G.bodyFont);
    }
}
