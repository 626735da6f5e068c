/*
 * Lets the user toggle music, sound effects and vibration, each stored in a global manager on G.
 * bindViews runs once after the layout is inflated and attaches one listener per button. Each
 * toggle listener flips its manager and then calls the matching refresh method, so only that icon
 * is redrawn. onResume redraws all three icons from the managers' current state.
 */
package project.activities;

import android.os.Bundle;
import android.view.View;

import com.kasaei.mohammad.games.pairs.R;

import project.G;
import project.views.SquareImageButton;

/**
 * Settings activity
 */
public class SettingsActivity extends BaseActivity {

    /**
     * Set in bindViews and only used to attach the close listener.
     */
    private View backButton;
    /**
     * The music, vibrate and sound buttons are kept in fields so the refresh methods can swap
     * their images after each toggle.
     */
    private SquareImageButton musicButton;
    private SquareImageButton vibrateButton;
    private SquareImageButton soundButton;

    /**
     * Must run after setContentView, since the views are looked up in the inflated layout. These
     * ids must be SquareImageButton views.
     */
    private void bindViews() {
        backButton = findViewById(R.id.ic_menu_back);
        musicButton = findViewById(R.id.ic_menu_music);
        vibrateButton = findViewById(R.id.ic_menu_vibrate);
        soundButton = findViewById(R.id.ic_menu_sound);
        backButton.setOnClickListener(new SettingsCloseListener(this));
        musicButton.setOnClickListener(new SettingsMusicListener(this));
        soundButton.setOnClickListener(new SettingsSoundListener(this));
        vibrateButton.setOnClickListener(new SettingsVibrateListener(this));
    }

    /**
     * Package-private so SettingsMusicListener can call it. It reads the current state from
     * G.musicManager each time instead of keeping its own copy.
     */
    final void refreshMusicIcon() {
        if (G.musicManager.isEnabled()) {
            musicButton.setImageDrawable(getResources().getDrawable(R.drawable.music_on));
        } else {
            musicButton.setImageDrawable(getResources().getDrawable(R.drawable.music_off));
        }
    }

    /**
     * Called by SettingsSoundListener after a toggle. It picks the image from G.soundManager's
     * current state.
     */
    final void refreshSoundIcon() {
        if (G.soundManager.isSoundOn()) {
            soundButton.setImageDrawable(getResources().getDrawable(R.drawable.sound_on));
        } else {
            soundButton.setImageDrawable(getResources().getDrawable(R.drawable.sound_off));
        }
    }

    /**
     * Called by SettingsVibrateListener after a toggle. It picks the image from
     * G.vibrationManager's current state.
     */
    final void refreshVibrateIcon() {
        if (G.vibrationManager.isVibrationOn()) {
            vibrateButton.setImageDrawable(getResources().getDrawable(R.drawable.vibrate_on));
        } else {
            vibrateButton.setImageDrawable(getResources().getDrawable(R.drawable.vibrate_off));
        }
    }

    private void refreshIcons() {
        refreshMusicIcon();
        refreshVibrateIcon();
        refreshSoundIcon();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // The views are bound here, but their images are set in onResume, which runs after
        // onCreate on every start.
        bindViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Icons are redrawn on each resume, so they match the managers even if the settings
        // changed while this screen was hidden.
        refreshIcons();
    }
}
