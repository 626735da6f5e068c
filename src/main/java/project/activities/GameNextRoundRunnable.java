package project.activities;

class GameNextRoundRunnable implements Runnable {

    final GameTileListener tileListener;

    GameNextRoundRunnable(GameTileListener tileListener) {
        this.tileListener = tileListener;
    }

    /**
     * Deals a fresh round, then clears paused so taps and the timer resume.
     */
    @Override
    public void run() {
        tileListener.activity.dealCards();
        tileListener.activity.paused = false;
    }
}
