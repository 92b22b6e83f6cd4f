/*
 * Screen telling the user they cannot add another debit card. It sets up the toolbar with the
 * add-card title and edge-to-edge layout, and records a VIEWED event in setupViews on each
 * onCreate. Its single button records a click and routes to the customer-care deep link.
 */
package co.dorrevia.core.ui.add_debit_card;

import com.melvavo.branch.branch_demo_android.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import app.analytics5.ElementType;
import app.ui.binding2.GuidelineToolbarBinding;
import analytics.ui.UiEventTracker;

import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.util.DeepLinkRouter;


public final class MaxDebitCardRestrictionActivity extends BaseMaxDebitCardRestrictionActivity {

    public static final class IntentFactory {
        /**
         * The private constructor leaves Companion as the only IntentFactory, and callers reach
         * createIntent through it.
         */
        private IntentFactory() {}
        public final Intent createIntent(Context context) {
            return new Intent(context, MaxDebitCardRestrictionActivity.class);
        }
    }

    public static final IntentFactory Companion = new IntentFactory();

    private GuidelineToolbarBinding binding;

    @Override
    public String screenName() {
        return "max_debit_cards_restriction";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GuidelineToolbarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupViews();
    }

    private void setupViews() {
        setSupportActionBar(binding.toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        // The action bar is set just above, but its getter can still return null, so it is
        // configured only when present.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle(R.string.add_debit_card_title);
        }

        WindowStyleKt.setEdgeToEdge(this, binding.getRoot(), true);

        binding.button.setOnClickListener(v -> onContactCareClicked(this, v));

        // Runs from onCreate, so a recreated activity records another VIEWED event.
        getEventTracker().track(EventAction.VIEWED, screenName());
    }

    private static final void onContactCareClicked(MaxDebitCardRestrictionActivity activity, View it) {
        activity.getAnalyticsHelper().getTracker().trackElementClick(activity.screenName(), "max_debit_cards_exceeded", ElementType.BUTTON);
        DeepLinkRouter.routeLink(activity.getHostContext(), "branch://customer-care", false);
    }
}
