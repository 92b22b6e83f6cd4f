/*
 * Bottom sheet that lists loan offers passed in its arguments as JSON and lets the user pick one.
 * createContentView builds the list, gets the view model and starts the late-fee caption fetch;
 * each caption emission adds a Compose disclaimer whose link opens the late repayment FAQ. A tap
 * records the offer, marks only that row and dismisses the sheet 800 ms later, and callers read
 * the choice through getSelectedOffer. gson must be assigned before createContentView runs, since
 * loadOffers decodes the offers with it.
 */
package app.telnonix;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;

import co.dorrevia.core.data.model.LateFeeCaptions;
import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.util.DeepLinkRouter;
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.core.util.LoanOfferUtil;
import co.dorrevia.lending.ui.loan_offers.LoanTermsPickerBottomSheetViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.deeplink.R;


import kotlin.Unit;

import ui.disclaimer.DisclaimerViewHost;

public class LoanTermsPickerBottomSheet extends HiltBottomSheetFragment  {

    /**
     * One list row. Its selected flag drives the row's radio button and is rewritten on every
     * accepted tap.
     */
    static class OfferRow {
        LoanOffer offer;
        boolean selected;

        public OfferRow(LoanOffer offer, boolean selected) {
            this.offer = offer;
            this.selected = selected;
        }
    }

    Gson gson;

    private LoanTermsPickerBottomSheetViewModel viewModel;

    private List<OfferRow> offerRows;

    /**
     * Set by the first tap and never cleared in this class, so later taps during the dismiss delay
     * are ignored.
     */
    private boolean offerSelected;

    private LoanOffer selectedOffer;

    @Override
    public View createContentView() {
        LinearLayout rootLayout = createLinearLayout();

        View scrollView = createScrollView();
        // The list is found by tag inside the view that createScrollView returns, so that view
        // must contain a ListView carrying this tag.
        ListView listView = (ListView) scrollView.findViewWithTag("co.dorrevia.core.ui.bottom_sheet");

        // Scoped to this sheet; the factory comes from getDefaultViewModelProviderFactory in the
        // Hilt base.
        viewModel = new ViewModelProvider(this).get(LoanTermsPickerBottomSheetViewModel.class);

        ArrayAdapter adapter = createOffersAdapter();
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (offerSelected) {
                    return;
                }

                // set selected offer
                selectedOffer = offerRows.get(position).offer;

                offerSelected = true;

                // Clears every row before marking the tapped one, so exactly one radio is checked;
                // notifyDataSetChanged then redraws the rows.
                for (OfferRow row : offerRows) {
                    row.selected = false;
                }

                offerRows.get(position).selected = true;

                adapter.notifyDataSetChanged();

                (new Handler()).postDelayed(() -> dismissSheet(), 800);
            }

            private void dismissSheet() {
                // dismissAllowingStateLoss lets the delayed dismiss go ahead even if the sheet's
                // state was saved during the 800 ms wait.
                dismissAllowingStateLoss();
            }
        });

        rootLayout.addView(scrollView);

        bindViewModel(rootLayout);
        // The fetch starts only after bindViewModel has attached the observer.
        viewModel.fetchLateFeeCaptions();
        return rootLayout;
    }

    private void bindViewModel(LinearLayout rootLayout) {
        // Observed with the sheet as lifecycle owner; a null value adds nothing.
        viewModel.getLateFeeCaptions().observe(this, captions -> showLateFeeCaptions(rootLayout, captions));
    }

    /**
     * Returns Unit so it can serve as the click callback passed to the Kotlin disclaimer host.
     */
    private Unit onLateFeeTapped() {
        openLateRepaymentFaq();
        return null;
    }

    private void showLateFeeCaptions(LinearLayout rootLayout, LateFeeCaptions captions) {
        addLateFeeDisclaimer(rootLayout, captions);
    }

    private void addLateFeeDisclaimer(LinearLayout rootLayout, LateFeeCaptions lateFeeCaptions) {
        if (lateFeeCaptions != null) {
            ComposeView composeView = new ComposeView(getContext());
            DisclaimerViewHost.instance.setDisclaimerContent(
                    composeView,
                    lateFeeCaptions.getDisclaimer().getLocalizedText(),
                    getString(R.string.learnmore),
                    () -> onLateFeeTapped()
            );
            LinearLayout.LayoutParams LayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Same horizontal margin on both sides; the disclaimer is appended after the list.
            int margin = (int) getResources().getDimension(R.dimen.sideMargin);
            LayoutParams.leftMargin = margin;
            LayoutParams.rightMargin = margin;
            composeView.setLayoutParams(LayoutParams);
            rootLayout.addView(composeView);
        }
    }

    private void openLateRepaymentFaq() {
        DeepLinkRouter.openLink(getContext(), "branch://faq/late_repayment");
    }

    private ArrayAdapter createOffersAdapter() {
        // The resource ids of 0 are not used for layout, because getView inflates offer_row
        // itself. loadOffers supplies the cached row list.
        return new ArrayAdapter<OfferRow>(getContext(), 0, 0, loadOffers()) {
            public View getView(final int position, final View convertView, final ViewGroup parent) {

                OfferRow offerRow = getItem(position);

                View rowView = convertView;

                if (rowView == null) {
                    // Inflated without a parent, so root layout attributes in offer_row are not
                    // applied. A recycled convertView is reused as it is.
                    rowView = LayoutInflater.from(getContext()).inflate(
                            R.layout.offer_row,
                            null);
                }

                View rowLayout = rowView.findViewById(R.id.rowBackground);

                // Even positions use rowColorEven and odd ones rowColorOdd, so position 0 counts
                // as even and position 1 as odd.
                rowLayout.setBackgroundColor(position % 2 == 0 ? getResources().getColor(R.color.rowColorEven) : getResources().getColor(R.color.rowColorOdd));

                RadioButton selectorRadio = rowView.findViewById(R.id.selectRadio);
                selectorRadio.setChecked(offerRow.selected);

                TextView periodTextView = rowView.findViewById(R.id.periodText);
                TextView countTextView = rowView.findViewById(R.id.countText);
                TextView perPaymentTextView = rowView.findViewById(R.id.perPaymentText);
                TextView totalTextView = rowView.findViewById(R.id.totalText);

                int repaymentCount = offerRow.offer.getNumRepayments();
                // For example, principal 1000 and fee 150 over 4 repayments give a total of 1150
                // and 287.5 per payment, which formatIntegerAmount then formats.
                float totalRepayable = offerRow.offer.getAmountPrincipal() + offerRow.offer.getAmountFee();

                periodTextView.setText(LoanOfferUtil.getRepaymentPeriodText(getContext(), offerRow.offer));
                // The count picks the plural form and fills the first placeholder; the frequency
                // text fills the second.
                countTextView.setText(getResources().getQuantityString(R.plurals.repaymentCount, repaymentCount, repaymentCount, LoanOfferUtil.getRepaymentFrequencyText(getContext(), offerRow.offer)));
                perPaymentTextView.setText(CurrencyFormatter.formatIntegerAmount(totalRepayable / repaymentCount));
                totalTextView.setText(CurrencyFormatter.formatIntegerAmount(totalRepayable));

                return rowView;
            }
        };
    }

    private List<OfferRow> loadOffers() {
        // Rows are cached after the first load, so a rebuilt adapter keeps the current selection
        // instead of re-reading the arguments.
        if (offerRows != null) {
            return offerRows;
        }

        // A missing key reads as 0, and an index outside the list leaves every row unselected.
        int selectedIndex = getArguments().getInt("co.dorrevia.lending.ui.loan_offers.LoanTermsPickerBottomSheet.extras.selectedIndex");

        Type type = new TypeToken<ArrayList<LoanOffer>>() {}.getType();
        String json = getArguments().getString("co.dorrevia.lending.ui.loan_offers.LoanTermsPickerBottomSheet.extras.offers");
        List<LoanOffer> offers = gson.fromJson(json, type);

        offerRows = new ArrayList<>();

        for (int i = 0; i< offers.size(); i++) {
            boolean selected = i == selectedIndex;
            OfferRow row = new OfferRow(offers.get(i), selected);
            offerRows.add(row);
        }

        return offerRows;
    }

    public LoanOffer getSelectedOffer() {
        // Null until a row is tapped.
        return selectedOffer;
    }
}
