/*
 * Plays numbered levels of the game screen under Robolectric, each opened from its menu entry
 * through Play.open. Covers taps, lives, game over, the clock, pause, coming back from the
 * SavedGame snapshot, and sound and vibration. Most checks read the screen's public fields and
 * views, such as matchedValue, timeLeft, paused and the two cards, after Play.tap and Play.idle.
 * Several tests depend on the 750 ms gap after a wrong tap, run with Play.idle(750), before the
 * next cards are dealt. The clock tests use Thread.sleep, because the level clock runs on real
 * time.
 */
package project.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.kasaei.mohammad.games.pairs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCanvas;

import java.util.Set;

import project.G;
import project.SavedGame;
import project.TestG;
import project.data.SetTables;
import project.util.RecordStore;
import project.views.TimeView;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    private static GameActivity openLevel3() {
        return Play.open(R.id.txtLevel_3, GameActivity.class).get();
    }

    /**
     * Counts every pair of equal values, so it equals the number of shared numbers only when
     * neither array repeats a value; for example {1, 2, 3} and {3, 4, 5} give 1.
     */
    private static int common(byte[] a, byte[] b) {
        int shared = 0;
        for (byte x : a)
            for (byte y : b)
                if (x == y) shared++;
        return shared;
    }

    @Test
    public void rightTapScoresAndWrongTapCostsALifeShowsTheAnswerAndRedeals() {
        GameActivity game = openLevel3();
        Play.tap(game, game.matchedValue, true);
        assertEquals("1", Play.text(game, R.id.txtScore));

        // Finds the left card's number that shows the answer before the wrong tap, so that its
        // color can be checked afterwards.
        TextView answer = null;
        for (TextView number : game.leftCard.getTxtsArray())
            if (number.getText().toString().equals(String.valueOf(game.matchedValue))) answer = number;
        Play.tap(game, game.matchedValue, false);
        assertEquals("4", Play.text(game, R.id.txtLives));
        // A wrong tap marks the answer in red and costs a life.
        assertEquals(Color.RED, answer.getCurrentTextColor());
        // While the answer is shown the game is paused, so this right tap leaves the score at 1.
        Play.tap(game, game.matchedValue, true);
        assertEquals("1", Play.text(game, R.id.txtScore));

        // After the 750 ms gap the answer turns white again, paused clears, and a new pair that
        // shares exactly one number is dealt.
        Play.idle(750);
        assertEquals(Color.WHITE, answer.getCurrentTextColor());
        assertFalse(game.paused);
        assertEquals(1, common(game.leftCard.getData(), game.rightCard.getData()));
    }

    @Test
    public void wrongTapAtLastLifeShowsGameOverAndSavesTheRecord() {
        GameActivity game = openLevel3();
        // Two right taps give a score of 2. Five wrong taps, each followed by its 750 ms gap, use
        // up the lives. GameOverRunnable then shows the page, saves 2 as the level 3 record, plays
        // the win sound and vibrates for 800 ms.
        Play.tap(game, game.matchedValue, true);
        Play.tap(game, game.matchedValue, true);
        for (int life = 0; life < 5; life++) {
            Play.tap(game, game.matchedValue, false);
            Play.idle(750);
        }
        assertEquals("0", Play.text(game, R.id.txtLives));
        assertEquals(View.VISIBLE, game.gameOverPage.getVisibility());
        assertEquals("2", Play.text(game, R.id.txtResult_sad));
        assertEquals(2, RecordStore.getRecord(3));
        assertEquals(1, TestG.played(R.raw._win).size());
        assertEquals(800, Play.lastVibration());
    }

    @Test
    public void tablesAndCardsShareExactlyOneNumberAtEachSize() {
        // Every two rows of each set table share exactly one number, the rule the dealt cards
        // depend on.
        for (byte[][] table : new byte[][][]{SetTables.threeSets, SetTables.fourSets, SetTables.sixSets})
            for (int i = 0; i < table.length; i++)
                for (int j = i + 1; j < table.length; j++)
                    assertEquals(1, common(table[i], table[j]));

        // Each pair holds a menu entry and the number of values expected on a card at that level.
        int[][] levels = {{R.id.txtLevel_3, 3}, {R.id.txtLevel_4, 4}, {R.id.txtLevel_6, 6}};
        for (int[] level : levels) {
            GameActivity game = Play.open(level[0], GameActivity.class).get();
            assertEquals(level[1], game.leftCard.getTxtsArray().length);
            assertEquals(1, common(game.leftCard.getData(), game.rightCard.getData()));
            // The title is the level word, a space and the card size; substring drops the word,
            // leaving for example " 4".
            assertEquals(" " + level[1], Play.text(game, R.id.txtTitle).substring(game.getString(R.string.level).length()));
        }
    }

    @Test
    public void clockRunningOutEndsTheRoundOnceAndRetryStartsItAgain() throws Exception {
        GameActivity game = openLevel3();
        Play.tap(game, game.matchedValue, true);
        // After one right tap the game is paused, so the clock stops while timeLeft is set
        // directly.
        game.findViewById(R.id.ic_menu_pause).performClick();
        Thread.sleep(100);
        // With only 0.2 s left, the 600 ms sleep after resume lets the clock run out. The idle
        // then shows the win page, with 1 as both the result and the record.
        game.timeLeft = 0.2;
        game.findViewById(R.id.imgResume).performClick();
        Thread.sleep(600);
        Play.idle(0);
        assertEquals(View.VISIBLE, game.winPage.getVisibility());
        assertEquals("1", Play.text(game, R.id.txtResult_happy));
        assertEquals("1", Play.text(game, R.id.txtRecord_happy));

        // A further wait must not end the round again: exactly one fail sound is played and the
        // clock stays at 00:00.
        Thread.sleep(300);
        Play.idle(0);
        assertEquals(1, TestG.played(R.raw._fail).size());
        assertEquals("00:00", Play.text(game, R.id.txtTime));

        // Retry hides the page, sets the clock to 03:00, that is 180 seconds, and the score to 0.
        // After 300 ms timeLeft is below 180, so the clock is running again.
        game.findViewById(R.id.imgRetry_happy).performClick();
        assertEquals(View.GONE, game.winPage.getVisibility());
        assertEquals("03:00", Play.text(game, R.id.txtTime));
        assertEquals("0", Play.text(game, R.id.txtScore));
        Thread.sleep(300);
        assertTrue(game.timeLeft < 180);

        // The clock's arc rings its circle inside the padding.
        TimeView clock = game.findViewById(R.id.txtTime);
        // With 20 left and 30 top padding in a 200 by 200 view, the first circle and the first
        // arc's oval must share a center, so both are shifted by the padding in the same way.
        clock.setPadding(20, 30, 0, 0);
        clock.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        clock.layout(0, 0, 200, 200);
        Canvas canvas = new Canvas();
        clock.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        assertEquals(drawn.getDrawnCircle(0).centerX, drawn.getDrawnArc(0).oval.centerX(), 0);
        assertEquals(drawn.getDrawnCircle(0).centerY, drawn.getDrawnArc(0).oval.centerY(), 0);
    }

    @Test
    public void pauseFreezesClockAndTapsUntilResumeAndIconsOpenSettingsAndLeave() throws Exception {
        Set<Thread> before = Play.threads();
        ActivityController<GameActivity> level = Play.open(R.id.txtLevel_3, GameActivity.class);
        GameActivity game = level.get();
        // Pausing freezes timeLeft: two reads 200 ms apart must match, and a right tap while
        // paused scores nothing.
        game.findViewById(R.id.ic_menu_pause).performClick();
        assertEquals(View.VISIBLE, game.pausePage.getVisibility());
        Thread.sleep(100);
        double frozen = game.timeLeft;
        Thread.sleep(200);
        assertEquals(frozen, game.timeLeft, 0);
        Play.tap(game, game.matchedValue, true);
        assertEquals("0", Play.text(game, R.id.txtScore));

        // After resume the same tap scores 1.
        game.findViewById(R.id.imgResume).performClick();
        assertEquals(View.GONE, game.pausePage.getVisibility());
        Play.tap(game, game.matchedValue, true);
        assertEquals("1", Play.text(game, R.id.txtScore));

        // Settings starts its screen and back finishes this one; only after destroy is every
        // thread the level started expected to have ended.
        game.findViewById(R.id.ic_menu_settings).performClick();
        assertEquals(SettingsActivity.class.getName(), Play.startedScreen(game));
        game.findViewById(R.id.ic_menu_back).performClick();
        assertTrue(game.isFinishing());
        level.pause().stop().destroy();
        Play.ended(before);
    }

    @Test
    public void aLevelLeftWhilePausedDoesNotPauseTheNextOne() {
        // A level left with its pause page open must not leave the next level paused: the page
        // stays hidden and a right tap scores.
        ActivityController<GameActivity> left = Play.open(R.id.txtLevel_3, GameActivity.class);
        left.get().findViewById(R.id.ic_menu_pause).performClick();
        left.get().findViewById(R.id.ic_menu_back).performClick();
        left.pause().stop().destroy();

        GameActivity game = Play.open(R.id.txtLevel_4, GameActivity.class).get();
        assertEquals(View.GONE, game.pausePage.getVisibility());
        Play.tap(game, game.matchedValue, true);
        assertEquals("1", Play.text(game, R.id.txtScore));
    }

    @Test
    public void comingBackRestoresTheSnapshot() {
        // Score 1 and lives 4 after one right tap, one wrong tap and the 750 ms gap; the screen is
        // then stopped without being destroyed.
        ActivityController<GameActivity> left = Play.open(R.id.txtLevel_4, GameActivity.class);
        GameActivity game = left.get();
        Play.tap(game, game.matchedValue, true);
        Play.tap(game, game.matchedValue, false);
        Play.idle(750);
        left.pause().stop();

        // A screen built with no menu choice takes its score, lives, cards, card size and time
        // from SavedGame.
        GameActivity back = Robolectric.buildActivity(GameActivity.class).setup().get();
        assertEquals("1", Play.text(back, R.id.txtScore));
        assertEquals("4", Play.text(back, R.id.txtLives));
        assertArrayEquals(SavedGame.savedLeftCards, back.leftCard.getData());
        assertArrayEquals(SavedGame.savedRightCards, back.rightCard.getData());
        // Allows half a second of drift between the saved time and the restored clock.
        assertEquals(SavedGame.savedTime, back.timeLeft, 0.5);
        assertEquals(4, back.leftCard.getTxtsArray().length);
    }

    @Test
    public void eventsPlayTheirSoundAndVibrationUnlessTurnedOff() {
        GameActivity game = openLevel3();
        // A right tap plays ok and vibrates for 50 ms; a wrong tap plays wrong and vibrates for
        // 400 ms.
        Play.tap(game, game.matchedValue, true);
        assertEquals(1, TestG.played(R.raw.ok).size());
        assertEquals(50, Play.lastVibration());
        Play.tap(game, game.matchedValue, false);
        assertEquals(1, TestG.played(R.raw.wrong).size());
        assertEquals(400, Play.lastVibration());
        Play.idle(750);

        // With sound and vibration both toggled off, further taps create no new player and leave
        // the last vibration at 400.
        G.soundManager.toggleSound();
        G.vibrationManager.toggleVibration();
        Play.tap(game, game.matchedValue, true);
        Play.tap(game, game.matchedValue, false);
        assertEquals(1, TestG.played(R.raw.ok).size());
        assertEquals(1, TestG.played(R.raw.wrong).size());
        assertEquals(400, Play.lastVibration());
    }
}
