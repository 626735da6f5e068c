/*
 * Handles tile taps in GameActivity. A tap on the value equal to matchedValue adds a point and
 * deals new cards at once. Any other tap costs a life and sets paused. It highlights matchedValue
 * on both cards for delayMs, then posts GameNextRoundRunnable, or GameOverRunnable when no lives
 * remain. Both runnables clear paused again, ending the freeze.
 */
package project.activities;

import project.G;
import project.events.CardClickListener;

/** Callback invoked when the player taps a tile. */
class GameTileListener implements CardClickListener {

    final GameActivity activity;

    GameTileListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCardClick(int index, byte value) {
        // Taps are ignored while paused is set. This covers the pause page and the 750 ms
        // reveal after a miss.
        if (!activity.paused) {
            if (value == activity.matchedValue) {
                activity.score++;
                activity.showScore();
                G.vibrationManager.vibrate(50);
                activity.scoreButton.animateColors("#7d88ff", "#00FF00", 750, 25, true);
                if (activity.resumed) {
                    G.soundManager.playOk();
                }
                // A hit deals the next cards at once, with no delay and no pause.
                activity.dealCards();
            } else {
                activity.lives--;
                // Keeps lives from going below 0, so the lives == 0 check below still ends the
                // game.
                if (activity.lives < 0) {
                    activity.lives = 0;
                }
                activity.showLives();
                // Set before either branch, so the clock and further taps stop during the delayMs
                // reveal.
                activity.paused = true;
                // For example, a miss with 1 life left brings lives to 0 and takes this game-over
                // branch. A miss with 3 lives left leaves 2, and the next round is dealt.
                if (activity.lives == 0) {
                    activity.leftCard.highlightCard(activity.matchedValue, activity.delayMs);
                    activity.rightCard.highlightCard(activity.matchedValue, activity.delayMs);
                    G.vibrationManager.vibrate(400);
                    if (activity.resumed) {
                        G.soundManager.playWrong();
                    }
                    activity.livesButton.animateColors("#7d88ff", "#FF0000", 750, 25, true);
                    // Game over appears only after delayMs, once the highlighted answer has been
                    // on screen.
                    G.uiHandler.postDelayed(new GameOverRunnable(this), activity.delayMs);
                } else {
                    activity.leftCard.highlightCard(activity.matchedValue, activity.delayMs);
                    activity.rightCard.highlightCard(activity.matchedValue, activity.delayMs);
                    if (activity.resumed) {
                        G.soundManager.playWrong();
                    }
                    G.vibrationManager.vibrate(400);
                    activity.livesButton.animateColors("#7d88ff", "#FF0000", 750, 25, true);
                    G.uiHandler.postDelayed(new GameNextRoundRunnable(this), activity.delayMs);
                }
            }
        }
    }
}
