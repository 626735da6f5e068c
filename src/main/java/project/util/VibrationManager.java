/*
 * Vibrates for the given number of milliseconds only while the stored "ACTIVE_VIBRATION" choice is
 * on. The flag is read once in the constructor, and toggleVibration flips it and saves it.
 */
package project.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;

import project.G;

/**
 * Keeps its own stored choice under "ACTIVE_VIBRATION", apart from SoundManager's "ACTIVE_SOUND".
 */
public class VibrationManager {
    private boolean vibrationOn = true;
    private Vibrator vibrator;
    /**
     * Field initializers run before the constructor body, so G.appContext must already be set when
     * a VibrationManager is created.
     */
    SharedPreferences prefs = G.appContext.getSharedPreferences("Main", Context.MODE_PRIVATE);

    public VibrationManager() {
        vibrationOn = prefs.getBoolean("ACTIVE_VIBRATION", true);
        vibrator = (Vibrator) G.appContext.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void toggleVibration() {
        prefs.edit().putBoolean("ACTIVE_VIBRATION", !vibrationOn).commit();
        vibrationOn = !vibrationOn;
    }

    public void vibrate(int vibrationDuration) {
        if (vibrationOn)
            vibrator.vibrate(vibrationDuration);
    }

    public boolean isVibrationOn() {
        return vibrationOn;
    }
}
