/*
 * Drives the home screen: onViewCreated builds the transactions adapter, hooks the scroll
 * listener, subscribes to the view model and asks it to fetch data. Each Result from the home
 * state LiveData switches the screen between the loading shimmer, the error layout with a retry
 * snackbar, and rendered content made of an alert, overview cards and transactions. The
 * transaction list is cached here and handed to the adapter in batches of at most previewLimit
 * rows, each load-more tap adding the next batch. Taps on alerts, cards and shortcuts open deep
 * links and report analytics events under the screen name home_v2.
 */
package co.dorrevia.home.ui;

import com.melvavo.branch.branch_demo_android.R;

import icons.LayoutIds;
import icons.StringIds;

import alert.AlertUiModel;

import analytics.ui.UiEventTracker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import app.analytics5.ElementType;
import app.analytics5.PropertyMapper;

import binding.FragmentHomeBinding;

import co.dorrevia.core.data.model.HomeTransactionContribution;
import co.dorrevia.core.ui.Selectable;
import co.dorrevia.core.util.DeepLinkRouter;
import co.dorrevia.core.util.FragmentViewBindingDelegate;
import co.dorrevia.core.util.FragmentViewBindingKt;
import co.dorrevia.core.util.ViewExtensionsKt;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import home2.HomeAdapter;
import home2.HomeUiState;
import com.melvavo.branch.branch_demo_android.view.adapter.OnLoadMoreListener;

import androidx.lifecycle.ViewModelLazy;

import kotlin.reflect.KProperty;

import androidx.appcompat.view.ContextThemeWrapper;

import resource.Result;

import kotlin.Lazy;
import kotlin.Unit;


import kotlin.collections.CollectionsKt;

import uimodel.OverviewCardUiModel;
import uimodel.TitleUiModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class HomeFragment extends BaseScreenFragment implements Selectable {
    /**
     * Index 0 describes the binding property and is the key passed to bindingDelegate in
     * getBinding.
     */
    static final KProperty<Object>[] bindingProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(HomeFragment.class, "binding", "getBinding()Lco/dorrevia/home/databinding/FragmentHomeBinding;", 0))};
    public static final int STABILITY = 8;
    /**
     * Binds the fragment's view through ViewBindingFunction on first access.
     */
    private final FragmentViewBindingDelegate bindingDelegate = FragmentViewBindingKt.viewBinding(this, ViewBindingFunction.INSTANCE);
    /**
     * Maximum number of transaction rows submitted by the first render and added per load-more
     * tap.
     */
    private final int previewLimit = 5;
    /**
     * Assigned in setupRecycler; every read checks for null and throws
     * UninitializedPropertyAccessException before that runs.
     */
    private HomeAdapter transactionsAdapter;
    /**
     * Full transaction list from the last state; the adapter is only ever given a range of it
     * starting at 0.
     */
    private List<HomeTransactionContribution> transactions = new ArrayList();
    /**
     * Created in the constructor but resolved only on the first getViewModel call.
     */
    private final Lazy viewModelLazy;

    @Override
    public String screenName() {
        return "home_v2";
    }

    @Override
    public int getSelectedIndex2() {
        return -1;
    }

    @Override
    public boolean isSelected() {
        return true;
    }

    public HomeFragment() {
        super(LayoutIds.firstLayoutId);
        // The store comes from this fragment through HomeFragment$viewModel$1, while the factory
        // and creation extras are the fragment defaults read when the view model is created.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new HomeFragment$special$$inlined$viewModels$default$2(new HomeFragment$viewModel$1(this)), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
    }

    /**
     * Replaces the cached list's contents with the new list; with 12 transactions rows 0 to 5 are
     * submitted, with 3 all three are.
     */
    private final void renderTransactions(List<HomeTransactionContribution> list) {
        this.transactions.clear();
        this.transactions.addAll(list);
        if (this.transactions.isEmpty()) {
            HomeAdapter homeAdapter = this.transactionsAdapter;
            if (homeAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("homeTransactionsAdapter");
                homeAdapter = null;
            }
            // The header is hidden only when the adapter also reports no items, so an empty update
            // after earlier rows leaves the header as it was.
            if (homeAdapter.getItemCount() == 0) {
                TextView textView = getBinding().recentActivityHeaderView;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.recentActivityHeaderView");
                ViewExtensionsKt.hide(textView);
            }
            return;
        }
        TextView textView2 = getBinding().recentActivityHeaderView;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.recentActivityHeaderView");
        ViewExtensionsKt.show(textView2);
        // Only strictly more than previewLimit takes the capped submit; exactly 5 goes through the
        // else branch with the full size.
        if (this.transactions.size() > this.previewLimit) {
            HomeAdapter homeAdapter2 = this.transactionsAdapter;
            if (homeAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("homeTransactionsAdapter");
                homeAdapter2 = null;
            }
            HomeAdapter.submitTransactions$default(homeAdapter2, this.transactions, 0, this.previewLimit, false, 8, null);
        } else {
            HomeAdapter homeAdapter3 = this.transactionsAdapter;
            if (homeAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("homeTransactionsAdapter");
                homeAdapter3 = null;
            }
            homeAdapter3.submitTransactions(this.transactions, 0, this.transactions.size(), false);
        }
    }

    /**
     * The same property map goes to both the analytics tracker and the view model; z is recorded
     * as the dismissed flag.
     */
    private final void trackAlert(AlertUiModel alert, boolean z) {
        Map properties = PropertyMapper.propertiesOf("header", alert.getHeader());
        properties.put("id", alert.getId());
        properties.put("body", alert.getBody());
        properties.put("header", alert.getHeader());
        properties.put("deep_link", alert.getDeepLink());
        properties.put("dismissed", Boolean.valueOf(z));
        getAnalyticsHelper2().getTracker().trackElementClick(screenName(), "alert", ElementType.ALERT, properties);
        getViewModel().trackAlertSelected(properties);
    }

    private final void observeViewModel() {
        // Both observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and added again by the next onViewCreated.
        getViewModel().getHomeStateLiveData().observe(getViewLifecycleOwner(), result -> HomeFragment.handleState(HomeFragment.this, result));
        getViewModel().getEmailVerified().observe(getViewLifecycleOwner(), bool -> HomeFragment.onRefreshChanged(HomeFragment.this, bool));
    }

    /**
     * Success renders the HomeUiState payload, Failure shows its throwable, Empty shows the
     * loading state; any other Result is ignored.
     */
    private static final void handleState(HomeFragment homeFragment, Result result) {
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        if (result instanceof Result.Success) {
            homeFragment.renderContent((HomeUiState) ((Result.Success) result).getData());
        } else if (result instanceof Result.Failure) {
            homeFragment.showError(((Result.Failure) result).getThrowable());
        } else if (result instanceof Result.Empty) {
            homeFragment.showLoading();
        }
    }

    /**
     * Only a true value refreshes; a null value fails the not-null check.
     */
    private static final void onRefreshChanged(HomeFragment homeFragment, Boolean bool) {
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "shouldRefresh");
        if (bool.booleanValue()) {
            homeFragment.refresh();
        }
    }

    private final void showAlert(AlertUiModel alertUiModel) {
        boolean z = false;
        // Only an explicit Boolean.TRUE counts; null or false stores nothing and tracks dismissed
        // as false.
        if (Intrinsics.areEqual(alertUiModel.getDismissible(), Boolean.valueOf(true))) {
            String id = alertUiModel.getId();
            // A dismissible alert without an id is still tracked as dismissed, but no id is
            // stored.
            if (id != null) {
                getSharedPreferences2().addDismissedAlertId(id);
            }
            z = true;
        }
        trackAlert(alertUiModel, z);
        DeepLinkRouter.openLink(requireContext(), alertUiModel.getDeepLink());
    }

    /**
     * Adds the next batch of cached rows to the adapter and then scrolls down; with no cached
     * transactions it only records the tap.
     */
    private final void loadMoreTransactions() {
        boolean z = false;
        getAnalyticsHelper2().getTracker().trackElementClick(screenName(), "load_more_transactions", ElementType.BUTTON);
        if (this.transactions.size() > 0) {
            int size = this.transactions.size();
            HomeAdapter homeAdapter = this.transactionsAdapter;
            if (homeAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("homeTransactionsAdapter");
                homeAdapter = null;
            }
            // Example with 12 cached transactions and 6 adapter items: h = 12 - 5 = 7, capped to 5
            // with z true, so rows 0 to 10 are submitted; on the next tap with 11 items h = 12 -
            // 10 = 2, z stays false and all 12 are submitted.
            int h = size - (homeAdapter.getItemCount() - 1);
            if (h > this.previewLimit) {
                h = this.previewLimit;
                // z becomes true only when more rows remain than this batch shows.
                z = true;
            }
            HomeAdapter homeAdapter2 = this.transactionsAdapter;
            if (homeAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("homeTransactionsAdapter");
                homeAdapter2 = null;
            }
            List<HomeTransactionContribution> list = this.transactions;
            HomeAdapter homeAdapter3 = this.transactionsAdapter;
            if (homeAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("homeTransactionsAdapter");
                homeAdapter3 = null;
            }
            homeAdapter2.submitTransactions(list, 0, (homeAdapter3.getItemCount() - 1) + h, z);
            // Runs after the submit so the new rows are part of the content being scrolled to.
            scrollToEndDelayed();
        }
    }

    /**
     * Results are not returned here; they arrive through the home state LiveData observed in
     * observeViewModel.
     */
    public final void refresh() {
        getViewModel().fetchAllContributions();
    }

    private static final void scrollAfterFirstChild(HomeFragment homeFragment) {
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // Targets a y equal to the full height of the scroll view's first child, that is its end.
        int height = homeFragment.getBinding().homeNestedScrollView.getChildAt(0).getHeight();
        NestedScrollView nestedScrollView = homeFragment.getBinding().homeNestedScrollView;
        nestedScrollView.smoothScrollTo(0, height);
    }

    /**
     * True shows and starts the shimmer; false hides and stops it.
     */
    private final void setLoading(boolean z) {
        if (z) {
            ShimmerFrameLayout shimmerFrameLayout = getBinding().layoutHomeLoadingShimmer;
            Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "binding.layoutHomeLoadingShimmer");
            ViewExtensionsKt.show(shimmerFrameLayout);
            getBinding().layoutHomeLoadingShimmer.startShimmer();
            return;
        }
        ShimmerFrameLayout shimmerFrameLayout2 = getBinding().layoutHomeLoadingShimmer;
        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout2, "binding.layoutHomeLoadingShimmer");
        ViewExtensionsKt.hide(shimmerFrameLayout2);
        getBinding().layoutHomeLoadingShimmer.stopShimmer();
    }

    /**
     * Must run before any state reaches renderTransactions or loadMoreTransactions, since both
     * read transactionsAdapter.
     */
    private final void setupRecycler() {
        this.transactionsAdapter = new HomeAdapter(getAnalyticsHelper2());
        RecyclerView recyclerView = getBinding().recyclerView;
        HomeAdapter homeAdapter = this.transactionsAdapter;
        HomeAdapter homeAdapter2 = null;
        if (homeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeTransactionsAdapter");
            homeAdapter = null;
        }
        recyclerView.setAdapter(homeAdapter);
        new LinearSnapHelper().attachToRecyclerView(getBinding().recyclerView);
        HomeAdapter homeAdapter3 = this.transactionsAdapter;
        if (homeAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeTransactionsAdapter");
        } else {
            homeAdapter2 = homeAdapter3;
        }
        // Load-more taps from the adapter reach loadMoreTransactions through the static accessor.
        homeAdapter2.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                HomeFragment.access$loadMoreTransactions(HomeFragment.this);
            }
        });
    }

    private final void setupScrollListener() {
        getBinding().homeNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView, i, i2, i3, i4) ->
                HomeFragment.onScrollChanged(HomeFragment.this, nestedScrollView, i, i2, i3, i4));
    }

    private static final void onScrollChanged(HomeFragment homeFragment, NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        View view = homeFragment.getBinding().toolbarShadowView;
        Intrinsics.checkNotNullExpressionValue(view, "binding.toolbarShadowView");
        // 0 is View.VISIBLE and 8 is View.GONE: the shadow shows only when the view can still
        // scroll upward, meaning it is scrolled away from the top.
        view.setVisibility(nestedScrollView.canScrollVertically(-1) ? 0 : 8);
    }

    private final void renderAlert(AlertUiModel alertUiModel) {
        // A null alert hides the Compose view; otherwise its content is replaced and a tap calls
        // showAlert for this alert.
        if (alertUiModel != null) {
            ComposeView composeView = getBinding().alertComposeView;
            Intrinsics.checkNotNullExpressionValue(composeView, "binding.alertComposeView");
            HomeAlertContent.setAlertContent(composeView, alertUiModel, () -> showAlert(alertUiModel));
            ComposeView composeView2 = getBinding().alertComposeView;
            Intrinsics.checkNotNullExpressionValue(composeView2, "binding.alertComposeView");
            ViewExtensionsKt.show(composeView2);
            return;
        }
        ComposeView composeView3 = getBinding().alertComposeView;
        Intrinsics.checkNotNullExpressionValue(composeView3, "binding.alertComposeView");
        ViewExtensionsKt.hide(composeView3);
    }

    private final void showError(Throwable th) {
        setLoading(false);
        NestedScrollView nestedScrollView = getBinding().homeNestedScrollView;
        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "binding.homeNestedScrollView");
        // 8 is View.GONE; the full error layout appears only while content is hidden, as after
        // showLoading, so already rendered content stays visible with just the snackbar.
        if (nestedScrollView.getVisibility() == 8) {
            LinearLayout linearLayout = getBinding().layoutHomeError;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.layoutHomeError");
            ViewExtensionsKt.show(linearLayout);
        }
        FrameLayout frameLayout = getBinding().container;
        String localizedMessage = th.getLocalizedMessage();
        if (localizedMessage == null) {
            localizedMessage = "";
        }
        // The snackbar does not time out. A null message
        // yields empty text, and the action calls refresh().
        Snackbar snackbar = Snackbar.make(frameLayout, localizedMessage, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getString(StringIds.stringId), view -> HomeFragment.onRetryClicked(HomeFragment.this, view));
        // Blocks swipe dismissal of the indefinite snackbar.
        snackbar.setBehavior(new HomeFragment$showError$1$2());
        snackbar.show();
    }

    private static final void onRetryClicked(HomeFragment homeFragment, View view) {
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        homeFragment.refresh();
    }

    /**
     * Hides both the error layout and the content while the shimmer runs, so a following showError
     * sees the content as GONE.
     */
    private final void showLoading() {
        setLoading(true);
        LinearLayout linearLayout = getBinding().layoutHomeError;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.layoutHomeError");
        ViewExtensionsKt.hide(linearLayout);
        NestedScrollView nestedScrollView = getBinding().homeNestedScrollView;
        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "binding.homeNestedScrollView");
        ViewExtensionsKt.hide(nestedScrollView);
    }

    private final void renderOverviewCards(List<OverviewCardUiModel> list) {
        // Clears the group first, so each render rebuilds every card instead of appending.
        getBinding().homeOverviewGroup.clearOverviews();
        int i = 0;
        for (Object next : list) {
            int i2 = i + 1;
            // Guards against the index counter overflowing past Integer.MAX_VALUE.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            OverviewCardUiModel overviewCardUiModel = (OverviewCardUiModel) next;
            // Opens the card's deep link and tracks the tap
            final class CardClickAction extends Lambda implements Function0 {
                CardClickAction() {
                    super(0);
                }

                public final void openCard() {
                    DeepLinkRouter.openLink(HomeFragment.this.requireContext(), overviewCardUiModel.deeplink());
                    TitleUiModel title = overviewCardUiModel.title();
                    // A missing title is tracked as a null title value.
                    Map properties = PropertyMapper.propertiesOf("title", title == null ? null : title.text());
                    properties.put("deep_link", overviewCardUiModel.deeplink());
                    HomeFragment.this.getAnalyticsHelper2().getTracker().trackElementClick(HomeFragment.this.screenName(), "overview_card", ElementType.CARD_VIEW, properties);
                }

                @Override
                public Object invoke() {
                    openCard();
                    return Unit.INSTANCE;
                }
            }
            // Each card gets its position, a click action for the whole card and a shortcut
            // handler that receives the tapped shortcut's index.
            getBinding().homeOverviewGroup.addOverview(i, overviewCardUiModel, new CardClickAction(), new HomeFragment$renderOverviewCards$1$1(overviewCardUiModel, this));
            i = i2;
        }
    }

    /**
     * Clears loading and error and shows the content view, then fills the alert, cards and
     * transactions from the one state.
     */
    private final void renderContent(HomeUiState homeUiState) {
        setLoading(false);
        LinearLayout linearLayout = getBinding().layoutHomeError;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.layoutHomeError");
        ViewExtensionsKt.hide(linearLayout);
        NestedScrollView nestedScrollView = getBinding().homeNestedScrollView;
        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "binding.homeNestedScrollView");
        ViewExtensionsKt.show(nestedScrollView);
        renderAlert(homeUiState.getAlertUiModel());
        renderOverviewCards(homeUiState.getOverviewUiModels());
        renderTransactions(homeUiState.getTransactions());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Wraps the context in R.style.homeTheme so every view this fragment inflates uses that
        // theme.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(requireContext(), R.style.homeTheme);
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle).cloneInContext(contextThemeWrapper);
        Intrinsics.checkNotNullExpressionValue(cloneInContext, "super.onGetLayoutInflate\u2026text(contextThemeWrapper)");
        return cloneInContext;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, in addition to the refresh in onViewCreated.
        getViewModel().checkAndRefreshHomeScreen();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The adapter is built before observing, so a delivered state always finds it assigned.
        setupRecycler();
        setupScrollListener();
        observeViewModel();
        refresh();
    }

    // Accessors for the listener classes declared outside this file
    public static final void access$showAlert(HomeFragment homeFragment, AlertUiModel alertUiModel) {
        homeFragment.showAlert(alertUiModel);
    }

    public static final void access$loadMoreTransactions(HomeFragment homeFragment) {
        homeFragment.loadMoreTransactions();
    }

    private final FragmentHomeBinding getBinding() {
        // Resolved through bindingDelegate on each call, keyed by bindingProperties[0].
        return (FragmentHomeBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    private final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModelLazy.getValue();
    }

    private final void scrollToEndDelayed() {
        // A zero delay still posts to the message queue, so the scroll runs only after the code
        // that submitted the rows has returned.
        getBinding().homeNestedScrollView.postDelayed(() -> HomeFragment.scrollAfterFirstChild(HomeFragment.this), 0);
    }
}
