package project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.kasaei.mohammad.games.pairs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import project.activities.GuideActivity;
import project.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchSetsUpAndOpensGuideOnFirstLaunchOnly() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(G.bodyFont != null && G.titleFont != null);
        assertTrue(G.musicManager.isEnabled());
        Intent guide = shadowOf(main).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }
}
