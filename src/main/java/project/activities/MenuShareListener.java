/*
 * Shares a level record as plain text. A click reads the clicked view's tag as a level number and
 * builds a message from the app name, the app link and that level's stored record. It then opens
 * the system chooser with an ACTION_SEND intent.
 */
package project.activities;

import android.content.Intent;
import android.view.View;

import com.kasaei.mohammad.games.pairs.R;

import project.util.AppLinks;
import project.util.RecordStore;

class MenuShareListener implements View.OnClickListener {

    final MenuActivity activity;

    MenuShareListener(MenuActivity activity) {
        this.activity = activity;
    }

    /**
     * Byte.parseByte throws NumberFormatException if the tag is not a number from -128 to 127, so
     * every view using this listener needs such a tag.
     */
    private String buildShareText(String tag) {
        byte level = Byte.parseByte(tag);
        String text = activity.getResources().getString(R.string.app_name) + "\n" + AppLinks.getAppLink() + "\n";
        text += "\u0631\u06a9\u0648\u0631\u062f \u0645\u0646 \u062f\u0631 " + activity.getResources().getString(R.string.level) + " ";
        // Only tags 3, 4, 6 and 10 add a level name. Any other number adds nothing here, but its
        // record is still looked up and appended.
        switch (level) {
            case 3:
                text += "\u0633\u0648\u0645";
                break;
            case 4:
                text += "\u0686\u0647\u0627\u0631\u0645";
                break;
            case 10:
                text += activity.getResources().getString(R.string.challenge);
                break;
            case 6:
                text += "\u0634\u0634\u0645";
                break;
        }
        // The record is read when the click happens, so it matches the menu labels shown since the
        // last resume or any later save.
        return text + " " + RecordStore.getRecord(level) + " " + "\u0627\u0633\u062a.";
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, buildShareText((String) v.getTag()));
        intent.setType("text/plain");
        // Wrapping the intent in a chooser makes the system list the apps that accept text/plain
        // every time, instead of using a saved default.
        activity.startActivity(Intent.createChooser(intent, "\u0627\u0634\u062a\u0631\u0627\u06a9 \u0627\u0632 \u0637\u0631\u06cc\u0642 "));
    }
}
