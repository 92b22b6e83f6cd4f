/*
 * Shows a flexible-investment home screen whose texts, cards, menu entries and transactions link
 * all come from JSON extras kept in the shared preferences' investment account details. Taps are
 * reported to analytics before the action is handed on. onViewCreated calls populateLabels, which
 * fills three text views, then calls setupFlexCards and setupMenuItems, then configures the
 * transactions button. Each lookup finds the default view whose screen name equals screenName()
 * and parses one extras key with Gson through a TypeToken subclass. The two adapters live as long
 * as the fragment while views come and go, so a lifecycle observer detaches them when a view is
 * destroyed.
 */
package app.lorladex.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import analytics2.AppEvent;
import app.analytics5.ElementType;
import app.analytics5.PropertyMapper;
import analytics.ui.UiEventTracker;

import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.model.InvestmentAccountDetails;
import co.dorrevia.core.data.model.LocalizedLabels;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.ui.widget.SproutLinkView;
import co.dorrevia.core.util.FragmentViewBindingDelegate;
import co.dorrevia.core.util.FragmentViewBindingKt;
import co.dorrevia.core.util.ViewExtensionsKt;
import co.dorrevia.investments.databinding.FragmentFlexInvestmentBinding;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class FlexInvestmentFragment extends FlexHiltFragmentBase implements MenuAdapter.MenuActionListener, FlexCardAdapter.FlexCardActionListener {

    /**
     * Property reference for the binding delegate; getBinding passes element 0 to getValue so the
     * delegate knows which property it serves.
     */
    static final KProperty<?>[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(FlexInvestmentFragment.class, "binding",
            "getBinding()Lco/dorrevia/investments/databinding/FragmentFlexInvestmentBinding;", 0))};

    public static final Companion Companion = new Companion(null);

    public static final int $stable;

    /**
     * Builds the binding from the fragment's root view through BindingFactory; the rest of the
     * class reads it only through getBinding.
     */
    private final FragmentViewBindingDelegate binding$delegate = FragmentViewBindingKt.viewBinding(this, BindingFactory.INSTANCE);

    /**
     * Created on the first getFlexCardAdapter call with an empty list. Because the fragment holds
     * it, it survives view recreation and keeps the last cards it was given.
     */
    private final Lazy<FlexCardAdapter> flexCardAdapter = LazyKt.lazy(FlexCardAdapterFactory.INSTANCE);

    /**
     * Starts empty. setupMenuItems replaces its items only when the "menu_items" extra parses to a
     * non-null list; otherwise any earlier list stays.
     */
    private MenuAdapter menuAdapter = new MenuAdapter(CollectionsKt.emptyList());

    static {
        $stable = 8;
    }

    public FlexInvestmentFragment() {
        // Passes this screen's layout up through FlexHiltFragmentBase to AlbeVelFragment.
        super(co.dorrevia.investments.R.layout.fragment_flex_investment);
    }

    // Each value is read from the extras of the default view whose screen name matches this screen.
    private void populateLabels() {
        // Body text comes from the "card_label" extra as a String. If the account has no default
        // views, none matches screenName(), or the key is absent (Gson returns null for a null
        // JsonElement), fromJson stays null and setText(null) leaves the view empty.
        TextView textView = getBinding().body;
        InvestmentAccountDetails investmentAccountDetails = getSharedPreferences().getInvestmentAccountDetails();
        Intrinsics.checkNotNullExpressionValue(investmentAccountDetails, "sharedPreferences.investmentAccountDetails");
        Gson gson = getGson();
        String screenName = screenName();
        if (screenName == null) {
            screenName = "";
        }
        Collection defaultViews = investmentAccountDetails.getDefaultViews();
        boolean noLabelViews = true;
        Object fromJson = null;
        // A null or empty list skips the search entirely and keeps the result null.
        if (defaultViews != null && !defaultViews.isEmpty()) {
            noLabelViews = false;
        }
        if (!noLabelViews) {
            Iterable items = investmentAccountDetails.getDefaultViews();
            Intrinsics.checkNotNullExpressionValue(items, "defaultViews");
            Iterator iterator = items.iterator();
            Object item;
            // Linear search that stops at the first default view whose screen name equals this
            // screen, so later duplicates are ignored. Running off the end sets item to null.
            while (true) {
                if (!iterator.hasNext()) {
                    item = null;
                    break;
                } else {
                    item = iterator.next();
                    // areEqual is a null-safe equals, so a default view with no screen name simply
                    // fails to match.
                    if (Intrinsics.areEqual(((AlbeVelData) item).getScreenName(), screenName)) {
                        break;
                    }
                }
            }
            AlbeVelData albeVelData = (AlbeVelData) item;
            if (albeVelData != null) {
                CardLabelType cardLabelType = new CardLabelType();
                fromJson = gson.fromJson((JsonElement) albeVelData.getExtras().get("card_label"), cardLabelType.getType());
            }
        }
        textView.setText((CharSequence) fromJson);
        // Heading text comes from the "balance" extra, found the same way.
        TextView textView2 = getBinding().heading;
        InvestmentAccountDetails investmentAccountDetails2 = getSharedPreferences().getInvestmentAccountDetails();
        Intrinsics.checkNotNullExpressionValue(investmentAccountDetails2, "sharedPreferences.investmentAccountDetails");
        Gson gson2 = getGson();
        String screenName2 = screenName();
        // When screenName() is null, the non-null value from the body lookup is kept, so the
        // search key is the same as before.
        if (screenName2 != null) {
            screenName = screenName2;
        }
        Collection defaultViews2 = investmentAccountDetails2.getDefaultViews();
        boolean noBalanceViews = true;
        Object fromJson2 = null;
        if (defaultViews2 != null && !defaultViews2.isEmpty()) {
            noBalanceViews = false;
        }
        if (!noBalanceViews) {
            Iterable items = investmentAccountDetails2.getDefaultViews();
            Intrinsics.checkNotNullExpressionValue(items, "defaultViews");
            Iterator iterator = items.iterator();
            Object item;
            while (true) {
                if (!iterator.hasNext()) {
                    item = null;
                    break;
                } else {
                    item = iterator.next();
                    if (Intrinsics.areEqual(((AlbeVelData) item).getScreenName(), screenName)) {
                        break;
                    }
                }
            }
            AlbeVelData albeVelData = (AlbeVelData) item;
            if (albeVelData != null) {
                BalanceType balanceType = new BalanceType();
                fromJson2 = gson2.fromJson((JsonElement) albeVelData.getExtras().get("balance"), balanceType.getType());
            }
        }
        textView2.setText((CharSequence) fromJson2);
        // Footer text comes from the "interest" extra.
        TextView textView3 = getBinding().footer;
        InvestmentAccountDetails investmentAccountDetails3 = getSharedPreferences().getInvestmentAccountDetails();
        Intrinsics.checkNotNullExpressionValue(investmentAccountDetails3, "sharedPreferences.investmentAccountDetails");
        Gson gson3 = getGson();
        String screenName3 = screenName();
        if (screenName3 == null) {
            screenName3 = "";
        }
        Collection defaultViews3 = investmentAccountDetails3.getDefaultViews();
        boolean noInterestViews = true;
        Object fromJson3 = null;
        if (defaultViews3 != null && !defaultViews3.isEmpty()) {
            noInterestViews = false;
        }
        if (!noInterestViews) {
            Iterable items = investmentAccountDetails3.getDefaultViews();
            Intrinsics.checkNotNullExpressionValue(items, "defaultViews");
            Iterator iterator = items.iterator();
            Object item;
            while (true) {
                if (!iterator.hasNext()) {
                    item = null;
                    break;
                } else {
                    item = iterator.next();
                    if (Intrinsics.areEqual(((AlbeVelData) item).getScreenName(), screenName3)) {
                        break;
                    }
                }
            }
            AlbeVelData albeVelData = (AlbeVelData) item;
            if (albeVelData != null) {
                InterestType interestType = new InterestType();
                fromJson3 = gson3.fromJson((JsonElement) albeVelData.getExtras().get("interest"), interestType.getType());
            }
        }
        textView3.setText((CharSequence) fromJson3);
        // Cards and menu run their own lookups of "flex_cards" and "menu_items" before the
        // transactions button is configured.
        setupFlexCards();
        setupMenuItems();
        // The transactions button label comes from the "transactions_label" extra, parsed as
        // LocalizedLabels; when that is absent the button's label is left unchanged.
        InvestmentAccountDetails investmentAccountDetails4 = getSharedPreferences().getInvestmentAccountDetails();
        Intrinsics.checkNotNullExpressionValue(investmentAccountDetails4, "sharedPreferences.investmentAccountDetails");
        Gson gson4 = getGson();
        String screenName4 = screenName();
        if (screenName4 == null) {
            screenName4 = "";
        }
        Collection defaultViews4 = investmentAccountDetails4.getDefaultViews();
        boolean noTransactionsLabelViews = true;
        Object fromJson4 = null;
        if (defaultViews4 != null && !defaultViews4.isEmpty()) {
            noTransactionsLabelViews = false;
        }
        if (!noTransactionsLabelViews) {
            Iterable items = investmentAccountDetails4.getDefaultViews();
            Intrinsics.checkNotNullExpressionValue(items, "defaultViews");
            Iterator iterator = items.iterator();
            Object item;
            while (true) {
                if (!iterator.hasNext()) {
                    item = null;
                    break;
                } else {
                    item = iterator.next();
                    if (Intrinsics.areEqual(((AlbeVelData) item).getScreenName(), screenName4)) {
                        break;
                    }
                }
            }
            AlbeVelData albeVelData = (AlbeVelData) item;
            if (albeVelData != null) {
                TransactionsLabelType transactionsLabelType = new TransactionsLabelType();
                fromJson4 = gson4.fromJson((JsonElement) albeVelData.getExtras().get("transactions_label"), transactionsLabelType.getType());
            }
        }
        LocalizedLabels localizedLabels = (LocalizedLabels) fromJson4;
        if (localizedLabels != null) {
            SproutLinkView sproutLinkView = getBinding().transactionsButton;
            String localizedText = localizedLabels.getLocalizedText();
            // A label object whose localizedText is null throws a NullPointerException here
            // instead of setting an empty label.
            Intrinsics.checkNotNullExpressionValue(localizedText, "it.localizedText");
            sproutLinkView.setLabel(localizedText);
        }
        // The transactions button action comes from the "transactions_action" extra as a
        // ButtonAction. With an action, the button tracks the tap and dispatches it; without one,
        // the button is hidden even if a label was set.
        InvestmentAccountDetails investmentAccountDetails5 = getSharedPreferences().getInvestmentAccountDetails();
        Intrinsics.checkNotNullExpressionValue(investmentAccountDetails5, "sharedPreferences.investmentAccountDetails");
        Gson gson5 = getGson();
        String screenName5 = screenName();
        if (screenName5 == null) {
            screenName5 = "";
        }
        Collection defaultViews5 = investmentAccountDetails5.getDefaultViews();
        boolean noTransactionsActionViews = true;
        Object fromJson5 = null;
        if (defaultViews5 != null && !defaultViews5.isEmpty()) {
            noTransactionsActionViews = false;
        }
        if (!noTransactionsActionViews) {
            Iterable items = investmentAccountDetails5.getDefaultViews();
            Intrinsics.checkNotNullExpressionValue(items, "defaultViews");
            Iterator iterator = items.iterator();
            Object item;
            while (true) {
                if (!iterator.hasNext()) {
                    item = null;
                    break;
                } else {
                    item = iterator.next();
                    if (Intrinsics.areEqual(((AlbeVelData) item).getScreenName(), screenName5)) {
                        break;
                    }
                }
            }
            AlbeVelData albeVelData = (AlbeVelData) item;
            if (albeVelData != null) {
                TransactionsActionType transactionsActionType = new TransactionsActionType();
                fromJson5 = gson5.fromJson((JsonElement) albeVelData.getExtras().get("transactions_action"), transactionsActionType.getType());
            }
        }
        ButtonAction buttonAction = (ButtonAction) fromJson5;
        if (buttonAction != null) {
            getBinding().transactionsButton.setOnClickListener(view -> onTransactionsClick(this, buttonAction, view));
        } else {
            SproutLinkView sproutLinkView2 = getBinding().transactionsButton;
            Intrinsics.checkNotNullExpressionValue(sproutLinkView2, "binding.transactionsButton");
            ViewExtensionsKt.hide(sproutLinkView2);
        }
    }

    /**
     * Static click target captured by the lambda: it logs an "investment_transactions" LINK click
     * under this screen's name, then passes the parsed action to onButtonAction.
     */
    private static void onTransactionsClick(FlexInvestmentFragment flexInvestmentFragment, ButtonAction buttonAction, View view) {
        Intrinsics.checkNotNullParameter(flexInvestmentFragment, "this$0");
        Intrinsics.checkNotNullParameter(buttonAction, "$action");
        flexInvestmentFragment.getAnalyticsHelper().getUiTracker().trackElementClick(flexInvestmentFragment.screenName(), "investment_transactions", ElementType.LINK);
        flexInvestmentFragment.onButtonAction(buttonAction);
    }

    /**
     * Attaches the lazily created card adapter to firstList, spaces its items, registers this
     * fragment for card taps, then loads the "flex_cards" extra through the same default-view
     * lookup.
     */
    private void setupFlexCards() {
        getBinding().firstList.setAdapter(getFlexCardAdapter());
        // getDimension returns pixels as a float and the cast truncates, so 12.75 becomes 12. Each
        // call adds another decoration, and populateLabels calls this once per onViewCreated on a
        // freshly created list.
        getBinding().firstList.addItemDecoration(new SpacingItemDecoration((int) getResources().getDimension(co.dorrevia.core.R.dimen.card_spacing)));
        getFlexCardAdapter().setListener(this);
        InvestmentAccountDetails investmentAccountDetails = getSharedPreferences().getInvestmentAccountDetails();
        Intrinsics.checkNotNullExpressionValue(investmentAccountDetails, "sharedPreferences.investmentAccountDetails");
        Gson gson = getGson();
        String screenName = screenName();
        if (screenName == null) {
            screenName = "";
        }
        Collection defaultViews = investmentAccountDetails.getDefaultViews();
        boolean noViews = true;
        Object obj = null;
        if (defaultViews != null && !defaultViews.isEmpty()) {
            noViews = false;
        }
        if (!noViews) {
            Iterable items = investmentAccountDetails.getDefaultViews();
            Intrinsics.checkNotNullExpressionValue(items, "defaultViews");
            Iterator it = items.iterator();
            Object item;
            while (true) {
                if (!it.hasNext()) {
                    item = null;
                    break;
                } else {
                    item = it.next();
                    if (Intrinsics.areEqual(((AlbeVelData) item).getScreenName(), screenName)) {
                        break;
                    }
                }
            }
            AlbeVelData albeVelData = (AlbeVelData) item;
            if (albeVelData != null) {
                FlexCardListType flexCardListType = new FlexCardListType();
                obj = gson.fromJson((JsonElement) albeVelData.getExtras().get("flex_cards"), flexCardListType.getType());
            }
        }
        List list = (List) obj;
        // A missing or unparsable extra leaves the adapter with whatever cards it already held.
        if (list != null) {
            getFlexCardAdapter().setFlexCards(list);
            // A full refresh follows because the whole list is replaced rather than edited.
            getFlexCardAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Follows the same pattern for secondList, using the fragment-held menuAdapter and the
     * "menu_items" extra.
     */
    private void setupMenuItems() {
        getBinding().secondList.setAdapter(this.menuAdapter);
        // Set before any row binds, because MenuViewHolder.bind captures the listener that is
        // current at bind time.
        this.menuAdapter.setClickListener(this);
        InvestmentAccountDetails investmentAccountDetails = getSharedPreferences().getInvestmentAccountDetails();
        Intrinsics.checkNotNullExpressionValue(investmentAccountDetails, "sharedPreferences.investmentAccountDetails");
        Gson gson = getGson();
        String screenName = screenName();
        if (screenName == null) {
            screenName = "";
        }
        Collection defaultViews = investmentAccountDetails.getDefaultViews();
        boolean noViews = true;
        Object obj = null;
        if (defaultViews != null && !defaultViews.isEmpty()) {
            noViews = false;
        }
        if (!noViews) {
            Iterable items = investmentAccountDetails.getDefaultViews();
            Intrinsics.checkNotNullExpressionValue(items, "defaultViews");
            Iterator it = items.iterator();
            Object item;
            while (true) {
                if (!it.hasNext()) {
                    item = null;
                    break;
                } else {
                    item = it.next();
                    if (Intrinsics.areEqual(((AlbeVelData) item).getScreenName(), screenName)) {
                        break;
                    }
                }
            }
            AlbeVelData albeVelData = (AlbeVelData) item;
            if (albeVelData != null) {
                MenuItemListType menuItemListType = new MenuItemListType();
                obj = gson.fromJson((JsonElement) albeVelData.getExtras().get("menu_items"), menuItemListType.getType());
            }
        }
        List list = (List) obj;
        if (list != null) {
            // setMenuItems only swaps the reference, so notifyDataSetChanged is what makes the
            // list rebind.
            this.menuAdapter.setMenuItems(list);
            this.menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Starts from the Hilt-wrapped inflater of the base class and clones it onto a
        // ContextThemeWrapper with AppTheme, so views inflated by this fragment use that theme
        // whatever the host's theme is.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(inflater, "super.onGetLayoutInflater(savedInstanceState)");
        // getContext() here returns the Hilt context wrapper, which the theme wrapper then wraps.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getContext(), co.dorrevia.core.R.style.AppTheme);
        LayoutInflater cloneInContext = inflater.cloneInContext(contextThemeWrapper);
        Intrinsics.checkNotNullExpressionValue(cloneInContext, "inflater.cloneInContext(contextThemeWrapper)");
        return cloneInContext;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // populateLabels reads the binding, so it runs only after the view exists and the
        // superclass has handled it.
        super.onViewCreated(view, savedInstanceState);
        populateLabels();
        // The binding is captured now so the observer clears this view's lists without reading the
        // delegate while the view is torn down.
        FragmentFlexInvestmentBinding viewBinding = getBinding();
        getViewLifecycleOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                // Clearing the adapters unhooks the fragment-lifetime adapters from the destroyed
                // view's RecyclerViews, so those adapters no longer keep the old view reachable.
                viewBinding.firstList.setAdapter(null);
                viewBinding.secondList.setAdapter(null);
            }
        });
    }

    @Override
    public void onActionClick(ButtonAction buttonAction, String title) {
        Intrinsics.checkNotNullParameter(buttonAction, "action");
        Intrinsics.checkNotNullParameter(title, "title");
        // Logs a flex_home_card CARD_VIEW click carrying the card title. A "calculator_flag" key
        // in the action's extras, whatever its value, also logs a deposit-initiated event for
        // "Flexi Investment"; null extras count as no flag. The action is dispatched in every
        // case.
        Map flexCardMap = PropertyMapper.putProperty("flex_card_title", title);
        getAnalyticsHelper().getUiTracker().trackElementClick(screenName(), "flex_home_card", ElementType.CARD_VIEW, flexCardMap);
        Map<String, String> extras = buttonAction.getExtras();
        boolean hasCalculatorFlag = true;
        if (extras == null || !extras.containsKey("calculator_flag")) {
            hasCalculatorFlag = false;
        }
        if (hasCalculatorFlag) {
            Map investmentMap = PropertyMapper.putProperty("investment_type", "Flexi Investment");
            getAnalyticsHelper().getDeviceEvents().track(AppEvent.INVESTMENT_DEPOSIT_INITIATED, investmentMap);
        }
        onButtonAction(buttonAction);
    }

    @Override
    public void onMenuAction(ButtonAction buttonAction, String label) {
        Intrinsics.checkNotNullParameter(buttonAction, "action");
        Intrinsics.checkNotNullParameter(label, "label");
        // Each menu tap is reported twice, as a LINK click and as a selection, both carrying the
        // label, before the action runs.
        Map menuItemMap = PropertyMapper.putProperty("menu", label);
        getAnalyticsHelper().getUiTracker().trackElementClick(screenName(), "flex_investment_menu", ElementType.LINK, menuItemMap);
        getAnalyticsHelper().getUiTracker().trackSelection(screenName(), "flex_investment_menu", label);
        onButtonAction(buttonAction);
    }

    private FragmentFlexInvestmentBinding getBinding() {
        // Reads through the delegate with the stored property reference.
        return (FragmentFlexInvestmentBinding) this.binding$delegate.getValue(this, bindingProperties[0]);
    }

    private FlexCardAdapter getFlexCardAdapter() {
        return this.flexCardAdapter.getValue();
    }

    @Override
    public String screenName() {
        // This constant is used both as the analytics screen name and as the key that selects this
        // screen's default view in every extras lookup.
        return "investments_flex_home";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
