/*
 * Shows loan offers as a horizontal, scrollable row of square amount cards and keeps exactly one
 * card selected. bind stores the offers and screen metrics, reads the card sizes and margins, and
 * then calls populateCards, which builds every card through createCard and configureCard. After
 * the build, a delayed click on the starting card goes through onClick, scrollToCard and
 * selectCard, the same path a user tap takes. That path centres the card, animates the selection
 * change and notifies every registered listener. selectedIndex and cardViews carry the selection
 * state between these steps, so bind must run before any click or before getSelectedLoanOffer is
 * called.
 */
package co.dorrevia.lending.ui.loan_offers;

import com.melvavo.branch.branch_demo_android.R;
import app.binding.LinearHorizontalScrollBinding;

import app.deeplink.ResourceIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import app.telnonix.AnimatedAmountView;

import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.CurrencyFormatter;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.res.ResourcesCompat;


public class LoanOfferPickerView extends LinearLayout implements View.OnClickListener {
    private LoanOffer[] offers;
    private LinearHorizontalScrollBinding binding;
    private AnimatedAmountView[] cardViews;
    /**
     * Index into both offers and cardViews. populateCards and selectCard write it, scrollToCard
     * compares against it, and getSelectedLoanOffer reads it.
     */
    private int selectedIndex;
    /**
     * Pixel sizes taken from dimension resources in bind. Text scaling and scroll centring both
     * use them.
     */
    private int unselectedCardSize, selectedCardSize;
    /**
     * edgeMargin is half the screen width minus half a selected card. That much outer space lets
     * the first and last cards be scrolled to the screen centre.
     */
    private int itemMargin, edgeMargin;

    private DeviceInfoProvider screenMetrics;

    private List<OnOfferSelectedListener> selectionListeners;

    public LoanOfferPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Builds square layout params, using the selected size when isSelected is set. The outer
     * margin goes only on the first and last index, and itemMargin goes on every other side.
     * cardViews must already be allocated, because its length decides which card is last.
     */
    private void configureCard(AnimatedAmountView cardView, boolean isSelected, int i) {
        int id = (isSelected ? R.dimen.offerCardSelectedSize : R.dimen.offerCardSize);
        int size = (int) getResources().getDimension(id);
        LayoutParams lp = new LayoutParams(size, size);
        lp.gravity = Gravity.CENTER;
        lp.leftMargin = (i == 0 ? edgeMargin : itemMargin);
        lp.rightMargin = (i == cardViews.length - 1 ? edgeMargin : itemMargin);
        cardView.setLayoutParams(lp);
        cardView.setSizes(unselectedCardSize, selectedCardSize);
    }

    /**
     * Only index 0 gets the selected-size layout here, whatever selection bind asked for. The
     * offer type then picks the unselected colours, the label and the extra decorations.
     */
    private AnimatedAmountView createCard(int i) {
        LoanOffer loanOffer = offers[i];
        boolean isSelected = (i == 0);

        AnimatedAmountView card = new AnimatedAmountView(getContext());

        configureCard(card, isSelected, i);

        int selectedBackgroundColor = ResourcesCompat.getColor(getResources(), R.color.backgroundLight, null);
        int unselectedBackgroundColor;
        int selectedForegroundColor = ResourcesCompat.getColor(getResources(), R.color.textDark, null);
        int unselectedForegroundColor;

        int unselectedValueTextSize = (int) getResources().getDimension(R.dimen.offerValueTextSize);
        // The value text scales with the card. For example, 40 text at card sizes 200 and 300
        // gives 40*300/200 = 60. The multiplication comes first so integer division does not round
        // the ratio down to 1.
        int selectedValueTextSize = unselectedValueTextSize * selectedCardSize / unselectedCardSize;

        // Eligible cards show no footer and no icon, and they set no currency selection colours.
        if (loanOffer.getLoanOfferType() == LoanOffer.LoanOfferType.ELIGIBLE) {
            unselectedBackgroundColor = ResourcesCompat.getColor(getResources(), R.color.eligibleBackground, null);
            unselectedForegroundColor = ResourcesCompat.getColor(getResources(), R.color.accent, null);

            card.setBackgroundColors(selectedBackgroundColor, unselectedBackgroundColor);
            card.setValueTextColors(selectedForegroundColor, unselectedForegroundColor);
            card.setValueTextSizes(unselectedValueTextSize, selectedValueTextSize);

            card.setLabel(getContext().getString(R.string.eligibleOfferLabel), true);
            card.setValueText(formatAmount(loanOffer));

        } else if (loanOffer.getLoanOfferType() == LoanOffer.LoanOfferType.PARTIALLY_SECURED_LOANS) {
            unselectedBackgroundColor = ResourcesCompat.getColor(getResources(), R.color.securedBackground, null);
            unselectedForegroundColor = ResourcesCompat.getColor(getResources(), R.color.highlight, null);

            card.setBackgroundColors(selectedBackgroundColor, unselectedBackgroundColor);
            card.setValueTextColors(selectedForegroundColor, unselectedForegroundColor);
            card.setCurrencyTextSelectionColors(unselectedForegroundColor);
            card.setValueTextSizes(unselectedValueTextSize, selectedValueTextSize);

            card.setLabel(getContext().getString(R.string.securedOfferLabel), false);
            card.setFooterText(loanOffer.getFooterText());
            card.resetLabelSize();
            card.setValueText(formatAmount(loanOffer));
            card.setIconColors(unselectedForegroundColor, selectedForegroundColor);
        } else {
            unselectedBackgroundColor = ResourcesCompat.getColor(getResources(), R.color.accent, null);
            unselectedForegroundColor = ResourcesCompat.getColor(getResources(), R.color.highlight, null);

            card.setBackgroundColors(selectedBackgroundColor, unselectedBackgroundColor);
            card.setValueTextColors(selectedForegroundColor, unselectedForegroundColor);
            card.setCurrencyTextSelectionColors(unselectedForegroundColor);
            card.setValueTextSizes(unselectedValueTextSize, selectedValueTextSize);

            card.setLabel(getContext().getString(R.string.otherOfferLabel), false);
            card.setFooterText(loanOffer.getFooterText());
            card.resetLabelSize();
            card.setValueText(formatAmount(loanOffer));
            card.setIconVisible(true);
            card.setIconColors(unselectedForegroundColor, selectedForegroundColor);
        }

        card.setOnClickListener(this);

        // Inserting at index i keeps the child order the same as the order of cardViews and
        // offers.
        binding.itemsLayout.addView(card, i);

        return card;
    }

    private void populateCards(int selected) {
        // Clearing first makes a repeated bind replace the cards instead of adding more.
        binding.itemsLayout.removeAllViews();
        cardViews = new AnimatedAmountView[offers.length];

        // An out-of-range request falls back to the first card. For example, a selected value of 5
        // with 3 offers becomes 0.
        if (selected < 0 || selected >= offers.length) {
            selected = 0;
        }

        for (int i = 0; i < offers.length; ++i) {
            cardViews[i] = createCard(i);

            if (i == selected) {
                cardViews[i].setSelected(true, false);
                selectedIndex = i;
                // The starting selection is shown without animation. The deferred click then sends
                // it through onClick, so it scrolls into place and notifies listeners like a tap
                // does.
                cardViews[i].postDelayed(this::clickSelectedCard, 200L);
            } else {
                cardViews[i].setSelected(false, false);
            }
        }
    }

    private String formatAmount(LoanOffer loanOffer) {
        String amount;
        // Only INR amounts use the decimal formatter; other currencies use the integer format. The
        // symbol is joined to the amount with a space.
        if ("INR".equalsIgnoreCase(loanOffer.getCurrency())) {
            amount = CurrencyFormatter.formatDecimal(loanOffer.getAmountPrincipal());
        } else {
            amount = CurrencyFormatter.formatIntegerAmount(loanOffer.getAmountPrincipal());
        }
        return loanOffer.getCurrencySymbol() + " " + amount;
    }

    private void initViews(Context context) {
        // Turning off child clipping lets a card draw past this layout's bounds.
        setClipChildren(false);
        binding = LinearHorizontalScrollBinding.inflate(LayoutInflater.from(context), this, true);
        binding.horizontalScrollView.setVerticalScrollBarEnabled(false);
        binding.horizontalScrollView.setHorizontalScrollBarEnabled(false);

        selectionListeners = new ArrayList<>();
    }

    /**
     * Scrolls so the tapped card's centre sits at the screen centre, measured after the old
     * selection shrinks. For example, with a screen of 1080, a card left of 800, sizes 300 and
     * 200, and the card to the right of the current one: scrollX = 800 - 540 - 100 + 150 = 310.
     */
    private void scrollToCard(View v, boolean notify) {
        if (v instanceof AnimatedAmountView) {
            int screenWidth = screenMetrics.getScreenSize().x;
            int cardLeft = v.getLeft();
            // Cards to the right of the current one shift left once the current card shrinks
            int cardCenterOffset = v.getLeft() > cardViews[selectedIndex].getLeft()
                    ? selectedCardSize - unselectedCardSize
                    : 0;
            int scrollX = cardLeft - screenWidth / 2 - cardCenterOffset + selectedCardSize / 2;
            HorizontalScrollView scrollView = binding.horizontalScrollView;
            scrollView.smoothScrollTo(scrollX, scrollView.getScrollY());

            // The selection runs after the scroll maths because the offset above compares against
            // the previous selectedIndex.
            selectCard((AnimatedAmountView) v, notify);
        }
    }

    /**
     * Finds the tapped card by identity, animates it to selected and animates every other card to
     * unselected. Listeners hear about it only when notify is set.
     */
    private void selectCard(AnimatedAmountView v, boolean notify) {
        int i = 0;
        while (i < cardViews.length) {
            if (cardViews[i] == v) {
                cardViews[i].setSelected(true, true);
                selectedIndex = i;
                if (notify) {
                    for (OnOfferSelectedListener selectionListener : selectionListeners) {
                        selectionListener.onOfferSelected(offers[selectedIndex], selectedIndex);
                    }
                }
            } else {
                cardViews[i].setSelected(false, true);
            }
            ++i;
        }
    }

    /**
     * The offers array comes in as telnoNix. The sizes and margins must be read before
     * populateCards, because createCard and configureCard use them.
     */
    public void bind(LoanOffer[] telnoNix, DeviceInfoProvider screenMetrics, int selectedIndex) {
        offers = telnoNix;
        this.screenMetrics = screenMetrics;

        itemMargin = (int) getResources().getDimension(R.dimen.offerCardMargin);
        unselectedCardSize = (int) getResources().getDimension(R.dimen.offerCardSize);
        selectedCardSize = (int) getResources().getDimension(R.dimen.offerCardSelectedSize);

        // For example, a screen width of 1080 and a selected size of 300 give 540 - 150 = 390.
        edgeMargin = screenMetrics.getScreenSize().x / 2 - selectedCardSize / 2;

        populateCards(selectedIndex);
    }

    private void clickSelectedCard() {
        cardViews[selectedIndex].performClick();
    }

    @Override
    public void onClick(View v) {
        // Every click, including the deferred one from populateCards, notifies listeners.
        scrollToCard(v, true);
    }

    public void addSelectionListener(OnOfferSelectedListener selectionListener) {
        selectionListeners.add(selectionListener);
    }

    public LoanOffer getSelectedLoanOffer() {
        return offers[selectedIndex];
    }

    /**
     * Receives the chosen offer together with its index in the array passed to bind.
     */
    public interface OnOfferSelectedListener {
        void onOfferSelected(LoanOffer loanOffer, int selectedIndexInner);
    }
}
