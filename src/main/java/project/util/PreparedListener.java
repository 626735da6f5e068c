/*
 * Starts a sound effect's MediaPlayer once it reports it is prepared; playResource attaches this
 * listener and does not call start itself.
 */
package project.util;

import android.media.MediaPlayer;

class PreparedListener implements MediaPlayer.OnPreparedListener {

    final SoundManager owner;
    final MediaPlayer player;

    PreparedListener(SoundManager owner, MediaPlayer player) {
        this.owner = owner;
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {

        player.start();
    }
}
