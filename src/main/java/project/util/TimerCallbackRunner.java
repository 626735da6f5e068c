package project.util;

class TimerCallbackRunner implements Runnable {

    final TimerLoop loop;

    TimerCallbackRunner(TimerLoop loop) {
        this.loop = loop;
    }

    @Override
    public void run() {
        // Requires start to have set a callback first; otherwise callback is null here.
        loop.timer.callback.onTick();
    }
}
