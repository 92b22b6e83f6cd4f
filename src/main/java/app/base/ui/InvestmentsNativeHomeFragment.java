/*
 * Drives the investments home screen: it inflates a nested overview layout, observes the view
 * model's UI state and status LiveData, and binds the fixed and flex account cards, prompt and
 * assurance text, and a secondary link. For each account, a balance card fills a LargeOverviewCard
 * with shortcuts and hides a Compose view; without a balance card, an info card is drawn into that
 * Compose view and the overview card is hidden. Every card, shortcut or info-card tap goes through
 * launchAction and trackCardClick, which log analytics and then dispatch the ButtonAction in
 * handleButtonAction. The binding field is set in onCreateView, and observers are only registered
 * afterwards in onViewCreated, so every bind finds it set.
 */
package app.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.ui.widget.SproutLinkView;
import co.dorrevia.core.util.DeepLinkRouter;
import co.dorrevia.core.util.SingleUseValue;
import co.dorrevia.coreui.overviewcard.LargeOverviewCard;
import co.dorrevia.investments.data.model.BalanceCard;
import co.dorrevia.investments.data.model.HomeAccount;
import co.dorrevia.investments.data.model.InfoCard;
import co.dorrevia.investments.data.model.ShortcutAction;
import co.dorrevia.investments.ui.home.InvestmentsNativeHomeUiState;
import co.dorrevia.investments.ui.home.InvestmentsNativeHomeViewModel;

import app.analytics5.ElementType;
import app.analytics5.PropertyMapper;
import app.databinding.NestedOverviewBinding;

import analytics2.AppEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import co.dorrevia.core.util.ViewExtensionsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.Map;

import androidx.appcompat.view.ContextThemeWrapper;

import com.melvavo.branch.branch_demo_android.R;

import albevel.AlbeVelRouter;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;


public final class InvestmentsNativeHomeFragment extends HiltBaseFragment {
    // Stability flags for the Compose compiler.
    public static final int $stable = 8;
    /**
     * Lazily created InvestmentsNativeHomeViewModel. It is resolved on the first getViewModel
     * call, and the same instance is returned afterwards.
     */
    private final Lazy viewModel$delegate;
    /**
     * View binding set in onCreateView. Every read below checks it and throws an
     * uninitialized-property exception if the view has not been created yet.
     */
    private NestedOverviewBinding binding;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Maps ButtonAction.ActionName ordinals to the switch cases in handleButtonAction: NAVIGATE to
     * 1 and LINK to 2. Every other name keeps the array's default 0, which matches no case.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$co$branch$core$data$model$ButtonAction$ActionName;

        static {
            int[] mapping = new int[ButtonAction.ActionName.values().length];
            mapping[ButtonAction.ActionName.NAVIGATE.ordinal()] = 1;
            mapping[ButtonAction.ActionName.LINK.ordinal()] = 2;
            $SwitchMap$co$branch$core$data$model$ButtonAction$ActionName = mapping;
        }
    }

    /**
     * Scopes the view model lazy to this fragment's own ViewModelStore: OwnerFragmentProvider
     * returns this fragment, and ViewModelStoreProvider reads that fragment's store.
     */
    public InvestmentsNativeHomeFragment() {
        OwnerFragmentProvider ownerProducer;
        Lazy lazy;
        ownerProducer = new OwnerFragmentProvider(this);
        // Passing null as the factory producer makes createViewModelLazy fall back to the
        // fragment's default factory. Creation extras are read from
        // getDefaultViewModelCreationExtras when the lazy first resolves.
        lazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InvestmentsNativeHomeViewModel.class), new ViewModelStoreProvider(ownerProducer), () -> getDefaultViewModelCreationExtras(), null);
        this.viewModel$delegate = lazy;
    }

    @Override
    public String screenName() {
        // This name is used as the screen key for element-click analytics and as the argument to
        // removeRedirectAttribute.
        return "investments_home";
    }

    @Override
    public InvestmentsNativeHomeViewModel getViewModel() {
        return (InvestmentsNativeHomeViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    protected void trackScreenViewed() {
        super.trackScreenViewed();
        // The base class's screen tracking runs first, then the investments-home device event is
        // recorded.
        this.getAnalytics().getDeviceEvents().track(AppEvent.INVESTMENT_HOME_SCREEN_VIEWED);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NestedOverviewBinding thisInflate;
        NestedScrollView root;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        thisInflate = NestedOverviewBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(thisInflate, "inflate(inflater, container, false)");
        this.binding = thisInflate;
        if (thisInflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            thisInflate = null;
        }
        root = thisInflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        ContextThemeWrapper contextThemeWrapper;
        LayoutInflater cloneInContext;
        // Every inflater given to this fragment is cloned onto a wrapper with
        // R.style.theme. Layout attributes therefore resolve against that theme rather than
        // the activity's.
        contextThemeWrapper = new ContextThemeWrapper(this.requireContext(), R.style.theme);
        cloneInContext = super.onGetLayoutInflater(savedInstanceState).cloneInContext(contextThemeWrapper);
        Intrinsics.checkNotNullExpressionValue(cloneInContext, "super.onGetLayoutInflate…text(contextThemeWrapper)");
        return cloneInContext;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Both observers write into binding views, so they are registered only once the view
        // exists. They use the view lifecycle owner, so they stop with the view.
        this.observeUiState();
        this.observeEvents();
    }

    /**
     * Click handler for the secondary link. It dispatches the action straight to
     * handleButtonAction, without the card-click analytics that launchAction adds.
     */
    private static final void bindUiState$lambda$10$lambda$9(InvestmentsNativeHomeFragment this$0, ButtonAction action, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(action, "$action");
        this$0.handleButtonAction(action);
    }

    /**
     * Binds the fixed account to card1 and upsellParent. With a balance card, card1 is filled and
     * shown and the Compose view is hidden. Otherwise the info card, if any, is drawn into the
     * Compose view, which is shown while card1 is hidden. A null fixed account leaves both views
     * as they were.
     */
    private final void bindFixedAccount(InvestmentsNativeHomeUiState uiState) {
        HomeAccount fixed;
        LargeOverviewCard largeOverviewCard;
        BalanceCard balanceCard;
        LargeOverviewCard largeOverviewCard2;
        // shown is only a flag: it is Unit when the balance-card branch ran and null when the
        // info-card branch must run.
        Unit shown;
        fixed = uiState.getFixed();
        if (null != fixed) {
            balanceCard = fixed.getBalanceCard();
            if (null != balanceCard) {
                NestedOverviewBinding nestedOverviewBinding = this.binding;
                if (nestedOverviewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    nestedOverviewBinding = null;
                }
                largeOverviewCard2 = nestedOverviewBinding.card1;
                // The view model turns the balance card into the overview card's UI model.
                largeOverviewCard2.setOverviewUiModel(this.getViewModel().buildBalanceCard(balanceCard));
                Iterable shortcuts = balanceCard.getShortcuts();
                if (null != shortcuts) {
                    // i is the shortcut's position passed to buildShortcutAction; for three
                    // shortcuts it takes 0, 1 and 2. A negative i means the int counter wrapped
                    // past Integer.MAX_VALUE, and throwIndexOverflow then throws.
                    int i = 0;
                    for (Object o : shortcuts) {
                        int next = i + 1;
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        ShortcutAction shortcutAction = (ShortcutAction) o;
                        // Each shortcut's tap is logged as a balance_card click, using its text
                        // (empty if null) as the title, and then its action is dispatched.
                        largeOverviewCard2.showShortcut(this.getViewModel().buildShortcutAction(i, shortcutAction), (view) -> {
                            String text = shortcutAction.getText();
                            String str = null == text ? "" : text;
                            InvestmentsNativeHomeFragment.launchAction(this, shortcutAction, str, "balance_card");
                            return Unit.INSTANCE;
                        });
                        i = next;
                    }
                }
                NestedOverviewBinding nestedOverviewBinding2 = this.binding;
                if (nestedOverviewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    nestedOverviewBinding2 = null;
                }
                LargeOverviewCard overviewCard = nestedOverviewBinding2.card1;
                Intrinsics.checkNotNullExpressionValue(overviewCard, "binding.fixedOverviewCard");
                ViewExtensionsKt.show(overviewCard);
                NestedOverviewBinding nestedOverviewBinding3 = this.binding;
                if (nestedOverviewBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    nestedOverviewBinding3 = null;
                }
                ComposeView composeView = nestedOverviewBinding3.upsellParent;
                Intrinsics.checkNotNullExpressionValue(composeView, "binding.fixedInvestmentInfoCard");
                // Hiding the Compose view leaves the overview card as the only visible view for
                // this account.
                ViewExtensionsKt.hide(composeView);
                shown = Unit.INSTANCE;
            } else {
                shown = null;
            }
            if (shown == null) {
                InfoCard infoCard = fixed.getInfoCard();
                if (null != infoCard) {
                    // The Compose view is shown after this whether or not an info card was bound.
                    this.bindFixedInfoCard(infoCard);
                }
                NestedOverviewBinding nestedOverviewBinding4 = this.binding;
                if (nestedOverviewBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    nestedOverviewBinding4 = null;
                }
                ComposeView composeView2 = nestedOverviewBinding4.upsellParent;
                Intrinsics.checkNotNullExpressionValue(composeView2, "binding.fixedInvestmentInfoCard");
                ViewExtensionsKt.show(composeView2);
                NestedOverviewBinding nestedOverviewBinding5 = this.binding;
                if (nestedOverviewBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    nestedOverviewBinding5 = null;
                }
                largeOverviewCard = nestedOverviewBinding5.card1;
                Intrinsics.checkNotNullExpressionValue(largeOverviewCard, "binding.fixedOverviewCard");
                ViewExtensionsKt.hide(largeOverviewCard);
            }
        }
    }

    /**
     * Same flow as bindFixedAccount, but for the flex account, using card2 and upsellBottom in
     * place of card1 and upsellParent.
     */
    private final void bindFlexAccount(InvestmentsNativeHomeUiState uiState) {
        HomeAccount flex;
        LargeOverviewCard largeOverviewCard;
        BalanceCard balanceCard;
        LargeOverviewCard largeOverviewCard2;
        Unit shown;
        flex = uiState.getFlex();
        if (null != flex) {
            balanceCard = flex.getBalanceCard();
            if (null != balanceCard) {
                NestedOverviewBinding nestedOverviewBinding = this.binding;
                if (nestedOverviewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    nestedOverviewBinding = null;
                }
                // Shortcut indices restart at 0 for this card, independent of the fixed card's
                // shortcuts.
                largeOverviewCard2 = nestedOverviewBinding.card2;
                largeOverviewCard2.setOverviewUiModel(this.getViewModel().buildBalanceCard(balanceCard));
                Iterable shortcuts = balanceCard.getShortcuts();
                if (null != shortcuts) {
                    int i = 0;
                    for (Object o : shortcuts) {
                        int next = i + 1;
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        ShortcutAction shortcutAction = (ShortcutAction) o;
                        largeOverviewCard2.showShortcut(this.getViewModel().buildShortcutAction(i, shortcutAction), (view) -> {
                            String text = shortcutAction.getText();
                            String str = null == text ? "" : text;
                            InvestmentsNativeHomeFragment.launchAction(this, shortcutAction, str, "balance_card");
                            return Unit.INSTANCE;
                        });
                        i = next;
                    }
                }
                NestedOverviewBinding nestedOverviewBinding2 = this.binding;
                if (nestedOverviewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    nestedOverviewBinding2 = null;
                }
                LargeOverviewCard overviewCard = nestedOverviewBinding2.card2;
                Intrinsics.checkNotNullExpressionValue(overviewCard, "binding.flexiOverviewCard");
                ViewExtensionsKt.show(overviewCard);
                NestedOverviewBinding nestedOverviewBinding3 = this.binding;
                if (nestedOverviewBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    nestedOverviewBinding3 = null;
                }
                ComposeView composeView = nestedOverviewBinding3.upsellBottom;
                Intrinsics.checkNotNullExpressionValue(composeView, "binding.flexiInvestmentInfoCard");
                ViewExtensionsKt.hide(composeView);
                shown = Unit.INSTANCE;
            } else {
                shown = null;
            }
            if (shown == null) {
                InfoCard infoCard = flex.getInfoCard();
                if (null != infoCard) {
                    this.bindFlexInfoCard(infoCard);
                }
                NestedOverviewBinding nestedOverviewBinding4 = this.binding;
                if (nestedOverviewBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    nestedOverviewBinding4 = null;
                }
                ComposeView composeView2 = nestedOverviewBinding4.upsellBottom;
                Intrinsics.checkNotNullExpressionValue(composeView2, "binding.flexiInvestmentInfoCard");
                ViewExtensionsKt.show(composeView2);
                NestedOverviewBinding nestedOverviewBinding5 = this.binding;
                if (nestedOverviewBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    nestedOverviewBinding5 = null;
                }
                largeOverviewCard = nestedOverviewBinding5.card2;
                Intrinsics.checkNotNullExpressionValue(largeOverviewCard, "binding.flexiOverviewCard");
                ViewExtensionsKt.hide(largeOverviewCard);
            }
        }
    }

    /**
     * Applies one UI state emission to the whole screen in this order: both accounts, prompt text,
     * assurance text, secondary link, and then the fixed-account redirect. Each optional part
     * hides its view when its value is null.
     */
    private static final void bindUiState$lambda$15(InvestmentsNativeHomeFragment this$0, InvestmentsNativeHomeUiState uiState) {
        ButtonAction secondaryAction;
        ButtonAction secondaryAction2;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(uiState, "uiState");
        this$0.bindFixedAccount(uiState);
        this$0.bindFlexAccount(uiState);
        String promptText = uiState.getPromptText();
        Unit result = null;
        // fixed, header and result act as flags: each is set to Unit when its value was applied,
        // and left null to trigger the matching hide branch.
        Unit fixed = null;
        NestedOverviewBinding nestedOverviewBinding = null;
        NestedOverviewBinding nestedOverviewBinding2 = null;
        if (null != promptText) {
            NestedOverviewBinding nestedOverviewBinding3 = this$0.binding;
            if (nestedOverviewBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                nestedOverviewBinding3 = null;
            }
            // The prompt text goes into announcementTitle; with no prompt text, that TextView is
            // hidden.
            nestedOverviewBinding3.announcementTitle.setText(promptText);
            fixed = Unit.INSTANCE;
        }
        if (fixed == null) {
            NestedOverviewBinding nestedOverviewBinding4 = this$0.binding;
            if (nestedOverviewBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                nestedOverviewBinding4 = null;
            }
            TextView textView = nestedOverviewBinding4.announcementTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.promptTextView");
            ViewExtensionsKt.hide(textView);
        }
        String assuranceText = uiState.getAssuranceText();
        Unit header = null;
        if (null != assuranceText) {
            NestedOverviewBinding nestedOverviewBinding5 = this$0.binding;
            if (nestedOverviewBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                nestedOverviewBinding5 = null;
            }
            // The assurance text goes into campaignTitle; with no assurance text, the whole
            // campaignBanner layout is hidden, not just the title.
            nestedOverviewBinding5.campaignTitle.setText(assuranceText);
            header = Unit.INSTANCE;
        }
        if (header == null) {
            NestedOverviewBinding nestedOverviewBinding6 = this$0.binding;
            if (nestedOverviewBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                nestedOverviewBinding6 = null;
            }
            LinearLayout header2 = nestedOverviewBinding6.campaignBanner;
            Intrinsics.checkNotNullExpressionValue(header2, "binding.assuranceLayout");
            ViewExtensionsKt.hide(header2);
        }
        secondaryAction2 = uiState.getSecondaryAction();
        if (null != secondaryAction2) {
            NestedOverviewBinding nestedOverviewBinding7 = this$0.binding;
            if (nestedOverviewBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                nestedOverviewBinding7 = null;
            }
            SproutLinkView sproutLinkView = nestedOverviewBinding7.link;
            String text = secondaryAction2.getText();
            // The action's text must be non-null here; a null text throws at this check.
            Intrinsics.checkNotNullExpressionValue(text, "action.text");
            sproutLinkView.setLabel(text);
            nestedOverviewBinding = this$0.binding;
            if (nestedOverviewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                nestedOverviewBinding = null;
            }
            // Tapping the link dispatches secondaryAction2 through bindUiState$lambda$10$lambda$9.
            nestedOverviewBinding.link.setOnClickListener((view) -> {
                InvestmentsNativeHomeFragment.bindUiState$lambda$10$lambda$9(this$0, secondaryAction2, view);
            });
            result = Unit.INSTANCE;
        }
        // Without a secondary action, both the link and its divider are hidden.
        if (result == null) {
            NestedOverviewBinding nestedOverviewBinding8 = this$0.binding;
            if (nestedOverviewBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                nestedOverviewBinding8 = null;
            }
            SproutLinkView sproutLinkView2 = nestedOverviewBinding8.link;
            Intrinsics.checkNotNullExpressionValue(sproutLinkView2, "binding.secondaryLink");
            ViewExtensionsKt.hide(sproutLinkView2);
            NestedOverviewBinding nestedOverviewBinding9 = this$0.binding;
            if (nestedOverviewBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                nestedOverviewBinding2 = nestedOverviewBinding9;
            }
            View view = nestedOverviewBinding2.divider;
            Intrinsics.checkNotNullExpressionValue(view, "binding.secondaryDivider");
            ViewExtensionsKt.hide(view);
        }
        // A fixed balance card may ask to open its action straight away; the redirect is then cleared.
        HomeAccount fixed2 = uiState.getFixed();
        if (null != fixed2) {
            BalanceCard balanceCard = fixed2.getBalanceCard();
            if (null != balanceCard) {
                // Only Boolean.TRUE triggers the redirect; a null or false value skips it.
                if (Intrinsics.areEqual(balanceCard.getRedirectToFixedInvestment(), Boolean.TRUE)) {
                    secondaryAction = balanceCard.getAction();
                    if (null != secondaryAction) {
                        String value = balanceCard.getTitle();
                        // The redirect also needs a non-null action and title; otherwise nothing
                        // runs and the redirect attribute is not removed.
                        if (null != value) {
                            // trackCardClick logs the click as type Button Action and then runs
                            // the action, so the redirect navigates without any tap. Only after
                            // that is the attribute removed for this screen.
                            this$0.trackCardClick(secondaryAction, value, "Button Action");
                            this$0.getViewModel().removeRedirectAttribute(this$0.screenName());
                        }
                    }
                }
            }
        }
    }

    private final void observeUiState() {
        // Each uiState emission rebinds the whole screen through bindUiState$lambda$15, only while
        // the view lifecycle is active.
        this.getViewModel().getUiState().observe(this.getViewLifecycleOwner(), (observer) -> {
            InvestmentsNativeHomeFragment.bindUiState$lambda$15(this, observer);
        });
    }

    /**
     * Sets upsellParent's Compose content to a banner for the given card; each call replaces the
     * previous content.
     */
    private final void bindFixedInfoCard(InfoCard card) {
        NestedOverviewBinding nestedOverviewBinding = this.binding;
        if (null == nestedOverviewBinding) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            nestedOverviewBinding = null;
        }
        ComposeView it = nestedOverviewBinding.upsellParent;
        Intrinsics.checkNotNullExpressionValue(it, "binding.fixedInvestmentInfoCard");
        // composableLambdaInstance wraps FixedInfoCardContent so the ComposeView can call it with
        // a composer and change flags.
        it.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-985537109, true, new FixedInfoCardContent(card, this)));
    }

    private static final void observeEvents$lambda$17(InvestmentsNativeHomeFragment this$0, SingleUseValue event) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null result from getOnce is ignored.
        Boolean confirmed = (Boolean) event.getOnce();
        if (null != confirmed) {
            // true navigates to the investment screen; false shows the error_message string
            // through onMessage.
            if (confirmed.booleanValue()) {
                this$0.navigateToInvestmentScreen();
            } else {
                String it = this$0.getString(R.string.error_message);
                this$0.onMessage(it);
            }
        }
    }

    private final void observeEvents() {
        this.getViewModel().getStatus().observe(this.getViewLifecycleOwner(), (observer) -> {
            InvestmentsNativeHomeFragment.observeEvents$lambda$17(this, observer);
        });
    }

    /**
     * Logs a card click, adds a deposit-initiated event for info cards, and then runs the action.
     * For example, cardType Info Card with title T sends the click with title T and type Info
     * Card, then INVESTMENT_DEPOSIT_INITIATED with investment_type T. cardType balance_card sends
     * only the click.
     */
    private final void trackCardClick(ButtonAction action, String title, String cardType) {
        Map propertyMap;
        Map propertyMap2;
        propertyMap = PropertyMapper.putProperty("title", title);
        propertyMap.put("type", cardType);
        this.getAnalytics().getUiEventTracker().trackElementClick(this.screenName(), "investment_home_card", ElementType.CARD_VIEW, propertyMap);
        if (Intrinsics.areEqual(cardType, "Info Card")) {
            propertyMap2 = PropertyMapper.putProperty("investment_type", title);
            this.getAnalytics().getDeviceEvents().trackEvent(AppEvent.INVESTMENT_DEPOSIT_INITIATED, propertyMap2);
        }
        // The action runs after analytics, so every card tap is both logged and acted on.
        this.handleButtonAction(action);
    }

    /**
     * Static entry point that the info-card handlers and shortcut lambdas use to reach the private
     * trackCardClick.
     */
    public static final void launchAction(InvestmentsNativeHomeFragment fragment, ButtonAction action, String title, String cardType) {
        fragment.trackCardClick(action, title, cardType);
    }

    /**
     * Flex counterpart of bindFixedInfoCard: it draws FlexInfoCardContent into upsellBottom,
     * replacing any earlier content.
     */
    private final void bindFlexInfoCard(InfoCard card) {
        NestedOverviewBinding nestedOverviewBinding = this.binding;
        if (null == nestedOverviewBinding) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            nestedOverviewBinding = null;
        }
        ComposeView it = nestedOverviewBinding.upsellBottom;
        Intrinsics.checkNotNullExpressionValue(it, "binding.flexiInvestmentInfoCard");
        it.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-985537636, true, new FlexInfoCardContent(card, this)));
    }

    /**
     * Dispatches a ButtonAction by name. NAVIGATE goes to the investments navigator with the host
     * activity, and LINK opens action.getLink() through DeepLinkRouter. A null name or any other
     * name does nothing.
     */
    private final void handleButtonAction(ButtonAction action) {
        AlbeVelRouter viewRouter;
        FragmentActivity context;
        Context context2;
        ButtonAction.ActionName name = action.getName();
        if (null != name) {
            switch (WhenMappings.$SwitchMap$co$branch$core$data$model$ButtonAction$ActionName[name.ordinal()]) {
                case 1:
                    viewRouter = this.getInvestmentsNavigator();
                    // requireActivity throws if the fragment is not attached to an activity.
                    context = this.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");
                    viewRouter.handleButtonAction(context, action);
                    break;
                case 2:
                    // Unlike requireActivity above, getContext can return null; DeepLinkRouter
                    // receives whatever it returns.
                    context2 = this.getContext();
                    DeepLinkRouter.openLink(context2, action.getLink());
                    break;
            }
        }
    }
}
