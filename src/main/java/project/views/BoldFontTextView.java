/*
 * TextView that sets G.titleFont as its typeface in both constructors, so instances built in code
 * and instances inflated from layout XML render with the same font.
 */
package project.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import project.G;

public class BoldFontTextView extends TextView {

    public BoldFontTextView(Context context) {
        super(context);
        applyFont(context);
    }

    public BoldFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    private void applyFont(Context context) {
        setTypeface(G.titleFont);
    }
}
