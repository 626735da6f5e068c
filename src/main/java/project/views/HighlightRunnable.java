/*
 * CardView.highlightCard posts this after the highlight length to undo a highlight. It swaps the
 * tinted background for a fresh circular_button drawable and sets the text back to white.
 */
package project.views;

import android.graphics.Color;
import android.widget.TextView;

import com.kasaei.mohammad.games.pairs.R;

import project.G;

class HighlightRunnable implements Runnable {

    final TextView view;
    final CardView card;

    HighlightRunnable(CardView card, TextView view) {
        this.card = card;
        this.view = view;
    }

    @Override
    public void run() {
        view.setBackgroundDrawable(G.appContext.getResources().getDrawable(R.drawable.circular_button));
        view.setTextColor(Color.WHITE);
    }
}
