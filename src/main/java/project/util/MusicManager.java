/*
 * Plays looping background music from a MediaPlayer that is created on first use, at half volume.
 * The static flag musicOn comes from the "ACTIVE_MUSIC" preference in "Main". Each public change
 * calls updateMusic, which starts or pauses playback to match the flag.
 */
package project.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

import com.kasaei.mohammad.games.pairs.R;

import project.G;

public class MusicManager {
    /**
     * Static, so every MusicManager instance shares one on/off state.
     */
    private static boolean musicOn = true;
    SharedPreferences prefs;
    MediaPlayer player;

    public MusicManager() {
        initialize();
    }

    private void initialize() {
        if (prefs == null) {
            prefs = G.appContext.getSharedPreferences("Main", Context.MODE_PRIVATE);
        }

        loadMusicSetting();

        // Synchronize initial playback state with the saved preference
        updateMusic();
    }

    private void startMusic() {
        if (musicOn) {
            // The player is created once and kept after a pause, so a later start resumes the same
            // looping track.
            if (player == null) {
                player = MediaPlayer.create(G.appContext, R.raw._background);
                player.setLooping(true);
                player.setVolume(0.5f, 0.5f);
            }
            player.start();
        }
    }

    private void updateMusic() {
        if (musicOn) {
            startMusic();
        } else if (player != null) {
            player.pause();
        }
    }

    public void toggleMusic() {
        // Stores the inverted value before flipping the field, so the preference and memory end up
        // equal.
        prefs.edit().putBoolean("ACTIVE_MUSIC", !musicOn).commit();
        musicOn = !musicOn;
        updateMusic();
    }

    public boolean loadMusicSetting() {
        musicOn = prefs.getBoolean("ACTIVE_MUSIC", true);

        updateMusic();

        return musicOn;
    }

    /**
     * disableMusic and enableMusic change only the in-memory flag, not the preference, so a later
     * loadMusicSetting brings back the stored choice.
     */
    public void disableMusic() {
        musicOn = false;
        updateMusic();
    }

    public void enableMusic() {
        musicOn = true;
        updateMusic();
    }

    public boolean isEnabled() {
        return musicOn;
    }
}
