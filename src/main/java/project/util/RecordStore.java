/*
 * Keeps the best score per level in the "Main" preferences under "RECORD" plus the level, with 0
 * as the default. saveRecord writes only a strictly higher score: with 12 stored, 12 is ignored
 * and 13 replaces it. The preferences are opened on first use.
 */
package project.util;

import android.content.Context;
import android.content.SharedPreferences;

import project.G;

public class RecordStore {

    private static SharedPreferences prefs;

    public static int getRecord(int level) {
        if (prefs == null)
            prefs = G.appContext.getSharedPreferences("Main", Context.MODE_PRIVATE);


        return prefs.getInt("RECORD" + level, 0);

    }

    public static void saveRecord(byte level, int score) {
        if (prefs == null)
            prefs = G.appContext.getSharedPreferences("Main", Context.MODE_PRIVATE);

        if (score <= getRecord(level))
            return;
        prefs.edit().putInt("RECORD" + level, score).commit();

    }
}
