/*
 * Shows the level list with each level's stored record. Level buttons start a game through one
 * shared MenuLevelListener, which reads each button's tag. Record labels share their score through
 * one MenuShareListener. Records are read again in onResume, so a score saved during a game shows
 * on return.
 */
package project.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.kasaei.mohammad.games.pairs.R;

import project.util.RecordStore;

/**
 * Menu activity listing the levels and their records
 */
public class MenuActivity extends BaseActivity {

    /**
     * Runs once from onCreate after the layout is set. All four level views share one listener,
     * which tells them apart only by their view tags.
     */
    private void setupButtons() {
        MenuLevelListener level = new MenuLevelListener(this);
        findViewById(R.id.txtLevel_challenge).setOnClickListener(level);
        findViewById(R.id.txtLevel_3).setOnClickListener(level);
        findViewById(R.id.txtLevel_4).setOnClickListener(level);
        findViewById(R.id.txtLevel_6).setOnClickListener(level);

        findViewById(R.id.ic_menu_back).setOnClickListener(new MenuCloseListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        setupButtons();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TextView lvlChallenge = findViewById(R.id.txtRecord_challenge);
        TextView lvl3 = findViewById(R.id.txtRecord_3);
        TextView lvl4 = findViewById(R.id.txtRecord_4);
        TextView lvl6 = findViewById(R.id.txtRecord_6);
        lvl3.setText(String.valueOf(RecordStore.getRecord(3)));
        lvl4.setText(String.valueOf(RecordStore.getRecord(4)));
        lvl6.setText(String.valueOf(RecordStore.getRecord(6)));
        // Record key 10 holds the challenge score. The same key is written by
        // ChallengeGameOverRunnable.
        lvlChallenge.setText(String.valueOf(RecordStore.getRecord(10)));

        // A new share listener is made and set on each resume, replacing the previous one. It
        // reads each label's tag to pick the level.
        MenuShareListener share = new MenuShareListener(this);
        lvl3.setOnClickListener(share);
        lvl4.setOnClickListener(share);
        lvl6.setOnClickListener(share);
        lvlChallenge.setOnClickListener(share);
    }
}
