/*
 * Landing screen fragment that fills a pager, a caption and a button from configuration stored
 * with the investment account details. onViewCreated calls setupContent, which looks up the
 * default view whose screen name equals screenName() and reads three JSON extras from it with
 * Gson: "previews" for the pager adapter, "information" for the caption and "button_action" for
 * the button. A button click is first logged through the analytics UI tracker and then passed to
 * the base class's onButtonAction. The binding comes from a view-binding delegate built with
 * LandingBindingFactory, and setupContent is only called once the view exists.
 */
package app.lorladex.ui;

import com.melvavo.branch.branch_demo_android.R;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import analytics.ui.UiEventTracker;
import app.analytics5.ElementType;
import databinding.FragmentAutoInvestmentsLandingBinding;

import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.model.InvestmentAccountDetails;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.util.FragmentViewBindingDelegate;
import co.dorrevia.core.util.FragmentViewBindingKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;


public final class AutoInvestmentsLandingFragment extends LandingHiltFragmentBase {
    /**
     * Property reference for "binding"; getBinding passes it to the delegate's getValue, which is
     * the call shape Kotlin property delegates take.
     */
    static final KProperty<?>[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(AutoInvestmentsLandingFragment.class, "binding", "getBinding()Lco/dorrevia/investments/databinding/FragmentAutoInvestmentsLandingBinding;", 0))};
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;

    /**
     * Replaced on every setupContent call; it holds the previews list, which is empty when no
     * matching view or "previews" extra exists.
     */
    private PreviewAdapter pagerAdapter;

    private final FragmentViewBindingDelegate binding$delegate;


    /**
     * The delegate is built here, but getBinding is only called from setupContent, which runs
     * after the view has been created.
     */
    public AutoInvestmentsLandingFragment() {
        super(R.layout.auto_investments_landing);
        this.binding$delegate = FragmentViewBindingKt.viewBinding(this, LandingBindingFactory.INSTANCE);
    }

    /**
     * The same lookup runs three times, once per extra, and the first default view whose screen
     * name matches wins. For example, with views named "home" and "investments_mandate_landing",
     * the second one is used. A null or empty view list leaves each value at its fallback.
     */
    public final void setupContent() {
        // Each value comes from the extras of the default view registered for this screen
        InvestmentAccountDetails previewsDetails = getSharedPreferences().getInvestmentAccountDetails();
        Gson previewsGson = getGson();
        String previewsScreen = screenName();
        // With this class's screenName returning a constant, this fallback never applies here.
        if (previewsScreen == null) {
            previewsScreen = "";
        }
        List previews = null;
        Collection<AlbeVelData> previewsViews = previewsDetails.getDefaultViews();
        if (previewsViews != null && !previewsViews.isEmpty()) {
            AlbeVelData previewsData = null;
            for (AlbeVelData viewData : previewsDetails.getDefaultViews()) {
                if (Objects.equals(viewData.getScreenName(), previewsScreen)) {
                    previewsData = viewData;
                    break;
                }
            }
            if (previewsData != null) {
                // A missing "previews" key gives a null element, so Gson returns null and the next
                // step substitutes an empty list.
                previews = previewsGson.fromJson((JsonElement) previewsData.getExtras().get("previews"), new PreviewListTypeToken().getType());
            }
        }
        // The adapter is never given null, so an unmatched screen shows an empty pager instead of
        // failing.
        if (previews == null) {
            previews = CollectionsKt.emptyList();
        }
        this.pagerAdapter = new PreviewAdapter(previews);
        ViewPager2 viewPager2 = getBinding().pager;
        PreviewAdapter previewAdapter = this.pagerAdapter;
        viewPager2.setAdapter(previewAdapter);

        TextView caption = getBinding().caption;
        InvestmentAccountDetails informationDetails = getSharedPreferences().getInvestmentAccountDetails();
        Gson informationGson = getGson();
        String informationScreen = screenName();
        if (informationScreen == null) {
            informationScreen = "";
        }
        String information = null;
        Collection<AlbeVelData> informationViews = informationDetails.getDefaultViews();
        if (informationViews != null && !informationViews.isEmpty()) {
            AlbeVelData informationData = null;
            for (AlbeVelData viewData : informationDetails.getDefaultViews()) {
                if (Objects.equals(viewData.getScreenName(), informationScreen)) {
                    informationData = viewData;
                    break;
                }
            }
            if (informationData != null) {
                information = informationGson.fromJson((JsonElement) informationData.getExtras().get("information"), new InformationTypeToken().getType());
            }
        }
        // information stays null when no view or "information" extra matches.
        caption.setText((CharSequence) information);

        MaterialButton materialButton = getBinding().retryButton;
        InvestmentAccountDetails actionDetails = getSharedPreferences().getInvestmentAccountDetails();
        Gson actionGson = getGson();
        // This default-then-override form ends with the same screen key as the two lookups above.
        String actionScreen = "";
        String currentScreen = screenName();
        if (currentScreen != null) {
            actionScreen = currentScreen;
        }
        ButtonAction foundAction = null;
        Collection<AlbeVelData> actionViews = actionDetails.getDefaultViews();
        if (actionViews != null && !actionViews.isEmpty()) {
            AlbeVelData actionData = null;
            for (AlbeVelData viewData : actionDetails.getDefaultViews()) {
                if (Objects.equals(viewData.getScreenName(), actionScreen)) {
                    actionData = viewData;
                    break;
                }
            }
            if (actionData != null) {
                foundAction = actionGson.fromJson((JsonElement) actionData.getExtras().get("button_action"), new ButtonActionTypeToken().getType());
            }
        }
        final ButtonAction buttonAction = foundAction;
        // Without an action, the button keeps its layout text and gets no click listener here.
        if (buttonAction != null) {
            materialButton.setText(buttonAction.getText());
            materialButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onButtonClick(AutoInvestmentsLandingFragment.this, buttonAction, view);
                }
            });
        }
        FragmentAutoInvestmentsLandingBinding binding = getBinding();
        // This must come after setAdapter above: TabLayoutMediator.attach throws
        // IllegalStateException if the ViewPager2 has no adapter yet.
        new TabLayoutMediator(binding.tabs, binding.pager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public final void onConfigureTab(TabLayout.Tab tab, int position) {
                configureTab(tab, position);
            }
        }).attach();
    }

    /**
     * The event name "setup_auto_invest" is fixed whatever text the button shows, and the click is
     * tracked before the action runs.
     */
    private static final void onButtonClick(AutoInvestmentsLandingFragment fragment, ButtonAction buttonAction, View view) {
        fragment.getAnalyticsHelper().getUiEventTracker().trackElementClick(fragment.screenName(), "setup_auto_invest", ElementType.BUTTON);
        fragment.onButtonAction(buttonAction);
    }

    /**
     * The mediator calls this once per adapter item, so the number of tabs follows the previews
     * count even though nothing is set on each tab.
     */
    private static final void configureTab(TabLayout.Tab tab, int position) {
        // Tabs keep their default appearance
    }

    private final FragmentAutoInvestmentsLandingBinding getBinding() {
        return (FragmentAutoInvestmentsLandingBinding) this.binding$delegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * super runs first so the view exists before setupContent reads the binding.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupContent();
    }

    @Override
    public String screenName() {
        // This key is matched against the AlbeVelData screen names and reported with click
        // events.
        return "investments_mandate_landing";
    }

    /**
     * Has no members; it only gives the static Companion field a type.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
