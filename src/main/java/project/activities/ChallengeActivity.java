/*
 * Timed challenge mode. A GameTimer is restarted every round and fires tickCallback. onTimerTick
 * reads pendingMove, which the card listener sets, then either scores or costs a life. It also
 * moves through Levels.levels as each level's round count runs out. View changes made on the timer
 * path are queued through G.uiHandler runnables. gameFinished blocks dealing, level changes and
 * ticks while a result is animating or the game has ended. onPause copies the round into
 * SavedGame's statics, and onResume restores it from them.
 */
package project.activities;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.kasaei.mohammad.games.pairs.R;

import project.G;
import project.SavedGame;
import project.data.Levels;
import project.util.GameTimer;
import project.util.RecordStore;
import project.util.TimerCallback;
import project.views.CardView;
import project.views.SquareCircularButton;
import project.views.TimeView;

public class ChallengeActivity extends BaseActivity {
	private TimeView timeView;
	private SquareCircularButton scoreButton;
	private SquareCircularButton livesButton;
	private CardView leftCard;
	private CardView rightCard;

	int score = 0;
	double timeLeft = 0;
	/**
	 * Starting lives; resetGame puts this back to 5.
	 */
	private int lives = 5;
	private byte level = 3;
	/**
	 * First card value that findMatch finds on both cards; loseLife highlights it so the player
	 * sees the pair they missed.
	 */
	int matchedValue;
	/**
	 * Index into Levels.levels, which onTimerTick never lets reach the array length; levelCounter
	 * holds the rounds left in that level.
	 */
	int levelIndex = 0;
	int levelCounter;
	View gameOverPage;
	View pausePage;
	TextView resultText;
	/**
	 * Pause in milliseconds before the next round or game-over runnable runs; it is also the
	 * highlight duration given to the cards.
	 */
	private final int delayMs = 750;

	boolean gameFinished;
	GameTimer timer;
	TimerCallback tickCallback;

	/**
	 * True between onResume and onPause.
	 */
	boolean resumed;
	private Thread clock;
	/**
	 * Read on each timer tick: 1 scores a correct match, while 0 and -1 cost a life. It is reset
	 * to 0 after every tick.
	 */
	byte pendingMove = 0;

	private void setupViews() {
		leftCard = findViewById(R.id.card1);
		rightCard = findViewById(R.id.card2);
		scoreButton = findViewById(R.id.txtScore);
		timeView = findViewById(R.id.txtTime);
		livesButton = findViewById(R.id.txtLives);
		gameOverPage = findViewById(R.id.gameOverPage);
		pausePage = findViewById(R.id.pausePage);
		resultText = findViewById(R.id.txtResult_sad);

		timeView.setTypeface(G.bodyFont);
		((TextView) findViewById(R.id.txtTitle)).setText(getResources().getString(R.string.challenge));

		gameOverPage.setOnTouchListener(new ChallengeTouchListener(this));

		findViewById(R.id.imgRetry_sad).setOnClickListener(new ChallengeRetryListener(this));
		findViewById(R.id.ic_menu_back).setOnClickListener(new ChallengeExitListener(this));
		findViewById(R.id.ic_menu_settings).setOnClickListener(new ChallengeSettingsListener(this));
		findViewById(R.id.ic_menu_pause).setOnClickListener(new ChallengePauseListener(this));
		findViewById(R.id.imgResume).setOnClickListener(new ChallengeResumeListener(this));

		ChallengeCardListener cardListener = new ChallengeCardListener(this);
		leftCard.setOnCardEvent(cardListener);
		rightCard.setOnCardEvent(cardListener);
		tickCallback = new ChallengeTimeListener( this);
		timer = new GameTimer();
		// Two background threads now exist: clock runs ChallengeTimerRunnable, and GameTimer
		// started its own loop in its constructor.
		clock = new Thread(new ChallengeTimerRunnable(this));
		clock.start();
		// The first round uses level 0's time limit and round count, and applyLevel deals the
		// first cards.
		timer.start(Levels.levels[levelIndex].limit, tickCallback);
		levelCounter = Levels.levels[levelIndex].count;
		applyLevel(Levels.levels[levelIndex].level);
		refreshHud();
	}

	/**
	 * Sets both cards to the given level and deals a new pair. Does nothing once gameFinished is
	 * set.
	 */
	void applyLevel(byte level) {
		if (gameFinished)
			return;
		this.level = level;
		this.leftCard.setLevel(level);
		this.rightCard.setLevel(level);
		dealCards();
	}

	void updateTimer(double duration, double time) {
		this.timeView.setMaxTime(duration);
		this.timeView.setTime(time);
	}

	/**
	 * Outcome codes: pendingMove 1 gives outcome 1 (a correct match posted to the handler), -1 or
	 * 0 gives outcome 2 (a lost life), and any other value gives 0, which does nothing. Example:
	 * with levelCounter 1 and pendingMove 1, the counter drops to 0, levelIndex advances, and that
	 * level's count is loaded and its level posted.
	 */
	void onTimerTick() {
		if (gameOverPage.getVisibility() == View.VISIBLE || gameFinished)
			return;
		// Every tick uses up one round of the current level, whether the player answered or not.
		levelCounter--;
		int outcome = 0;
		switch (pendingMove) {
			case 1:
				outcome = 1;
				break;
			case -1:
				outcome = 2;
				break;
			case 0:
				outcome = 2;
				break;
			default:
				break;
		}

		switch (outcome) {

			case 1:
				postCorrectMatch();
				break;
			case 2:
				loseLife();
				break;
			case 0:
				break;
		}

		// The index is clamped at the last level, so that level then repeats. Example: with 4
		// levels, index 3 becomes 4 and is put back to 3.
		if (levelCounter == 0) {
			levelIndex++;
			if (levelIndex == Levels.levels.length) levelIndex--;
			// After a lost life, the level change waits delayMs in ChallengeNextLevelRunnable so
			// the highlight shows first; levelCounter is not reloaded on this path.
			if (outcome != 2) {
				levelCounter = Levels.levels[levelIndex].count;
				postLevel(Levels.levels[levelIndex].level);
			} else {
				G.uiHandler.postDelayed(new ChallengeNextLevelRunnable(this), delayMs);
			}
		}
		// The timer restarts on every tick with the current level's limit, so each round gets the
		// full limit.
		timer.start(Levels.levels[levelIndex].limit, tickCallback);
		pendingMove = 0;
	}

	/**
	 * Queues the level change on G.uiHandler instead of applying it directly, the same way
	 * onTimerTick sends its other view updates.
	 */
	void postLevel(byte level) {
		G.uiHandler.post(new ChallengeLevelRunnable(this, level));
	}

	void postTimer(double duration, double time) {
		G.uiHandler.post(new ChallengeTimerViewRunnable(this, duration, time));
	}

	/**
	 * Restores the starting score, lives and level index, queues level 0, and restarts the timer
	 * with level 0's limit.
	 */
	void resetGame() {
		this.score = 0;
		timeLeft = 0;
		lives = 5;
		levelIndex = 0;
		postLevel(Levels.levels[levelIndex].level);
		levelCounter = Levels.levels[levelIndex].count;
		timer.start(Levels.levels[levelIndex].limit, tickCallback);
		refreshHud();
	}

	/**
	 * The left card picks a random row and the right card picks one based on it. findMatch then
	 * recomputes matchedValue before both cards are shown.
	 */
	void dealCards() {
		if (gameFinished) return;
		int row = leftCard.chooseRandomRow();
		rightCard.chooseRandomRow(row);
		findMatch();
		leftCard.showData();
		rightCard.showData();
	}

	/**
	 * Compares every pair of values and keeps the first equal one. If the cards share no value,
	 * matchedValue keeps its previous value.
	 */
	private void findMatch() {
		byte[] data = leftCard.getData();
		byte[] data2 = rightCard.getData();
		for (byte c1 : data)
			for (byte c2 : data2)
				if (c1 == c2) {
					matchedValue = c1;
					return;
				}
	}

	void showScore() {
		scoreButton.setText(String.valueOf(score));
	}

	private void postScoreUpdate() {
		G.uiHandler.post(new ChallengeScoreRunnable(this));
	}

	void showLives() {
		livesButton.setText(String.valueOf(lives));
	}

	private void postLivesUpdate() {
		G.uiHandler.post(new ChallengeLivesRunnable(this));
	}

	/**
	 * Formats timeLeft seconds as mm:ss. Example: 125.7 gives minute 2 and second 5 (from 125.7 %
	 * 60 = 5.7), shown as "02:05".
	 */
	void showTime() {
		int minute = (int) (timeLeft / 60);
		int second = (int) (timeLeft % 60);
		String strSec = (second < 10) ? "0" : "";
		String strMin = (minute < 10) ? "0" : "";
		timeView.setText(strMin + minute + ":" + strSec + second);
	}

	void postTimeUpdate() {
		G.uiHandler.post(new ChallengeTimeRunnable(this));
	}

	/**
	 * Time goes through the handler, while lives and score are written straight to their views.
	 */
	private void refreshHud() {
		postTimeUpdate();
		showLives();
		showScore();
	}

	/**
	 * Ignored while the game-over page is showing, and lives never drop below 0. Both branches
	 * highlight matchedValue, play the wrong sound, vibrate for 400 ms, flash the lives button
	 * red, and set gameFinished to freeze play. At zero lives the score goes into the result text
	 * and ChallengeGameOverRunnable runs after delayMs; otherwise ChallengeNextRoundRunnable does.
	 * Returns true only when the game ends.
	 */
	private boolean loseLife() {
		if (gameOverPage.getVisibility() == View.VISIBLE) {
			return false;
		}
		lives--;
		if (lives < 0) lives = 0;
		postLivesUpdate();
		if (lives == 0) {
			leftCard.highlightCard((byte) matchedValue, delayMs);
			rightCard.highlightCard((byte) matchedValue, delayMs);
			G.soundManager.playWrong();
			G.vibrationManager.vibrate(400);
			livesButton.animateColors("#7d88ff", "#FF0000", 750, 25, true);
			resultText.setText(String.valueOf(score));
			gameFinished = true;
			G.uiHandler.postDelayed(new ChallengeGameOverRunnable(this), delayMs);
			return true;
		} else {
			leftCard.highlightCard((byte) matchedValue, delayMs);
			rightCard.highlightCard((byte) matchedValue, delayMs);
			G.soundManager.playWrong();
			G.vibrationManager.vibrate(400);
			livesButton.animateColors("#7d88ff", "#FF0000", 750, 25, true);
			gameFinished = true;
			G.uiHandler.postDelayed(new ChallengeNextRoundRunnable(this), delayMs);
			return false;
		}
	}

	/**
	 * Adds a point, gives a short vibration, a green flash and the ok sound, then deals a new pair
	 * at once.
	 */
	void onCorrectMatch() {
		this.score++;
		postScoreUpdate();
		G.vibrationManager.vibrate(50);
		scoreButton.animateColors("#7d88ff", "#00FF00", 750, 25, true);
		G.soundManager.playOk();
		dealCards();
	}

	private void postCorrectMatch() {
		G.uiHandler.post(new ChallengeMatchRunnable(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setupViews();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// challengeSaved marks the save as coming from this mode, and any pending restart request
		// is cleared. The pause page's visibility is saved so onResume can show it again.
		SavedGame.hasSave = true;
		SavedGame.restartRequested = false;
		SavedGame.challengeSaved = true;
		SavedGame.savedLevel = level;
		SavedGame.savedLeftCards = leftCard.getData();
		SavedGame.savedRightCards = rightCard.getData();
		SavedGame.savedGameOver = gameOverPage.getVisibility() == View.VISIBLE;
		SavedGame.savedLives = lives;
		SavedGame.savedScore = score;
		SavedGame.savedTime = timeLeft;
		SavedGame.pauseShown = pausePage.getVisibility() == View.VISIBLE;
		timer.pause();
		// Challenge scores are kept under record level 10, i.e. "RECORD10", and are written only
		// when they beat the stored value.
		RecordStore.saveRecord((byte) 10, score);
		resumed = false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		timer.stop();
		clock.interrupt();
	}

	/**
	 * Order of checks: a saved game-over shows that page with the saved score, resumes the timer
	 * and stops. A saved pause keeps play frozen and shows the pause page, with the timer still
	 * paused. Otherwise the timer resumes and play unfreezes; a restart request is used up, and
	 * with no challenge save fresh cards are dealt.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		resumed = true;

		if (SavedGame.challengeSaved) {
			if (SavedGame.savedGameOver) {
				gameOverPage.setVisibility(View.VISIBLE);
				score = SavedGame.savedScore;
				resultText.setText(String.valueOf(score));
				timer.resume();
				return;
			}
			if (SavedGame.pauseShown) {
				gameFinished = true;
				pausePage.setVisibility(View.VISIBLE);
				SavedGame.pauseShown = false;
				return;
			}
		}

		timer.resume();
		gameFinished = false;
		if (SavedGame.restartRequested) {
			SavedGame.restartRequested = false;
			return;
		}
		if (!SavedGame.hasSave || !SavedGame.challengeSaved) {
			dealCards();
			return;
		}


		// findMatch must run after setData, so that matchedValue refers to the restored cards.
		leftCard.setData(SavedGame.savedLeftCards);
		rightCard.setData(SavedGame.savedRightCards);
		score = SavedGame.savedScore;
		timeLeft = SavedGame.savedTime;
		lives = SavedGame.savedLives;
		level = SavedGame.savedLevel;
		findMatch();
		refreshHud();
	}
}
