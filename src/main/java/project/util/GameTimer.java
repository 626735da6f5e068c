package project.util;

public class GameTimer {
    double elapsed;
    boolean paused = false;
    double duration;
    TimerCallback callback;
    private final Thread loop;

    public GameTimer() {
        // Each instance starts its own background thread running TimerLoop, until stop.
        loop = new Thread(new TimerLoop(this));
        loop.start();
    }

    public synchronized double getElapsed() {
        return elapsed;
    }

    /**
     * Restarts counting from zero and replaces both duration and callback.
     */
    public synchronized void start(double duration, TimerCallback callback) {
        this.elapsed = 0;
        this.duration = duration;
        this.callback = callback;
    }

    /**
     * Only sets a flag, which the TimerLoop thread reads.
     */
    public synchronized void pause() {
        this.paused = true;
    }

    public synchronized void resume() {
        this.paused = false;
    }

    /**
     * Ends the TimerLoop thread; the timer counts no more.
     */
    public void stop() {
        loop.interrupt();
    }

}
