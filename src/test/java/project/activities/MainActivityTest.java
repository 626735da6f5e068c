/*
 * Checks the main screen under Robolectric. Launch must set up the fonts and the sound manager,
 * start the background music and open the guide on the first launch only. Music must pause and
 * resume with the screen unless turned off. Also covered are the buttons and menu key, the rate
 * and share links, closing by back pressed twice within a second, and labels shown on long press.
 * At a 360 by 640 dp screen, each screen's visible image buttons must fit inside their padding.
 * openPastGuide clears the queue of started screens, so later reads see only what the test's own
 * clicks start.
 */
package project.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.kasaei.mohammad.games.pairs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import project.G;
import project.TestG;
import project.util.AppLinks;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The main screen, with the guide that it opens on the first launch already set aside.
     */
    private static MainActivity openPastGuide() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops the guide intent the first launch may have queued.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    @Test
    public void launchSetsUpAndOpensGuideOnFirstLaunchOnly() {
        // The first launch starts the guide; the second MainActivity in the same test starts
        // nothing.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(G.bodyFont != null && G.titleFont != null && G.soundManager != null);
        // The first player created for the background resource must already be playing after
        // launch.
        assertEquals(ShadowMediaPlayer.State.STARTED, TestG.played(R.raw._background).get(0).getState());
        assertEquals(GuideActivity.class.getName(), Play.startedScreen(main));

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void leavingAScreenPausesMusicAndComingBackResumesItUnlessTurnedOff() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowMediaPlayer music = TestG.played(R.raw._background).get(0);
        // Pause and resume pause and restart the player through BaseActivity; once toggleMusic
        // turns music off, resume leaves it paused.
        controller.pause();
        assertEquals(ShadowMediaPlayer.State.PAUSED, music.getState());
        controller.resume();
        assertEquals(ShadowMediaPlayer.State.STARTED, music.getState());
        G.musicManager.toggleMusic();
        controller.pause().resume();
        assertEquals(ShadowMediaPlayer.State.PAUSED, music.getState());
    }

    @Test
    public void mainButtonsAndMenuKeyOpenTheirScreens() {
        MainActivity main = openPastGuide();
        main.findViewById(R.id.imgStart).performClick();
        assertEquals(MenuActivity.class.getName(), Play.startedScreen(main));
        main.findViewById(R.id.ic_menu_guide).performClick();
        assertEquals(GuideActivity.class.getName(), Play.startedScreen(main));
        main.findViewById(R.id.ic_menu_about_us).performClick();
        assertEquals(AboutActivity.class.getName(), Play.startedScreen(main));
        main.findViewById(R.id.ic_menu_settings).performClick();
        assertEquals(SettingsActivity.class.getName(), Play.startedScreen(main));
        // The menu key, sent as a key-up event, opens settings just as the settings icon does.
        main.onKeyUp(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        assertEquals(SettingsActivity.class.getName(), Play.startedScreen(main));
    }

    @Test
    public void rateOpensTheStorePageOfThisApp() {
        MainActivity main = openPastGuide();
        // Rate opens a VIEW intent on AppLinks.getAppLink, which ends with this app's package
        // name.
        main.findViewById(R.id.ic_menu_rateUs).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(AppLinks.getAppLink(), intent.getDataString());
        assertTrue(intent.getDataString().endsWith(main.getPackageName()));
    }

    @Test
    public void shareSendsAppNameAndLinkAsText() {
        MainActivity main = openPastGuide();
        // The ic_menu_otherApps icon opens the share chooser; the send intent travels inside it as
        // EXTRA_INTENT.
        main.findViewById(R.id.ic_menu_otherApps).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // The shared text is the app name, a newline, then the store link.
        assertEquals(main.getString(R.string.app_name) + "\n" + AppLinks.getAppLink(),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backTwiceWithinASecondCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back only shows the exit toast; a second back straight after finishes the
        // screen.
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_message), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void firstBackIsForgottenAfterASecond() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        // With a full second gone on the looper clock, the next back counts as a first one again:
        // it shows a second toast instead of finishing.
        Play.idle(1000);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void longPressOnIconShowsItsLabelAndVibrates() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A long press shows the icon's label as a toast and vibrates for 30 ms.
        main.findViewById(R.id.ic_menu_guide).performLongClick();
        assertEquals(main.getString(R.string.guide), ShadowToast.getTextOfLatestToast());
        assertEquals(30, Play.lastVibration());
    }

    @Test
    public void numericOrEmptyTagShowsNoLabel() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A tag of digits and an empty tag both give no label, so neither press shows a toast.
        main.findViewById(R.id.ic_menu_guide).setTag("3");
        main.findViewById(R.id.ic_menu_guide).performLongClick();
        main.findViewById(R.id.ic_menu_about_us).setTag("");
        main.findViewById(R.id.ic_menu_about_us).performLongClick();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /**
     * Counts the image buttons under view, failing on one whose image is wider or taller than its inner area.
     */
    private static int iconsShownWhole(View view) {
        // A group adds up its children's counts; any other view counts as 1 only when it is a
        // visible ImageButton.
        if (view instanceof ViewGroup) {
            int count = 0;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                count += iconsShownWhole(((ViewGroup) view).getChildAt(i));
            return count;
        }
        if (!(view instanceof ImageButton) || view.getVisibility() != View.VISIBLE)
            return 0;
        Drawable image = ((ImageButton) view).getDrawable();
        // Fails, naming the tag, when the image is larger than the view minus its padding. For
        // example, a 48 px image in a 56 px button with 8 px padding on each side has 40 px of
        // room and fails.
        assertTrue(view.getTag() + " is cut off",
                image.getIntrinsicWidth() <= view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()
                && image.getIntrinsicHeight() <= view.getHeight() - view.getPaddingTop() - view.getPaddingBottom());
        return 1;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void everyScreenShowsItsIconsWhole() {
        // Screens in order: main, level 3, challenge, menu, settings, about and guide; icons
        // holds, by the same position, how many visible image buttons each must show whole.
        Activity[] screens = {openPastGuide(), Play.open(R.id.txtLevel_3, GameActivity.class).get(),
                Play.open(R.id.txtLevel_challenge, ChallengeActivity.class).get(),
                Robolectric.buildActivity(MenuActivity.class).setup().get(),
                Robolectric.buildActivity(SettingsActivity.class).setup().get(),
                Robolectric.buildActivity(AboutActivity.class).setup().get(),
                Robolectric.buildActivity(GuideActivity.class).setup().get()};
        int[] icons = {5, 3, 3, 1, 4, 2, 1};
        for (int i = 0; i < screens.length; i++)
            assertEquals(icons[i], iconsShownWhole(screens[i].getWindow().getDecorView()));
    }
}
