package project.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.kasaei.mohammad.games.pairs.R;

public class GuideActivity extends BaseActivity {
	/**
	 * Called from onResume, so the listener and child sizes are set up again on every resume.
	 */
	private void sizeChildren() {
		findViewById(R.id.ic_menu_back).setOnClickListener(new GuideCloseListener(this));
		LinearLayout ll = findViewById(R.id.linear);
		int count = ll.getChildCount();

		for (int i = 0; i < count; i++) {
			View view = ll.getChildAt(i);
			// view.post runs after layout, so each child's size and position are known.
			view.post(new GuideLayoutRunnable( this, ll, view));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide);
	}

	@Override
	protected void onResume() {
		super.onResume();
		sizeChildren();
	}
}
