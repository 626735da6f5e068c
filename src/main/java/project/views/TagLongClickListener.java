/*
 * Long-press handler that calls ToastHelper.showTagToast for views with a non-empty String tag
 * that is not a positive integer. Tag "3" is skipped, while "0", "-1" or text are shown. It
 * returns false on every path.
 */
package project.views;

import android.view.View;

import project.util.ToastHelper;

final class TagLongClickListener implements View.OnLongClickListener {

    @Override
    public boolean onLongClick(View v) {
        if (v.getTag() != null) {
            // Positive numeric tags are ignored
            try {
                if (Integer.parseInt((String) (v.getTag())) > 0)
                    return false;
            } catch (NumberFormatException e) {
            }

            if (((String) (v.getTag())).length() != 0) {
                ToastHelper.showTagToast(v);
            }
        }
        return false;
    }
}
