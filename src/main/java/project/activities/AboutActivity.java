/*
 * About screen: wires the back and Telegram buttons to their listeners and appends the installed
 * version name to the version text.
 */
package project.activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.kasaei.mohammad.games.pairs.R;

public class AboutActivity extends BaseActivity {

    private void setupViews() {
        findViewById(R.id.ic_menu_back).setOnClickListener(new AboutCloseListener(this));


        // If the package lookup throws, this placeholder is appended unchanged, so the text ends
        // in " null".
        String version = "null";

        try {
            version = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        ((TextView) findViewById(R.id.txtVersion)).append(" " + version);

        findViewById(R.id.ic_menu_telegram).setOnClickListener(new AboutTelegramListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setupViews();
    }


}
