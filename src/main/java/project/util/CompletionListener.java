/*
 * Frees the MediaPlayer made for one sound effect when it finishes, stopping and releasing the
 * player it was built with.
 */
package project.util;

import android.media.MediaPlayer;

class CompletionListener implements MediaPlayer.OnCompletionListener {

    final SoundManager owner;
    final MediaPlayer player;

    CompletionListener(SoundManager owner, MediaPlayer player) {
        this.owner = owner;
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        player.pause();
        player.stop();
        player.release();
    }
}
