/*
 * Shows loan offers as a horizontal, scrollable row of circles in which one expanded circle marks
 * the selection. setOffers stores the offers and rebuilds the row, with one circle per offer and
 * the first one selected. A click on a circle scrolls the row when it is wider than its scroll
 * view, expands that circle, collapses the rest and reports the offer to the registered listeners.
 * offers, circleViews and selectedIndex stay aligned by position. setOffers must run before
 * clicks, setSelectedOffer or getSelectedLoanOffer, because all of them index into offers.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import com.melvavo.branch.branch_demo_android.helpers.AppInfo;
import co.dorrevia.core.util.CurrencyFormatter;

import java.util.ArrayList;
import java.util.List;

public class LoanOfferPickerView extends LinearLayout implements View.OnClickListener{

    private List<OfferSelectionListener> listeners;
    HorizontalScrollView scrollView;
    LinearLayout circleLayout;
    private int selectedIndex;
    private LoanOfferCircleView[] circleViews;
    private AppInfo displayInfo;
    private LoanOffer[] offers;

    private int circleMargin;
    private int deselectedCircleSize;
    private int selectedCircleSize;


    public LoanOfferPickerView(Context context) {
        super(context);
        initViews(context);
    }

    public LoanOfferPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context){
        setClipChildren(false);
        setOrientation(VERTICAL);
        // With attachToRoot true, inflate returns this view, so the binding fills scrollView and
        // circleLayout on this picker. Both are used right below, so the layout must contain them.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_loan_offer_picker, this, true);
        ButterKnife.bind(rootView);
        circleMargin = (int)getResources().getDimension(R.dimen.loan_offer_picker_circle_horizontal_margin);
        deselectedCircleSize = (int)getResources().getDimension(R.dimen.loan_offer_picker_circle_deselected);
        selectedCircleSize = (int)getResources().getDimension(R.dimen.loan_offer_picker_circle_selected);

        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.setHorizontalScrollBarEnabled(false);

        listeners = new ArrayList<>();
    }

    private String formatPrice(LoanOffer offer){
        return CurrencyFormatter.format(offer.getAmountPrincipal());
    }

    public void setOffers(LoanOffer[] offers, AppInfo displayInfo) {
        this.offers = offers;
        this.displayInfo = displayInfo;
        rebuildCircles();
    }

    public void setSelectedOffer(LoanOffer offer){
        // Only the slot at the current selection is replaced and the circles are not rebuilt.
        // getSelectedLoanOffer and later listener calls return the new object.
        offers[selectedIndex] = offer;
    }

    public void addListener(OfferSelectionListener listener){
        listeners.add(listener);
    }

    private void rebuildCircles() {
        circleLayout.removeAllViews();
        selectedIndex = 0;
        // The array is sized before the loop because configureCircle reads its length to find the
        // last circle.
        circleViews = new LoanOfferCircleView[offers.length];
        for (int i=0; i<offers.length;i++){
            circleViews[i] = createCircle(i);
            // Only index 0 starts expanded. The second argument is false here, while selectCircle
            // passes true.
            circleViews[i].setExpanded(i == 0, false);
        }
    }

    private LoanOfferCircleView createCircle(int index){

        LoanOffer offer = offers[index];

        boolean initialState = (index == 0);

        // Create new offer circle view
        LoanOfferCircleView view = new LoanOfferCircleView(getContext());
        configureCircle(view, initialState, index);

        int circleBackground = ResourcesCompat.getColor(getResources(), R.color.white, null);
        int selectedCircleBackground = ResourcesCompat.getColor(getResources(), R.color.cyan_100, null);
        int circleTextColor = ResourcesCompat.getColor(getResources(), R.color.navy, null);
        int selectedCircleTextColor = ResourcesCompat.getColor(getResources(), R.color.light_navy, null);
        int deselectedCircleTextSize = (int)getResources().getDimension(R.dimen.loan_offer_picker_circle_deselected_text);
        int selectedCircleTextSize = (int)getResources().getDimension(R.dimen.loan_offer_picker_circle_selected_text);

        view.setBackgroundColors(circleBackground,selectedCircleBackground);
        view.setValueTextColors(selectedCircleTextColor, circleTextColor);
        view.setValueTextSizes(deselectedCircleTextSize, selectedCircleTextSize);
        view.setCurrencyText(offer.getCurrencySymbol());
        view.setValueText(formatPrice(offer));

        view.setOnClickListener(this);
        view.setId(index + 1);

        // Each circle is inserted at its own index, so the row order matches offers and
        // circleViews.
        circleLayout.addView(view, index);

        return view;
    }

    private void configureCircle(LoanOfferCircleView view, boolean positive, int index){

        int expandedSize = (positive ? (int)getResources().getDimension(R.dimen.loan_offer_picker_circle_selected) :
                (int)getResources().getDimension(R.dimen.loan_offer_picker_circle_deselected));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(expandedSize, expandedSize);
        params.gravity = Gravity.CENTER;

        // With a single offer, index 0 takes this branch and gets edge padding on the left and
        // circleMargin on the right. Middle circles get only a right circleMargin, so each gap
        // between neighbours is one circleMargin.
        if (index == 0){
            params.leftMargin = (int)getResources().getDimension(R.dimen.loan_offer_picker_edge_padding);
            params.rightMargin = circleMargin;
        } else if (index == circleViews.length - 1){
            params.rightMargin = (int)getResources().getDimension(R.dimen.loan_offer_picker_edge_padding);
        } else {
            params.rightMargin = circleMargin;
        }

        view.setLayoutParams(params);
        view.setCollapsedSizes(deselectedCircleSize, selectedCircleSize);
    }

    @Override
    public void onClick(View viewClicked) {
        if (viewClicked instanceof LoanOfferCircleView){
            boolean scrollViewCanScroll = scrollView.getWidth() < circleLayout.getWidth();
            if (scrollViewCanScroll){
                // If the scrollview can scroll, deal with changing the scrollview position

                float halfWidth = displayInfo.getDisplaySize().x / 2.0f;
                float offset = 0;
                // (View left pos) - (half width for scrollview) + (offset for selection)
                if (viewClicked.getLeft() > circleViews[selectedIndex].getLeft()) {
                    offset = 0;
                } else {
                    offset = (selectedCircleSize - deselectedCircleSize) / 2.0f;
                }

                // Puts the clicked circle's left edge at the middle of the display. Example: a
                // display width of 1080 gives halfWidth 540. A circle at left 900, to the right of
                // the current one, gets offset 0 and scrolls to 360. Moving left with sizes 120
                // and 80 adds 20, so a circle at left 700 scrolls to 180.
                double viewPosition = viewClicked.getLeft() - halfWidth + offset;

                scrollView.smoothScrollTo((int)viewPosition, scrollView.getScrollY());
                selectCircle((LoanOfferCircleView)viewClicked);
            } else {
                // The scrollview does not need to scroll, so just select the circle

                selectCircle((LoanOfferCircleView)viewClicked);
            }
        }
    }

    private void selectCircle(LoanOfferCircleView circleToSelect){

        // Every circle is visited, so exactly one ends up expanded. Listeners fire once, when the
        // loop reaches the clicked circle, with offers[i] as the selected offer. A circle not
        // found in circleViews collapses everything and notifies no one.
        for (int i=0; i<circleViews.length; i++){
            LoanOfferCircleView circle = circleViews[i];
            if (circle == circleToSelect){
                circle.setExpanded(true, true);
                selectedIndex = i;

                // Notify all listeners of new selection
                for (OfferSelectionListener listener : listeners){
                    listener.onOfferSelected(offers[selectedIndex]);
                }
            } else {
                circle.setExpanded(false, true);
            }
        }
    }

    public LoanOffer getSelectedLoanOffer(){
        // This is index 0 right after setOffers. It throws NullPointerException if setOffers has
        // not run, because offers is still null.
        return offers[selectedIndex];
    }

    public interface OfferSelectionListener{
        /**
         * Called when an offer is selected. Guaranteed to only ever be called once a selection has been made
         *
         * @param offer The selected offer
         */
        public void onOfferSelected(LoanOffer offer);
    }
}
