/*
 * Hosts the score-factor screen, identified by a name passed in through an intent extra.
 * createIntent builds that intent. onCreate sets up the toolbar with an up button and stores the
 * name, which getScoreFactorKey uses. On a first creation it either shows ScoreFactorFragment for
 * that name or shows an error toast and closes.
 */
package co.dorrevia.credit_score.ui.factors;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import co.dorrevia.credit_score.R;

public final class ScoreFactorsActivity extends BaseScoreActivity {

    /**
     * A static holder for the intent factory, so callers write
     * ScoreFactorsActivity.companion.createIntent.
     */
    public static final Companion companion = new Companion();
    private String screenName;

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, String screen) {
            Intent intent = new Intent(context, ScoreFactorsActivity.class);
            // onCreate reads the same key; a change to one must be made to both.
            intent.putExtra("co.dorrevia.credit_score.ui.factors.extras.screen", screen);
            return intent;
        }
    }

    public final void setActionBarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    @Override
    public String getScoreFactorKey() {
        // The name is appended as is, so a missing name produces the key score_factor_null.
        return "score_factor_" + this.screenName;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        String screen;
        boolean isScreenMissing;
        super.onCreate(bundle);
        setContentView(R.layout.activity_score_factors);
        Toolbar toolbar = (Toolbar) findViewById(R.id.score_factors_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        Intent intent = getIntent();
        if (intent != null) {
            screen = intent.getStringExtra("co.dorrevia.credit_score.ui.factors.extras.screen");
        } else {
            screen = null;
        }
        this.screenName = screen;
        // Only a fresh start adds the fragment. After recreation the fragment manager restores the
        // existing fragment, and adding it again here would stack a duplicate.
        if (bundle == null) {
            // A null or empty name counts as missing.
            if (screen == null || screen.length() == 0) {
                isScreenMissing = true;
            } else {
                isScreenMissing = false;
            }
            if (!isScreenMissing) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                int containerId = R.id.score_factors_container;
                String screenArg = this.screenName;
                transaction.replace(containerId, ScoreFactorFragment.Companion.newInstance(screenArg));
                transaction.commit();
                return;
            }
            // Without a name there is nothing to show, so the user sees the error message and the
            // activity closes.
            Toast.makeText(this, getString(R.string.credit_score_factors_open_error), Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
