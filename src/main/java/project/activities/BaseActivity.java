package project.activities;

import android.app.Activity;

import project.G;

/**
 * Base of every screen: the music pauses when a screen leaves the foreground and comes back, per
 * the stored choice, when one resumes.
 */
public class BaseActivity extends Activity {

    @Override
    protected void onPause() {
        super.onPause();
        G.pauseMusic();
    }

    @Override
    protected void onResume() {
        super.onResume();
        G.resumeMusic();
    }
}
