/*
 * Drives the about and guide screens under Robolectric. The about test reaches its telegram dialog
 * through answerTelegram. A negative answer must do nothing. A positive answer must only show a
 * toast while no package named org.telegram.messenger is installed in the shadow package manager,
 * and must start a VIEW intent aimed at that package once it is installed. The guide test measures
 * the strip of guide pages and checks that each page is sized from that width.
 */
package project.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.LinearLayout;

import com.kasaei.mohammad.games.pairs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutAndGuideTest {

    /**
     * Clicks the telegram icon, then clicks the given button of the dialog that click opened;
     * Play.idle(0) then runs what the click posted, so the caller's checks see the toast or the
     * started screen.
     */
    private static void answerTelegram(AboutActivity about, int button) {
        about.findViewById(R.id.ic_menu_telegram).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        Play.idle(0);
    }

    @Test
    public void aboutShowsVersionAndOpensTelegramOnlyWhenInstalled() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The version text is the version label, a space and the value 1.0.
        assertEquals(about.getString(R.string.version) + " 1.0", Play.text(about, R.id.txtVersion));

        answerTelegram(about, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, ShadowToast.shownToastCount());
        // A positive answer with the package missing starts no screen and shows the not-installed
        // message as a toast.
        answerTelegram(about, DialogInterface.BUTTON_POSITIVE);
        assertNull(shadowOf(about).getNextStartedActivity());
        assertEquals(about.getString(R.string.telegram_not_installed_message), ShadowToast.getTextOfLatestToast());

        // Installing a package with this name in the shadow package manager is what makes the next
        // positive answer open telegram.
        PackageInfo telegram = new PackageInfo();
        telegram.packageName = "org.telegram.messenger";
        shadowOf(about.getPackageManager()).installPackage(telegram);
        answerTelegram(about, DialogInterface.BUTTON_POSITIVE);
        Intent intent = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("org.telegram.messenger", intent.getPackage());

        about.findViewById(R.id.ic_menu_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void guidePagesAreSizedToTheScreenAt720To1280() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Play.idle(0);
        LinearLayout pages = guide.findViewById(R.id.linear);
        int width = pages.getMeasuredWidth();
        assertTrue(width > 0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            assertEquals(width, page.getLayoutParams().width);
            // Each page keeps a 720 by 1280 shape: for a measured width of 360 the expected height
            // is (int) (1280 × 360 / 720) = 640.
            assertEquals((int) (1280f * width / 720f), page.getLayoutParams().height);
        }
        guide.findViewById(R.id.ic_menu_back).performClick();
        assertTrue(guide.isFinishing());
    }
}
