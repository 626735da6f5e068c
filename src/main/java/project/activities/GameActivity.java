/*
 * Level game mode with a 180-second clock, five lives and a score. A background thread running
 * GameTimerRunnable drives updates, which come back to the screen through postUiUpdate on
 * runOnUiThread; card taps go to GameTileListener. onPause copies the round into SavedGame's
 * statics and records the score for SavedGame.savedLevel. onResume then either restarts the round,
 * restores the save, or deals new cards.
 */
package project.activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.kasaei.mohammad.games.pairs.R;

import project.G;
import project.SavedGame;
import project.util.RecordStore;
import project.views.CardView;
import project.views.SquareCircularButton;
import project.views.TimeView;

public class GameActivity extends BaseActivity {
	private TimeView timeView;
	SquareCircularButton scoreButton;
	SquareCircularButton livesButton;
	CardView leftCard;
	CardView rightCard;
	private View retrySadButton;
	private View retryHappyButton;

	final int delayMs = 750;
	int lives = 5;
	/**
	 * Seconds left; 180 shows as "03:00".
	 */
	double timeLeft = 180.0;
	int score = 0;
	View gameOverPage;
	View winPage;
	View pausePage;
	TextView sadResultText;
	TextView happyResultText;
	boolean paused = false;
	int tickMs = 50;
	byte matchedValue;
	boolean resumed = false;
	private Thread clock;


	private void setupViews() {
		leftCard = findViewById(R.id.card1);
		rightCard = findViewById(R.id.card2);
		scoreButton = findViewById(R.id.txtScore);
		timeView = findViewById(R.id.txtTime);
		timeView.setTypeface(G.bodyFont);

		livesButton = findViewById(R.id.txtLives);
		gameOverPage = findViewById(R.id.gameOverPage);
		winPage = findViewById(R.id.winPage);
		pausePage = findViewById(R.id.pausePage);
		retrySadButton = findViewById(R.id.imgRetry_sad);
		retryHappyButton = findViewById(R.id.imgRetry_happy);
		sadResultText = findViewById(R.id.txtResult_sad);
		happyResultText = findViewById(R.id.txtResult_happy);

		((TextView) findViewById(R.id.txtTitle)).append(" " + SavedGame.savedLevel);

		this.gameOverPage.setOnTouchListener(new GameTouchListener(this));
		findViewById(R.id.ic_menu_settings).setOnClickListener(new GameSettingsListener( this));
		findViewById(R.id.ic_menu_pause).setOnClickListener(new GamePauseListener(this));
		findViewById(R.id.imgResume).setOnClickListener(new GamePauseDismissListener( this));
		GameRestartListener restartClick = new GameRestartListener(this);
		retryHappyButton.setOnClickListener(restartClick);
		retrySadButton.setOnClickListener(restartClick);
		GameTileListener cardListener = new GameTileListener(this);
		leftCard.setOnCardEvent(cardListener);
		rightCard.setOnCardEvent(cardListener);
		clock = new Thread(new GameTimerRunnable(this));
		clock.start();
		findViewById(R.id.ic_menu_back).setOnClickListener(new GameExitListener( this));

		refreshHud();
	}

	/**
	 * Returns false only when no save exists, so the caller then deals. A saved game-over shows
	 * only that page and score, without restoring the cards. Otherwise it shows the pause page if
	 * one was saved, restores cards, score, time and lives, and recomputes matchedValue.
	 */
	private boolean restoreSavedGame() {
		if (!SavedGame.hasSave)
			return false;
		if (SavedGame.savedGameOver) {
			gameOverPage.setVisibility(View.VISIBLE);
			sadResultText.setText(String.valueOf(SavedGame.savedScore));
			score = SavedGame.savedScore;
			return true;
		}
		if (SavedGame.pauseShown) {
			pausePage.setVisibility(View.VISIBLE);
		}
		leftCard.setData(SavedGame.savedLeftCards);
		rightCard.setData(SavedGame.savedRightCards);
		score = SavedGame.savedScore;
		timeLeft = SavedGame.savedTime;
		lives = SavedGame.savedLives;
		leftCard.showData();
		rightCard.showData();
		refreshHud();
		findMatch();
		return true;
	}

	/**
	 * Unlike the challenge version, this neither checks a finished flag nor calls showData.
	 */
	void dealCards() {
		int row = leftCard.chooseRandomRow();
		rightCard.chooseRandomRow(row);
		findMatch();
	}

	private void findMatch() {
		byte[] data = leftCard.getData();
		byte[] data2 = rightCard.getData();
		for (byte d : data)
			for (byte d2 : data2)
				if (d == d2) {
					matchedValue = d;
					return;
				}
	}

	void showScore() {
		scoreButton.setText(String.valueOf(score));
	}

	/**
	 * Besides the mm:ss text (59.9 gives "00:59"), passes the raw seconds to TimeView.setTime.
	 */
	void showTime() {
		int minute = (int) (timeLeft / 60);
		int second = (int) (timeLeft % 60);
		String strSec = (second < 10) ? "0" : "";
		String strMin = (minute < 10) ? "0" : "";
		timeView.setText(strMin + minute + ":" + strSec + second);
		timeView.setTime(timeLeft);
	}

	void postUiUpdate() {
		runOnUiThread(new GameUpdateRunnable(this));
	}

	void showLives() {
		livesButton.setText(String.valueOf(lives));
	}

	void refreshHud() {
		showTime();
		showLives();
		showScore();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setupViews();

		// pauseShown is used up here, so the saved pause page comes back once after the screen is
		// recreated.
		if (SavedGame.pauseShown) {
			paused = true;
			pausePage.setVisibility(View.VISIBLE);
			SavedGame.pauseShown = false;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		SavedGame.hasSave = true;
		SavedGame.savedScore = score;
		SavedGame.savedTime = timeLeft;
		SavedGame.savedLives = lives;
		SavedGame.restartRequested = false;
		SavedGame.savedLeftCards = leftCard.getData();
		SavedGame.savedRightCards = rightCard.getData();
		SavedGame.savedGameOver = gameOverPage.getVisibility() == View.VISIBLE;
		// The record key follows the current level; for example, level 3 is kept as "RECORD3".
		RecordStore.saveRecord(SavedGame.savedLevel, score);
		SavedGame.pauseShown = pausePage.getVisibility() == View.VISIBLE;
		resumed = false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		clock.interrupt();
	}

	/**
	 * While the pause page is visible nothing changes until it is dismissed. A restart request
	 * deals new cards, resets time, score and lives, hides the game-over page, and clears the
	 * flag.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		resumed = true;
		if (pausePage.getVisibility() == View.VISIBLE)
			return;
		paused = false;
		if (SavedGame.restartRequested) {
			dealCards();
			timeLeft = 180;
			score = 0;
			lives = 5;
			gameOverPage.setVisibility(View.GONE);
			refreshHud();
			SavedGame.restartRequested = false;
		} else if (!restoreSavedGame())
			dealCards();
	}

}
