/*
 * Shows the help screen with two entries, FAQ and customer care. Tapping either one logs a layout
 * click under the screen name "help" and asks the injected Navigator to open the matching
 * SecondaryActivity fragment. onCreate inflates the binding, installs the toolbar with an up arrow
 * and applies edge-to-edge styling. It attaches the listeners last, because they read binding.
 */
package co.dorrevia.app.ui.help;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import app.analytics5.ElementType;

import co.dorrevia.app.ui.common.SecondaryActivity;
import co.dorrevia.core.ui.common.WindowStyleKt;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;

import app.binding2.HelpActivityBinding;

import analytics.ui.UiEventTracker;

public final class HelpActivity extends HelpBaseActivity {

    /**
     * Set by HelpNavigatorInjector during Hilt injection. That injection runs from the
     * context-available callback inside super.onCreate, so the field is filled before any listener
     * can fire.
     */
    public Navigator navigator;

    private HelpActivityBinding binding;

    private void setupClickListeners() {
        // The trailing argument is left at its default (mask 8).
        binding.faqOptionView.setOnClickListener(view -> {
            getAnalyticsHelper().getUiEventTracker().trackElementClick(screenName(), "faqs", ElementType.LAYOUT);
            navigator.navigateToSecondary(this, SecondaryActivity.FragmentName.FAQ);
        });

        binding.customerCareOptionView.setOnClickListener(view -> {
            getAnalyticsHelper().getUiEventTracker().trackElementClick(screenName(), "customer_care", ElementType.LAYOUT);
            navigator.navigateToSecondary(this, SecondaryActivity.FragmentName.CUSTOMER_CARE);
        });
    }

    @Override
    public String screenName() {
        return "help";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HelpActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The third argument is left at its default (mask 2).
        WindowStyleKt.setEdgeToEdge$default(this, binding.getRoot(), false, 2, null);

        setupClickListeners();
    }

    public final Navigator getNavigator() {
        return navigator;
    }
}
