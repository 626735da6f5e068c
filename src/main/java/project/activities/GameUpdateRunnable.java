/*
 * Redraws the level game's time display by calling showTime when run.
 */
package project.activities;

class GameUpdateRunnable implements Runnable {

    final GameActivity activity;

    GameUpdateRunnable(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showTime();
    }
}
