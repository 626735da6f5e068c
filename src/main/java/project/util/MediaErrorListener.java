/*
 * Reacts to a sound effect's MediaPlayer error by posting an error toast to G.uiHandler.
 */
package project.util;

import android.media.MediaPlayer;

import project.G;

class MediaErrorListener implements MediaPlayer.OnErrorListener {

    final SoundManager owner;

    MediaErrorListener(SoundManager owner) {
        this.owner = owner;
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        G.uiHandler.post(new ErrorToastRunnable(this));
        // Returning false marks the error as not handled, so MediaPlayer then calls the completion
        // listener, which releases the player.
        return false;
    }
}
