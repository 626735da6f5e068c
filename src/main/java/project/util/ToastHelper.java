/*
 * Shows a view's tag as a short toast, placed at the view's left edge and just below it using its
 * top plus measured height. It also gives a 30 ms vibration. The tag must be a String because of
 * the cast.
 */
package project.util;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import project.G;

public class ToastHelper {
    public static void showTagToast(View v) {
        final Toast toast = Toast.makeText(G.appContext, (String) v.getTag(), Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP | Gravity.LEFT, v.getLeft(), v.getTop() + v.getMeasuredHeight());
        toast.show();
        G.vibrationManager.vibrate(30);
    }
}
