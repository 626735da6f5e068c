/*
 * Clears MainActivity's exitPending flag when run. It changes nothing else, and when it runs is up
 * to whoever posts it.
 */
package project.activities;

class MainResetRunnable implements Runnable {

    final MainActivity activity;

    MainResetRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitPending = false;
    }
}
