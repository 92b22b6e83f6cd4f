/*
 * RecyclerView adapter that shows a window of recent transactions plus an optional load-more
 * button row. submitTransactions copies a slice of the caller's list into contributions and may
 * append a null entry; getItemViewType maps that null to type 0 and real items to type 1, and
 * onCreateViewHolder and onBindViewHolder pick the matching holder. Transaction rows show amount,
 * text and an optional timestamp, and their clicks open deep links through DeepLinkRouter and
 * record element clicks through the shared AnalyticsHelper. The button row forwards taps to the
 * listener given to setLoadMoreListener.
 */
package home2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics5.AnalyticsHelper;
import app.analytics5.ElementType;
import app.analytics5.PropertyMapper;
import app.ui.binding.ButtonLayoutBinding;
import app.ui.binding.TextLayoutBinding;

import co.dorrevia.core.data.model.HomeTransactionContribution;
import co.dorrevia.core.util.DeepLinkRouter;
import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.core.util.CurrencyFormatter;

import com.melvavo.branch.branch_demo_android.view.adapter.OnLoadMoreListener;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

import kotlin.Unit;

public final class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final HomeAdapter.Companion companion = new HomeAdapter.Companion(null);
    public static final int maxVisibleItems = 8;

    private final AnalyticsHelper analyticsHelper;
    /**
     * Rows currently shown, replaced wholesale by each submitTransactions call; a null appended
     * there marks the load-more row.
     */
    private List<HomeTransactionContribution> contributions = new ArrayList();
    /**
     * Null until setLoadMoreListener is called; its value is captured when a load-more row is
     * bound, so a later change reaches that row only after it is bound again.
     */
    private OnLoadMoreListener loadMoreListener;

    /**
     * Holder for the load-more row, backed by a button layout.
     */
    public static final class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        private final ButtonLayoutBinding binding;

        public LoadMoreViewHolder(ButtonLayoutBinding buttonLayoutBinding) {
            super(buttonLayoutBinding.getRoot());
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonLayoutBinding, "binding");
            this.binding = buttonLayoutBinding;
        }

        /**
         * Null-tolerant, so a tap before any listener was set does nothing.
         */
        private static final void bind$lambda$0(OnLoadMoreListener loadMoreListener, View view) {
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
        }

        /**
         * Each bind replaces the click listener and captures the listener passed now rather than
         * reading the adapter's field at tap time.
         */
        public final void bind(OnLoadMoreListener loadMoreListener) {
            this.binding.button.setOnClickListener(view -> bind$lambda$0(loadMoreListener, view));
        }
    }

    /**
     * Inner rather than static so its click handlers can reach the enclosing adapter's
     * AnalyticsHelper.
     */
    public final class TransactionViewHolder extends RecyclerView.ViewHolder {
        private final TextLayoutBinding binding;

        public TransactionViewHolder(TextLayoutBinding textLayoutBinding) {
            super(textLayoutBinding.getRoot());
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textLayoutBinding, "binding");
            this.binding = textLayoutBinding;
        }

        /**
         * A null url, or one rejected by StringsKt.isBlank, is reported as info. Nothing is opened or tracked
         * in that case.
         */
        private final void openDeepLink(String url, Context context) {
            boolean isMissing = false;
            if (url == null || StringsKt.isBlank(url)) {
                isMissing = true;
            }
            if (isMissing) {
                ErrorReporter.reportInfo(new Exception("Recent activity transaction url is null!"));
                return;
            }
            // The link is opened first, then a home_v2 recentActivity click is tracked with the
            // url as its deep_link property.
            DeepLinkRouter.openLink(context, url);
            AnalyticsHelper analyticsHelper = HomeAdapter.this.getAnalyticsHelper();
            analyticsHelper.getCommonProperties().trackElementClick("home_v2", "recentActivity", ElementType.LAYOUT, PropertyMapper.putProperty("deep_link", url));
        }

        /**
         * Sets every view it uses on each call because the holder may be recycled from another
         * row: timestamp, texts, row click and secondary-link container.
         */
        public final void bind(HomeTransactionContribution homeTransactionContribution) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeTransactionContribution, "item");
            Date timestamp = homeTransactionContribution.getTimestamp();
            Unit unit;
            // Unit serves as a marker for whether the timestamp was shown. Both branches set the
            // visibility because holders are recycled and may still show
            // an old row's timestamp.
            if (timestamp == null) {
                unit = null;
            } else {
                getBinding().statusText.setText(CurrencyFormatter.formatDateAndTime(this.binding.getRoot().getContext(), homeTransactionContribution.getTimestamp()));
                getBinding().statusText.setVisibility(View.VISIBLE);
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                getBinding().statusText.setVisibility(View.GONE);
            }
            this.binding.dueDateText.setText(homeTransactionContribution.getAmount());
            this.binding.feeText.setText(homeTransactionContribution.getText());
            // Tapping anywhere on the row opens the item's deep_link through openDeepLink, which
            // reports and skips a null or blank url.
            this.binding.getRoot().setOnClickListener(view -> bind$lambda$1(this, homeTransactionContribution, view));
            // A non-null link_action map turns on the secondary link: its "text" entry labels
            // titleText and a tap opens deep_link with the map as parameters.
            if (homeTransactionContribution.getLink_action() != null) {
                this.binding.detailsContainer.setVisibility(View.VISIBLE);
                TextView textView = this.binding.titleText;
                Map<String, String> link_action = homeTransactionContribution.getLink_action();
                // A map without a "text" key passes null to setText, which leaves the title empty.
                textView.setText(link_action != null ? (String) link_action.get("text") : null);
                View detailsContainer = this.binding.detailsContainer;
                HomeAdapter homeAdapter = HomeAdapter.this;
                detailsContainer.setOnClickListener(view -> bind$lambda$3(this, homeTransactionContribution, homeAdapter, view));
            } else {
                // Hidden otherwise, so a recycled holder does not keep a previous row's secondary
                // link visible or clickable.
                this.binding.detailsContainer.setVisibility(View.GONE);
            }
        }

        /**
         * Row click handler; deep_link is read from the captured item at tap time and the row's
         * own context is used to open it.
         */
        private static final void bind$lambda$1(TransactionViewHolder transactionViewHolder, HomeTransactionContribution homeTransactionContribution, View view) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionViewHolder, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeTransactionContribution, "$item");
            String deep_link = homeTransactionContribution.getDeep_link();
            Context context = transactionViewHolder.binding.getRoot().getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            transactionViewHolder.openDeepLink(deep_link, context);
        }

        /**
         * Secondary-link handler: passes deep_link and link_action straight to
         * DeepLinkRouter.openLinkWithParams, then tracks a recentActivityItemSecondaryLink click
         * with deep_link as its property.
         */
        private static final void bind$lambda$3(TransactionViewHolder transactionViewHolder, HomeTransactionContribution homeTransactionContribution, HomeAdapter homeAdapter, View view) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionViewHolder, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeTransactionContribution, "$item");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeAdapter, "this$1");
            Context context = transactionViewHolder.binding.getRoot().getContext();
            DeepLinkRouter.openLinkWithParams(context, homeTransactionContribution.getDeep_link(), homeTransactionContribution.getLink_action());
            AnalyticsHelper analyticsHelper = homeAdapter.getAnalyticsHelper();
            analyticsHelper.getCommonProperties().trackElementClick("home_v2", "recentActivityItemSecondaryLink", ElementType.LAYOUT, PropertyMapper.putProperty("deep_link", homeTransactionContribution.getDeep_link()));
        }

        public final TextLayoutBinding getBinding() {
            return this.binding;
        }
    }

    public HomeAdapter(AnalyticsHelper analyticsHelper) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        this.analyticsHelper = analyticsHelper;
    }

    /**
     * Default-argument helper: when bit 8 is set in mask, addLoadMore is forced to true, so mask 8
     * with addLoadMore false still appends the button row; marker is ignored.
     */
    public static void submitTransactions$default(HomeAdapter homeAdapter, List<HomeTransactionContribution> list, int start, int end, boolean addLoadMore, int mask, Object marker) {
        if ((mask & 8) != 0) {
            addLoadMore = true;
        }
        homeAdapter.submitTransactions(list, start, end, addLoadMore);
    }

    public final AnalyticsHelper getAnalyticsHelper() {
        return this.analyticsHelper;
    }

    /**
     * Counts the trailing null too, so 5 transactions plus the button give 6.
     */
    @Override
    public int getItemCount() {
        return this.contributions.size();
    }

    // A null entry stands for the load-more row (type 0); transactions are type 1.
    @Override
    public int getItemViewType(int position) {
        return this.contributions.get(position) == null ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // A TransactionViewHolder is bound only for a non-null entry; every other holder is
        // treated as the button row and given the current listener.
        if (holder instanceof TransactionViewHolder) {
            HomeTransactionContribution homeTransactionContribution = this.contributions.get(position);
            if (homeTransactionContribution != null) {
                ((TransactionViewHolder) holder).bind(homeTransactionContribution);
            }
        } else {
            ((LoadMoreViewHolder) holder).bind(this.loadMoreListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 1 inflates the transaction layout; any other type, including 0 for the null entry,
        // gets the button layout.
        if (viewType == 1) {
            TextLayoutBinding inflate = TextLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new TransactionViewHolder(inflate);
        }
        ButtonLayoutBinding inflate2 = ButtonLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new LoadMoreViewHolder(inflate2);
    }

    /**
     * Replaces all rows with list[start, end) plus, if asked, a trailing null for the button, then
     * redraws everything with notifyDataSetChanged. Example: a 20-item list with start 0, end 8
     * and addLoadMore true yields 9 rows. subList throws IndexOutOfBoundsException when start < 0,
     * end > size or start > end; because clear has already run, the adapter is then left empty
     * without being notified.
     */
    public final void submitTransactions(List<HomeTransactionContribution> list, int start, int end, boolean addLoadMore) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        this.contributions.clear();
        List<HomeTransactionContribution> currentItems = this.contributions;
        List<HomeTransactionContribution> subList = list.subList(start, end);
        // addAll copies the slice's elements, so later changes to the caller's list do not change
        // the rows shown.
        currentItems.addAll(subList);
        if (addLoadMore) {
            this.contributions.add(null);
        }
        notifyDataSetChanged();
    }

    /**
     * Holders already bound keep the listener they captured until they are bound again.
     */
    public final void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadMoreListener, "loadMoreListener");
        this.loadMoreListener = loadMoreListener;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
