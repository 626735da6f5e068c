package project.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.TextView;

import com.kasaei.mohammad.games.pairs.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import project.G;
import project.views.CardView;

/**
 * What a player does on the game screens: open a level from the menu, tap a number, read a view.
 */
final class Play {

    static <T extends Activity> ActivityController<T> open(int levelView, Class<T> screen) {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.findViewById(levelView).performClick();
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup();
    }

    /**
     * Taps the left card's number that is (right) or is not (!right) the common one.
     */
    static void tap(Activity screen, int common, boolean right) {
        for (TextView number : ((CardView) screen.findViewById(R.id.card1)).getTxtsArray())
            if ((Byte.parseByte(number.getText().toString()) == common) == right) {
                number.performClick();
                return;
            }
        throw new AssertionError("no such number on the card");
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static long lastVibration() {
        return shadowOf((Vibrator) G.appContext.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
    }

    /**
     * The threads running now, to tell those that a screen starts from the rest.
     */
    static Set<Thread> threads() {
        return new HashSet<>(Thread.getAllStackTraces().keySet());
    }

    /**
     * Waits a moment for each thread of the app's that started since before, and fails on any
     * still running.
     */
    static void ended(Set<Thread> before) throws InterruptedException {
        for (Map.Entry<Thread, StackTraceElement[]> running : Thread.getAllStackTraces().entrySet())
            for (StackTraceElement frame : running.getValue())
                if (!before.contains(running.getKey()) && frame.getClassName().startsWith("project.")) {
                    running.getKey().join(1000);
                    assertFalse(frame.getClassName() + " still runs", running.getKey().isAlive());
                    break;
                }
    }

    static String startedScreen(Activity screen) {
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }
}
