/*
 * Plays one-shot win, fail, wrong and ok sounds from raw resources while sound is on; the choice
 * is stored under "ACTIVE_SOUND". Each play builds a new MediaPlayer and hands it to listeners:
 * PreparedListener starts it, CompletionListener releases it, and MediaErrorListener posts an
 * error toast.
 */
package project.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

import com.kasaei.mohammad.games.pairs.R;

import project.G;

/**
 * soundOn is static and shared by all instances. It starts true, and each new manager reads the
 * stored choice into it.
 */
public class SoundManager {
    private static boolean soundOn = true;
    SharedPreferences prefs;

    public SoundManager() {
        initPrefs();
    }

    /**
     * Makes a new player on every call, so sounds that overlap each have their own player, and
     * none is kept in the manager.
     */
    private void playResource(int resourceId) {
        MediaPlayer player = MediaPlayer.create(G.appContext, resourceId);
        player.setLooping(false);
        player.setOnErrorListener(new MediaErrorListener(this));
        player.setOnPreparedListener(new PreparedListener(this, player));
        player.setOnCompletionListener(new CompletionListener(this, player));
    }

    private void initPrefs() {
        if (prefs == null) {
            prefs = G.appContext.getSharedPreferences("Main", Context.MODE_PRIVATE);
        }
        soundOn = prefs.getBoolean("ACTIVE_SOUND", true);
    }

    public void toggleSound() {
        // Writes the inverted value first, then flips the shared static flag, so the preference
        // and memory agree.
        prefs.edit().putBoolean("ACTIVE_SOUND", !soundOn).commit();
        soundOn = !soundOn;
    }

    public void playWin() {
        if (soundOn) {
            playResource(R.raw._win);
        }
    }

    public void playFail() {
        if (soundOn) playResource(R.raw._fail);
    }

    public void playWrong() {
        if (soundOn) playResource(R.raw.wrong);
    }

    public void playOk() {
        if (soundOn) playResource(R.raw.ok);
    }

    public boolean isSoundOn() {
        return soundOn;
    }
}
