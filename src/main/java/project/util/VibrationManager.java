package project.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;

import project.G;

/**
 * Reads and writes the same "ACTIVE_SOUND" key as SoundManager, so the two share one stored value.
 */
public class VibrationManager {
    private boolean vibrationOn = true;
    private Vibrator vibrator;
    /**
     * Field initializers run before the constructor body and need G.appContext already set.
     */
    SharedPreferences prefs = G.appContext.getSharedPreferences("Main", Context.MODE_PRIVATE);

    public VibrationManager() {
        vibrationOn = prefs.getBoolean("ACTIVE_SOUND", true);
        vibrator = (Vibrator) G.appContext.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void toggleVibration() {
        prefs.edit().putBoolean("ACTIVE_SOUND", !vibrationOn).commit();
        vibrationOn = !vibrationOn;
    }

    /**
     * Duration is in milliseconds. Nothing happens when vibration is off.
     */
    public void vibrate(int vibrationDuration) {
        if (vibrationOn)
            vibrator.vibrate(vibrationDuration);
    }

    public boolean isVibrationOn() {
        return vibrationOn;
    }
}
