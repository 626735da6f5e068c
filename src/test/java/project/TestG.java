package project;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

/**
 * The test host's Application: tells Robolectric's MediaPlayer that the app's sounds exist (a
 * phone has the audio), and clears the static state an earlier test left behind.
 */
public class TestG extends G {
    @Override
    public void onCreate() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        try {
            for (Field f : SavedGame.class.getFields())
                if (f.getType() == boolean.class) f.setBoolean(null, false);
            Field prefs = Class.forName("project.util.RecordStore").getDeclaredField("prefs");
            prefs.setAccessible(true);
            prefs.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
