/*
 * Robolectric tests of the menu screen. Records saved through RecordStore appear in the per-level
 * text views and are read again when the screen resumes, and tapping a record shares it through a
 * chooser. A separate test checks that saving a record keeps only the higher score.
 */
package project.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.kasaei.mohammad.games.pairs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import project.util.AppLinks;
import project.util.RecordStore;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    @Test
    public void recordsShowAndRefreshOnResumeAndBackCloses() {
        RecordStore.saveRecord((byte) 3, 7);
        RecordStore.saveRecord((byte) 10, 12);
        // setup() drives create, start and resume, so the records saved above must already be
        // stored for the views to show them.
        ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).setup();
        MenuActivity menu = controller.get();
        assertEquals("7", Play.text(menu, R.id.txtRecord_3));
        // Level 4 has no record saved in this test and reads "0", while level 10's record appears
        // in the challenge view.
        assertEquals("0", Play.text(menu, R.id.txtRecord_4));
        assertEquals("12", Play.text(menu, R.id.txtRecord_challenge));

        controller.pause();
        // Saved while paused, so 9 can only appear if resuming reads the records again.
        RecordStore.saveRecord((byte) 6, 9);
        controller.resume();
        assertEquals("9", Play.text(menu, R.id.txtRecord_6));
        menu.findViewById(R.id.ic_menu_back).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void recordKeepsOnlyAHigherScore() {
        RecordStore.saveRecord((byte) 4, 5);
        // The lower 3 leaves 5 in place, while 6 replaces it.
        RecordStore.saveRecord((byte) 4, 3);
        assertEquals(5, RecordStore.getRecord(4));
        RecordStore.saveRecord((byte) 4, 6);
        assertEquals(6, RecordStore.getRecord(4));
    }

    @Test
    public void sharingARecordNamesTheLevelAndTheRecord() {
        RecordStore.saveRecord((byte) 10, 21);
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.findViewById(R.id.txtRecord_challenge).performClick();
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent sits inside the chooser's EXTRA_INTENT. Its text must start with the
        // app name and link lines, then name the challenge level with score 21.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith(menu.getString(R.string.app_name) + "\n" + AppLinks.getAppLink() + "\n"));
        assertTrue(text.contains(menu.getString(R.string.level) + " " + menu.getString(R.string.challenge) + " 21 "));
    }
}
