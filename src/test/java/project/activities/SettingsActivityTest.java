/*
 * Robolectric test of the settings screen. Each of the music, sound and vibrate buttons flips its
 * own setting and icon on a tap. The new state is read back when the application is created again,
 * without changing the other two.
 */
package project.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageButton;

import com.kasaei.mohammad.games.pairs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Identifies the icon by the drawable resource id it was created from, so it can be compared
     * with R.drawable constants.
     */
    private static int icon(SettingsActivity settings, int id) {
        return shadowOf(((ImageButton) settings.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Starts the app anew (G, then the settings screen), as after a restart.
     */
    private static SettingsActivity restart() {
        // Re-running the application's onCreate before building a fresh screen means a state that
        // survives must have been kept by the tap, not just held by the old screen.
        RuntimeEnvironment.getApplication().onCreate();
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    @Test
    public void eachToggleFollowsItsIconAndSurvivesARestartAlone() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(R.drawable.music_on, icon(settings, R.id.ic_menu_music));
        settings.findViewById(R.id.ic_menu_sound).performClick();
        assertEquals(R.drawable.sound_off, icon(settings, R.id.ic_menu_sound));

        // Only sound was flipped, so vibrate and music keep their "on" icons.
        settings = restart();
        assertEquals(R.drawable.sound_off, icon(settings, R.id.ic_menu_sound));
        assertEquals(R.drawable.vibrate_on, icon(settings, R.id.ic_menu_vibrate));
        assertEquals(R.drawable.music_on, icon(settings, R.id.ic_menu_music));
        settings.findViewById(R.id.ic_menu_vibrate).performClick();
        settings.findViewById(R.id.ic_menu_music).performClick();
        assertEquals(R.drawable.music_off, icon(settings, R.id.ic_menu_music));
        // Sound goes back on here, so after the next restart only vibrate and music show "off".
        settings.findViewById(R.id.ic_menu_sound).performClick();

        settings = restart();
        assertEquals(R.drawable.sound_on, icon(settings, R.id.ic_menu_sound));
        assertEquals(R.drawable.vibrate_off, icon(settings, R.id.ic_menu_vibrate));
        assertEquals(R.drawable.music_off, icon(settings, R.id.ic_menu_music));
        settings.findViewById(R.id.ic_menu_back).performClick();
        assertEquals(true, settings.isFinishing());
    }
}
