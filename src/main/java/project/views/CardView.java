package project.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kasaei.mohammad.games.pairs.R;

import java.util.Random;

import project.G;
import project.SavedGame;
import project.data.SetTables;
import project.events.CardClickListener;
import project.util.RandomUtil;

/**
 * Shows one card: a shuffled row of the level's table in 3, 4 or 6 of the six text views.
 */
public class CardView extends LinearLayout implements View.OnClickListener {

    private CardClickListener listener;
    private byte[] data;
    private byte[][] srcArray;
    private TextView[] txtsArray;

    public CardView(Context context) {
        super(context);
        initViews(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        View.inflate(context, R.layout.view_card, this);
        // A saved level other than 3, 4 or 6 leaves srcArray and txtsArray null.
        setLevel(SavedGame.savedLevel);
    }

    /**
     * shuffles data in place.
     *
     * @param data The byte array to be shuffled
     * @return The shuffled byte array
     */
    private byte[] shuffle(final byte[] data) {
        Random rnd = new Random();
        int max = data.length - 1;
        for (int i = 1; i < data.length; i++) {
            // nextInt(max) yields 0..max-1, so slot max always takes an element from below and no
            // element keeps its slot. For example, {a,b,c} becomes {b,c,a} or {c,a,b}.
            swapData(data, max, rnd.nextInt(max));
            max--;
        }
        return data;
    }

    /**
     * Swaps data[i] with data[j]
     *
     * @param data The data source
     * @param i    the first index to be swapped
     * @param j    the second index to be swapped
     * @return the array after swapping the indexes
     */
    private byte[] swapData(byte[] data, int i, int j) {
        byte temp = data[i];
        data[i] = data[j];
        data[j] = temp;
        return data;
    }

    /**
     * Sets the Views of this group of card
     *
     * @param tags the indexes of the text views that will be shown
     */
    private void setViews(byte... tags) {
        TextView txt1 = findViewById(R.id.txt1);
        TextView txt2 = findViewById(R.id.txt2);
        TextView txt3 = findViewById(R.id.txt3);
        TextView txt4 = findViewById(R.id.txt4);
        TextView txt5 = findViewById(R.id.txt5);
        TextView txt6 = findViewById(R.id.txt6);

        TextView[] txtViews = {txt1, txt2, txt3, txt4, txt5, txt6};
        for (View txtView : txtViews) {
            txtView.setVisibility(View.VISIBLE);
        }

        // txtsArray[i] shows data[i], so the order of tags fixes which number lands in which view.
        txtsArray = new TextView[tags.length];
        boolean[] retained = new boolean[txtViews.length];

        for (int i = 0; i < tags.length; i++) {
            txtsArray[i] = txtViews[tags[i]];
            txtsArray[i].setOnClickListener(this);
            retained[tags[i]] = true;

        }

        // INVISIBLE keeps the space of the hidden views, so the card layout does not shift between
        // levels.
        for (int i = 0; i < txtViews.length; i++) {
            if (!retained[i]) {
                txtViews[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * @param exclude The rows that must be excluded from selection
     * @return The selected row.
     */
    public int chooseRandomRow(int... exclude) {
        int index = 0;
        boolean exists = true;
        // If exclude covers every index randomUpTo can give, this loop never ends. Duplicates in
        // exclude do no harm.
        while (exists) {
            index = RandomUtil.randomUpTo(srcArray.length) - 1;
            exists = false;
            for (int i : exclude) {
                if (index == i) {
                    exists = true;
                    break;
                }
            }

        }
        // data is the table row itself, so shuffling reorders that row, and getData returns the
        // same array.
        data = shuffle(srcArray[index]);
        showData();
        return index;
    }

    /**
     * Shows the current data on the card's text views.
     */
    public void showData() {
        for (int i = 0; i < txtsArray.length; i++) {
            txtsArray[i].setText(String.valueOf(data[i]));
        }
    }

    /**
     * Highlights numbers on cards
     *
     * @param number          The number that must be highlighted
     * @param highlightLength how long the number must be highlighted, in milliseconds
     */
    public void highlightCard(byte number, int highlightLength) {
        for (TextView txtView : txtsArray) {
            // Each view's text must parse as a byte. Only the first matching view is highlighted.
            if (Byte.parseByte(txtView.getText().toString()) == number) {
                // Output RGB is fixed at 225, 255, 0 whatever the background colour. Alpha passes
                // through.
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(new float[]{
                        0, 0, 0, 0, 225,
                        0, 0, 0, 0, 255,
                        0, 0, 0, 0, 0,
                        0, 0, 0, 1, 0});
                txtView.getBackground().setColorFilter(filter);
                txtView.setTextColor(Color.RED);
                // HighlightRunnable later swaps in a new background, which drops this filter.
                G.uiHandler.postDelayed(new HighlightRunnable(this, txtView), highlightLength);
                break;
            }
        }
    }

    public byte[] getData() {
        return data;
    }

    public byte[][] getSrcArray() {
        return srcArray;
    }

    public TextView[] getTxtsArray() {
        return txtsArray;
    }

    @Override
    public void onClick(View v) {
        TextView view = (TextView) v;
        // The tag must be a decimal int string and the text a byte, or parsing throws
        // NumberFormatException.
        if (listener != null)
            listener.onCardClick(Integer.parseInt(String.valueOf(view.getTag())),
                    Byte.parseByte(String.valueOf(view.getText())));
    }

    public void setData(byte[] data) {
        this.data = data;
        showData();
    }

    /**
     * Sets the data source based on the level
     *
     * @param level the specified level
     */
    public void setLevel(byte level) {
        // Other levels change nothing and keep the previous table and views.
        switch (level) {
            case 3:
                setSrcArray(SetTables.threeSets);
                setViews((byte) 0, (byte) 2, (byte) 4);
                break;

            case 4:
                setSrcArray(SetTables.fourSets);
                setViews((byte) 0, (byte) 1, (byte) 2, (byte) 4);
                break;

            case 6:
                setSrcArray(SetTables.sixSets);
                setViews((byte) 0, (byte) 1, (byte) 2, (byte) 3, (byte) 4, (byte) 5);
                break;
        }

    }

    public void setOnCardEvent(CardClickListener clickListener) {
        this.listener = clickListener;
    }

    /**
     * This does not change which views show. Rows must hold at least as many numbers as txtsArray
     * has views.
     */
    public void setSrcArray(byte[][] srcArray) {
        this.srcArray = srcArray;
    }

}
