package project.util;

public interface TimerCallback {
    /**
     * Called through TimerCallbackRunner, using the callback last given to GameTimer.start.
     */
    public void onTick();
}
