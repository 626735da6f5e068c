package project.activities;

import android.content.Intent;
import android.view.View;

import project.SavedGame;

class MenuLevelListener implements View.OnClickListener {

    final MenuActivity activity;

    MenuLevelListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each level view's tag must be a numeric string that fits in a byte. Here 10 marks the
        // challenge.
        SavedGame.savedLevel = Byte.valueOf((String) v.getTag());
        // A pause page left by an earlier game is not this new game's.
        SavedGame.pauseShown = false;
        if (SavedGame.savedLevel == 10) {
            SavedGame.restartRequested = true;
            SavedGame.challengeSaved = true;
            // A game-over page left by a level is not this new challenge's.
            SavedGame.savedGameOver = false;
            // The challenge sets level 3 and challengeSaved before ChallengeActivity starts.
            SavedGame.savedLevel = 3;
            activity.startActivity(new Intent(activity, ChallengeActivity.class));
            return;
        }
        SavedGame.restartRequested = true;
        activity.startActivity(new Intent(activity, GameActivity.class));
    }
}
