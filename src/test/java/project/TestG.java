package project;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The test host's Application: tells Robolectric's MediaPlayer that the app's sounds exist (a
 * phone has the audio) and keeps the players the app asks for, and clears the static state an
 * earlier test left behind.
 */
public class TestG extends G {
    public static final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Override
    public void onCreate() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        players.clear();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        try {
            for (Field f : SavedGame.class.getFields())
                if (f.getType() == boolean.class) f.setBoolean(null, false);
            // A new process starts these from their initial values.
            reset("project.util.RecordStore", "prefs", null);
            reset("project.util.SoundManager", "soundOn", true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    private static void reset(String className, String field, Object value)
            throws ReflectiveOperationException {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /**
     * The players created so far for the raw resource resId.
     */
    public static List<ShadowMediaPlayer> played(int resId) {
        List<ShadowMediaPlayer> found = new ArrayList<>();
        for (ShadowMediaPlayer p : players)
            if (p.getSourceResId() == resId) found.add(p);
        return found;
    }
}
