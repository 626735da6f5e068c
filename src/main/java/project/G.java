/*
 * Application subclass whose onCreate runs once per process and fills the static globals the rest
 * of the app reads: the application context, two typefaces loaded from assets, and the music,
 * sound and vibration managers. It then forces an English (US) locale on the base resources. These
 * static fields stay null until onCreate has run.
 */
package project;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Handler;

import java.util.Locale;

import project.util.MusicManager;
import project.util.SoundManager;
import project.util.VibrationManager;

public class G extends Application {
    // Static fields
    public static final Handler uiHandler = new Handler();
    public static Context appContext;
    public static Typeface bodyFont;
    public static Typeface titleFont;
    public static MusicManager musicManager;
    public static SoundManager soundManager;
    public static VibrationManager vibrationManager;

    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize context and fonts
        appContext = getApplicationContext();
        bodyFont = Typeface.createFromAsset(getAssets(), "fonts/BNazanin.ttf");
        titleFont = Typeface.createFromAsset(getAssets(), "fonts/titr.ttf");

        // Initialize managers
        musicManager = new MusicManager();
        soundManager = new SoundManager();
        vibrationManager = new VibrationManager();

        // Initialize Locale
        Locale locale = new Locale("en", "US");
        Locale.setDefault(locale);
        // Works on a copy of the current configuration, then writes it back through
        // updateConfiguration so the base context's resources use the en-US locale.
        Configuration config = new Configuration(getBaseContext().getResources().getConfiguration());
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    public static void pauseMusic() {
        musicManager.disableMusic();
    }

    /**
     * enableMusic starts playback, then loadMusicSetting re-reads the stored "ACTIVE_MUSIC"
     * choice; if that choice is off, playback is paused again at once.
     */
    public static void resumeMusic() {
        musicManager.enableMusic();
        musicManager.loadMusicSetting();
    }
}
