/*
 * Plays the challenge screen under Robolectric, opened from the menu's challenge entry through
 * Play.open, and checks scoring, lives, level advance, game over, pause and coming back. The tests
 * use two clocks. Play.idle advances the UI looper's clock, which is the SystemClock.uptimeMillis
 * that the round timer's thread reads. Thread.sleep gives that background thread real time to
 * notice the jump and post its tick. The controller field holds the one screen a test drives so
 * that leave can shut it down. A test that rebuilds the screen must store the new controller
 * there.
 */
package project.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.view.View;

import com.kasaei.mohammad.games.pairs.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Set;

import project.TestG;
import project.data.Levels;
import project.util.RecordStore;
import project.views.CardView;

@RunWith(RobolectricTestRunner.class)
public class ChallengeActivityTest {

    /**
     * Set by open or by a test that rebuilds the screen; leave reads it after each test, so every
     * test must have set it.
     */
    private ActivityController<ChallengeActivity> controller;

    private ChallengeActivity open() {
        controller = Play.open(R.id.txtLevel_challenge, ChallengeActivity.class);
        return controller.get();
    }

    /**
     * Leaving ends the screen's timer threads, so none posts into later tests.
     */
    @After
    public void leave() {
        if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
    }

    /**
     * right chooses whether the tapped card holds matchedValue; the idle then runs whatever the
     * tap posted to the UI thread.
     */
    private static void tap(ChallengeActivity challenge, boolean right) {
        Play.tap(challenge, challenge.matchedValue, right);
        Play.idle(0);
    }

    /**
     * Lets the given time pass on the clock that the round timer reads, then runs what it posted.
     */
    private static void roundTimePasses(int seconds) throws InterruptedException {
        // The sleep is far longer than the timer loop's 25 ms nap, so the timer thread wakes after
        // the clock jump, adds the whole jump to elapsed and posts any expiry; the last idle runs
        // that post.
        Play.idle(seconds * 1000L);
        Thread.sleep(200);
        Play.idle(0);
    }

    @Test
    public void rightTapScoresAndWrongTapOrTimeoutCostsALife() throws Exception {
        ChallengeActivity challenge = open();
        assertEquals(challenge.getString(R.string.challenge), Play.text(challenge, R.id.txtTitle));
        tap(challenge, true);
        assertEquals("1", Play.text(challenge, R.id.txtScore));
        // One ok sound is created for the right tap; TestG.played finds the players by their raw
        // resource.
        assertEquals(1, TestG.played(R.raw.ok).size());
        tap(challenge, false);
        assertEquals("4", Play.text(challenge, R.id.txtLives));
        // Runs the 750 ms gap after the wrong tap, so the timeout checks below start from the next
        // round.
        Play.idle(750);

        // The 750 ms before the next round may count too, so a second short of the limit is safe.
        roundTimePasses(Levels.levels[challenge.levelIndex].limit - 1);
        assertEquals("4", Play.text(challenge, R.id.txtLives));
        roundTimePasses(1);
        // One more second reaches the limit, so the round times out and lives drop from 4 to 3.
        assertEquals("3", Play.text(challenge, R.id.txtLives));
        Play.idle(750);
        // After the next 750 ms gap, a full limit on its own is enough to cost another life.
        roundTimePasses(Levels.levels[challenge.levelIndex].limit);
        assertEquals("2", Play.text(challenge, R.id.txtLives));
    }

    @Test
    public void levelsAdvanceToFourNumberCardsThatOutlastATurn() {
        ChallengeActivity challenge = open();
        // Clearing levels 0 and 1 takes the sum of their round counts, so after that many right
        // taps levelIndex is 2 and the score equals the number of rounds.
        int rounds = Levels.levels[0].count + Levels.levels[1].count;
        for (int i = 0; i < rounds; i++)
            tap(challenge, true);
        assertEquals(2, challenge.levelIndex);
        assertEquals(4, ((CardView) challenge.findViewById(R.id.card1)).getTxtsArray().length);
        assertEquals(String.valueOf(rounds), Play.text(challenge, R.id.txtScore));

        // Kept so the cards after the rotation can be compared with the cards before it.
        byte[] cards = ((CardView) challenge.findViewById(R.id.card1)).getData();
        Configuration land = new Configuration(challenge.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Widening the screen to its height makes this a landscape configuration;
        // configurationChange recreates the screen, which must bring back the same cards, level
        // and score.
        land.screenWidthDp = land.screenHeightDp;
        ChallengeActivity turned = controller.configurationChange(land).get();
        assertArrayEquals(cards, ((CardView) turned.findViewById(R.id.card1)).getData());
        assertEquals(2, turned.levelIndex);
        assertEquals(String.valueOf(rounds), Play.text(turned, R.id.txtScore));
    }

    @Test
    public void lastLifeShowsGameOverAndTheRecordAndRetryStartsAgain() throws Exception {
        ChallengeActivity challenge = open();
        // A score of 1, then five wrong taps, each followed by its 750 ms gap, use up all five
        // lives.
        tap(challenge, true);
        for (int life = 0; life < 5; life++) {
            tap(challenge, false);
            Play.idle(750);
        }
        assertEquals(View.VISIBLE, challenge.gameOverPage.getVisibility());
        assertEquals("1", Play.text(challenge, R.id.txtResult_sad));
        // The challenge record is read under level 10, where ChallengeGameOverRunnable saves it.
        assertEquals(1, RecordStore.getRecord(10));
        assertEquals(1, TestG.played(R.raw._win).size());

        // Away and back on the game-over page: retry's rounds are timed again.
        controller.pause().resume();
        challenge.findViewById(R.id.imgRetry_sad).performClick();
        assertEquals(View.GONE, challenge.gameOverPage.getVisibility());
        assertEquals("0", Play.text(challenge, R.id.txtScore));
        assertEquals("5", Play.text(challenge, R.id.txtLives));
        roundTimePasses(Levels.levels[0].limit);
        assertEquals("4", Play.text(challenge, R.id.txtLives));
    }

    @Test
    public void aLevelLostBeforeDoesNotEndANewChallenge() {
        // Loses every life in level 3 and stops that screen without destroying it; the challenge
        // opened next must still start with no game-over page and a score of 0.
        ActivityController<GameActivity> level = Play.open(R.id.txtLevel_3, GameActivity.class);
        for (int life = 0; life < 5; life++) {
            Play.tap(level.get(), level.get().matchedValue, false);
            Play.idle(750);
        }
        level.pause().stop();
        ChallengeActivity challenge = open();
        assertEquals(View.GONE, challenge.gameOverPage.getVisibility());
        assertEquals("0", Play.text(challenge, R.id.txtScore));
    }

    @Test
    public void pauseStopsTheRoundAndComingBackRestores() throws Exception {
        // Taken before the screen opens so that Play.ended can compare it with the threads left at
        // the end.
        Set<Thread> before = Play.threads();
        ChallengeActivity challenge = open();
        tap(challenge, true);
        // The pause click sets gameFinished and pauses the timer, so neither time nor taps count
        // until resume.
        challenge.findViewById(R.id.ic_menu_pause).performClick();
        assertEquals(View.VISIBLE, challenge.pausePage.getVisibility());
        // Thirty seconds pass while paused; no life is lost and the tap that follows does not
        // score, so lives stay 5 and the score stays 1.
        roundTimePasses(30);
        tap(challenge, true);
        assertEquals("5", Play.text(challenge, R.id.txtLives));
        assertEquals("1", Play.text(challenge, R.id.txtScore));
        challenge.findViewById(R.id.imgResume).performClick();
        assertEquals(View.GONE, challenge.pausePage.getVisibility());

        // The round's time does not run while the screen is away.
        int nearlyARound = Levels.levels[0].limit - 1;
        controller.pause();
        roundTimePasses(nearlyARound);
        controller.resume();
        roundTimePasses(nearlyARound);
        assertEquals("5", Play.text(challenge, R.id.txtLives));

        challenge.findViewById(R.id.ic_menu_settings).performClick();
        assertEquals(SettingsActivity.class.getName(), Play.startedScreen(challenge));
        controller.pause().stop().destroy();
        // A fresh screen, built with no menu choice, must restore the score of 1 from before.
        controller = Robolectric.buildActivity(ChallengeActivity.class).setup();
        ChallengeActivity back = controller.get();
        assertEquals("1", Play.text(back, R.id.txtScore));
        back.findViewById(R.id.ic_menu_back).performClick();
        assertTrue(back.isFinishing());
        controller.pause().stop().destroy();
        // Only after both screens are destroyed can their timer threads be expected to have ended.
        Play.ended(before);
    }
}
