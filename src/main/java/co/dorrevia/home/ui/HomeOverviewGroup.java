/*
 * Grid of overview cards. addOverview builds a card for a model and appends it: index 0 becomes a
 * large card across the top row, and every other index becomes a smaller shortcut card in the
 * second row. createOverviewCard makes the layout params first, then the matching create method
 * fills the card from the model, wires both click callbacks and attaches the params. Second-row
 * columns come from how many children already exist, so cards must be added in order starting
 * after clearOverviews.
 */
package co.dorrevia.home.ui;

import com.melvavo.branch.branch_demo_android.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.gridlayout.widget.GridLayout;

import co.dorrevia.coreui.overviewcard.BaseOverviewCard;
import co.dorrevia.coreui.overviewcard.LargeOverviewCard;
import co.dorrevia.coreui.overviewcard.OverviewCardView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.shortcut.ShortcutUiModel;


import kotlin.collections.CollectionsKt;

import uimodel.OverviewCardUiModel;

public final class HomeOverviewGroup extends GridLayout {
    /**
     * Read once from the overviewMargin dimension, truncated to whole pixels, and applied to all
     * four sides of every card.
     */
    private final int margin;

    private final BaseOverviewCard createLargeCard(OverviewCardUiModel overviewCardUiModel, ViewGroup.LayoutParams layoutParams, Function0<Unit> onClick, Function1<? super Integer, Unit> onShortcutClick) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        LargeOverviewCard largeOverviewCard = new LargeOverviewCard(context, null);
        largeOverviewCard.setOverviewUiModel(overviewCardUiModel);
        largeOverviewCard.setOnOverviewClicked(onClick);
        // Every shortcut in the list is shown on the large card, in list order; a null list shows
        // none.
        List<ShortcutUiModel> shortcutData = overviewCardUiModel.shortcutData();
        if (shortcutData != null) {
            for (ShortcutUiModel shortcutUiModel : shortcutData) {
                largeOverviewCard.showShortcut(shortcutUiModel, onShortcutClick);
            }
        }
        largeOverviewCard.setLayoutParams(layoutParams);
        return largeOverviewCard;
    }

    // The first card spans the whole top row; the others share the second row.
    private final BaseOverviewCard createOverviewCard(OverviewCardUiModel overviewCardUiModel, int index, Function0<Unit> onClick, Function1<? super Integer, Unit> onShortcutClick) {
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
        int cardMargin = this.margin;
        layoutParams.setMargins(cardMargin, cardMargin, cardMargin, cardMargin);
        if (index == 0) {
            // Starts at column 0 and spans two columns, and width -1 (MATCH_PARENT) makes the card
            // fill that span.
            layoutParams.columnSpec = GridLayout.spec(0, 2);
            layoutParams.rowSpec = GridLayout.spec(0);
            layoutParams.width = -1;
            return createLargeCard(overviewCardUiModel, layoutParams, onClick, onShortcutClick);
        }
        // The column is the child count before this card is added, minus one, not the index. With
        // only the large card present, the next card lands in column 0 and the one after in column
        // 1, and the 1.0f weight splits the row width evenly.
        layoutParams.columnSpec = GridLayout.spec(getChildCount() - 1, 1.0f);
        layoutParams.rowSpec = GridLayout.spec(1);
        return createShortcutCard(overviewCardUiModel, layoutParams, onClick, onShortcutClick);
    }

    private final BaseOverviewCard createShortcutCard(OverviewCardUiModel overviewCardUiModel, ViewGroup.LayoutParams layoutParams, Function0<Unit> onClick, Function1<? super Integer, Unit> onShortcutClick) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        OverviewCardView overviewCardView = new OverviewCardView(context, null, 0, 6, null);
        overviewCardView.setOverviewUiModel(overviewCardUiModel);
        overviewCardView.setOnOverviewClicked(onClick);
        List<ShortcutUiModel> shortcutData = overviewCardUiModel.shortcutData();
        // The empty check is required because CollectionsKt.first throws on an empty list.
        if (shortcutData != null && !shortcutData.isEmpty()) {
            // Unlike the large card, this card gets a single value picked from the list by CollectionsKt.first
            // rather than the whole list.
            overviewCardView.setShortcuts((ShortcutUiModel) CollectionsKt.first(shortcutData), onShortcutClick);
        }
        overviewCardView.setLayoutParams(layoutParams);
        return overviewCardView;
    }

    public final void addOverview(int index, OverviewCardUiModel uiModel, Function0<Unit> onClick, Function1<? super Integer, Unit> onShortcutClick) {
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onShortcutClick, "onShortcutClick");
        addView(createOverviewCard(uiModel, index, onClick, onShortcutClick));
    }

    /**
     * Removing every child also resets the count that createOverviewCard uses to pick columns.
     */
    public final void clearOverviews() {
        removeAllViews();
    }

    public HomeOverviewGroup(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public HomeOverviewGroup(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.margin = (int) getResources().getDimension(R.dimen.overviewMargin);
    }

    /**
     * Bit 2 of the mask replaces attributeSet with null, and bit 4 replaces defStyleAttr with 0.
     * The two-argument constructor passes 4, so it ends up calling the three-argument one with
     * defStyleAttr 0.
     */
    public HomeOverviewGroup(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
