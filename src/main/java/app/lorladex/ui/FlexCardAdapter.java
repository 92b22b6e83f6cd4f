/*
 * Turns a list of FlexCard models into RecyclerView rows, each a ComposeView that draws one tile
 * button. onCreateViewHolder only creates an empty ComposeView, and onBindViewHolder hands the
 * card and the current listener to the holder, which sets the Compose content. A tile click
 * forwards the card's action and title to the listener and is dropped when either one is missing.
 * The list and the listener are plain fields with no change notification, so callers refresh the
 * RecyclerView themselves after setFlexCards.
 */
package app.lorladex.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.investments.data.model.FlexCard;

import ui.align.AlignmentPosition;
import ui.align.TileButtonKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.melvavo.branch.branch_demo_android.R;

import androidx.compose.foundation.layout.SizeKt;

public final class FlexCardAdapter extends RecyclerView.Adapter<FlexCardAdapter.FlexCardViewHolder> {
    /**
     * Optional; null makes every tile click a no-op. It is read at bind time, so a new listener
     * only reaches rows bound after it is set.
     */
    private FlexCardActionListener listener;
    /**
     * Must be non-null, because getItemCount calls size on it directly.
     */
    private List<FlexCard> flexCards;

    public interface FlexCardActionListener {
        void onActionClick(ButtonAction action, String title);
    }

    public FlexCardAdapter(List<FlexCard> flexCards) {
        this.flexCards = flexCards;
    }

    @Override
    public int getItemCount() {
        return this.flexCards.size();
    }

    @Override
    public FlexCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        ComposeView composeView = new ComposeView(context);
        return new FlexCardViewHolder(composeView);
    }

    @Override
    public void onBindViewHolder(FlexCardViewHolder holder, int position) {
        holder.bind(this.flexCards.get(position), this.listener);
    }

    public final void setListener(FlexCardActionListener flexCardActionListener) {
        this.listener = flexCardActionListener;
    }

    /**
     * Only swaps the reference; rows already shown change only when the RecyclerView is told to
     * rebind.
     */
    public final void setFlexCards(List<FlexCard> list) {
        this.flexCards = list;
    }

    public static final class FlexCardViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = ComposeView.$stable;
        private final ComposeView composeView;

        /**
         * Each call replaces the view's content, so a recycled holder shows the new card rather
         * than the previous one. The card and listener passed in are captured by the two inner
         * lambdas.
         */
        public final void bind(final FlexCard flexCard, final FlexCardActionListener listener) {
            final class CardClick extends Lambda<Unit> implements Function0<Unit> {
                CardClick() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }

                public final void onClick() {
                    // A card without an action, or an adapter without a listener, ignores the
                    // click.
                    if (flexCard.getAction() == null || listener == null) {
                        return;
                    }
                    ButtonAction action = flexCard.getAction();
                    String cardTitle = flexCard.getTitle();
                    // A null title is passed as "" so the listener always receives a string.
                    listener.onActionClick(action, cardTitle == null ? "" : cardTitle);
                }
            }

            final class CardContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                CardContent() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer, Integer changed) {
                    invoke(composer, changed.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // When the change flags pass this test and the composer reports it may skip,
                    // the group is skipped and the tile is not redrawn.
                    if ((changed & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    int iconResId = toIconResId(flexCard.getIcon());
                    String title = flexCard.getTitle();
                    if (title == null) {
                        title = "";
                    }
                    String subText = flexCard.getSubText();
                    // The tile gets the mapped icon, start alignment, a non-null title, full
                    // width, the possibly null sub-text and CardClick as its click handler.
                    TileButtonKt.drawTileButton(iconResId, AlignmentPosition.START, title, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), subText, null, null, new CardClick(), composer, 3120, 96);
                }
            }

            // Wraps CardContent as a composable lambda that becomes the ComposeView's whole
            // content.
            this.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-985533246, true, new CardContent()));
        }

        /**
         * Known type strings map to their drawables, e.g. "calculator" to R.drawable.calculator;
         * null or any unknown string such as "loan" falls back to R.drawable.flexi_invest.
         */
        private final int toIconResId(String type) {
            if (type != null) {
                switch (type) {
                    case "auto_invest":
                        return R.drawable.auto_invest;
                    case "flexi_invest":
                        return R.drawable.flexi_invest;
                    case "calculator":
                        return R.drawable.calculator;
                    case "product_info":
                        return R.drawable.product_info;
                    case "flexi_withdraw":
                        return R.drawable.flexi_withdraw;
                    case "transaction":
                        return R.drawable.transaction;
                    default:
                        break;
                }
            }
            return R.drawable.flexi_invest;
        }

        public FlexCardViewHolder(ComposeView composeView) {
            super(composeView);
            this.composeView = composeView;
        }
    }
}
