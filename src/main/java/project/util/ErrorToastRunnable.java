/*
 * Shows a short "error" toast using the application context; MediaErrorListener posts this to
 * G.uiHandler when a sound fails.
 */
package project.util;

import android.widget.Toast;

import project.G;

class ErrorToastRunnable implements Runnable{

    final MediaErrorListener owner;

    ErrorToastRunnable(MediaErrorListener owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        Toast.makeText(G.appContext , "error",Toast.LENGTH_SHORT).show();
    }
}
