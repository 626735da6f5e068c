/*
 * Main menu: wires each button to its listener and opens the guide the first time, based on the
 * "isHelpShown" flag in the "Main" preferences. A double back press exits, the menu key opens
 * settings, and music is disabled when the screen is destroyed.
 */
package project.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.kasaei.mohammad.games.pairs.R;

import project.G;
import project.views.SquareImageButton;

public class MainActivity extends BaseActivity  {
	View rateUsButton;
	View shareButton;
	View guideButton;
	View aboutButton;
	SquareImageButton settingsButton;
	boolean exitPending;
	private Toast exitToast;

	private void setupButtons() {
		shareButton = findViewById(R.id.ic_menu_otherApps);
		rateUsButton = findViewById(R.id.ic_menu_rateUs);
		guideButton = findViewById(R.id.ic_menu_guide);
		aboutButton = findViewById(R.id.ic_menu_about_us);
		settingsButton = findViewById(R.id.ic_menu_settings);
		rateUsButton.setOnClickListener(new MainRateListener( this));
		shareButton.setOnClickListener(new MainShareListener( this));
		guideButton.setOnClickListener(new MainGuideListener( this));
		aboutButton.setOnClickListener(new MainAboutListener( this));
		settingsButton.setOnClickListener(new MainSettingsListener( this));
		findViewById(R.id.imgStart).setOnClickListener(new MainMenuListener( this));
	}

	@Override
	public void onBackPressed() {
		// A back press while exitPending is true closes the screen; the first press only sets the
		// flag, shows a toast and schedules MainResetRunnable for 1000 ms later.
		if (exitPending) {
			exitToast.cancel();
			finish();
		} else {
			exitPending = true;

			exitToast = Toast.makeText(this, getResources().getString(R.string.exit_message), Toast.LENGTH_SHORT);
			exitToast.show();

			new Handler().postDelayed(new MainResetRunnable( this), 1000);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		SharedPreferences prefs = getSharedPreferences("Main", Context.MODE_PRIVATE);

		if (!prefs.getBoolean("isHelpShown", false)) {
			Intent intent = new Intent(this, GuideActivity.class);
			startActivity(intent);
			// The flag is written after the guide is started, so the guide opens automatically
			// only until the first commit succeeds.
			prefs.edit().putBoolean("isHelpShown", true).commit();
		}

		setupButtons();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		G.musicManager.disableMusic();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Returns true for every key, so each key-up counts as handled here.
		super.onKeyUp(keyCode, event);
		if (keyCode == KeyEvent.KEYCODE_MENU)
			startActivity(new Intent(this, SettingsActivity.class));
		return true;
	}

	@Override
	protected void onPause() {
		// exitToast stays null until the first back press, hence the check.
		if (exitToast != null)
			exitToast.cancel();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
