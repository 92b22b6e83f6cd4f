/*
 * Lets a borrower commit to repaying by choosing a reason and a date no more than a configured
 * number of days ahead, then passes the choice to the injected presenter. onCreate loads the offer
 * from the loan store, reads the day limit, sets up the views and attaches the presenter; the
 * presenter is then paused, resumed and detached along with the activity. Only one picker dialog
 * can be open at a time, held in dialog. onStatus reads that dialog's result, clears it and
 * rechecks the submit button. onRequestResult handles the outcome of the submission.
 */
package co.dorrevia.lending.ui.repayment_commitment;

import com.melvavo.branch.branch_demo_android.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import co.dorrevia.core.data.model.CommitmentReason;
import co.dorrevia.core.data.model.CountryConfiguration;
import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.data.model.PickerValue;
import co.dorrevia.core.data.model.ScheduledRepayment;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.data.remote.event.Property;
import co.dorrevia.core.ui.PickerStyledEditText;
import app.base.StatusListener;
import app.dialog.DatePickerDialogFragment;
import app.dialog2.PickerDialogFragment;
import co.dorrevia.lending.ui.apply_for_loan.RepaymentCommitmentPresenter;

import co.dorrevia.core.util.CurrencyFormatter;
import app.account.LocalStore;
import java.util.GregorianCalendar;
import co.dorrevia.core.util.LoanOfferUtil;
import app.modules.lending.databinding.RepaymentCommitmentBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class RepaymentCommitmentActivity extends RepaymentCommitmentBaseActivity
        implements PickerStyledEditText.PickerListener, StatusListener {

    private RepaymentCommitmentBinding binding;
    private PickerValue selectedReason;
    private Date selectedDate;
    /**
     * Default limit on how many days ahead a date can be picked; it is replaced when the country
     * configuration supplies a value.
     */
    private int maxDays = 10;
    private DialogFragment dialog;
    private LoanOffer loanOffer;

    @Inject
    LocalStore countryConfigProvider;
    @Inject RepaymentCommitmentPresenter presenter;
    @Inject
    EventTracker eventTracker;

    /**
     * Must run after loanOffer is set, because it reads the offer's country code. A null
     * configuration or a null limit keeps the default of 10.
     */
    private void loadCommitmentMaxDays() {
        CountryConfiguration config = countryConfigProvider.getCountryConfiguration(loanOffer.getCountryCode());
        if(config != null && config.getCommitmentMaxDays() != null) {
            maxDays = config.getCommitmentMaxDays();
        }
    }

    private void setupViews(){
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.repayment_commitment_title);

        // Reads the offer from the store again, after onCreate has already loaded it and checked
        // it for null.
        loanOffer = getLoanStore().getLoanOffer();
        String amountDue = loanOffer.getCurrencySymbol() + CurrencyFormatter.formatIntegerAmount(loanOffer.getNextAmountDue());

        ScheduledRepayment scheduledRepayment = LoanOfferUtil.getNextRepayment(loanOffer);
        if (scheduledRepayment != null) {
            // Whole days since the next scheduled repayment, truncated toward zero. For example,
            // 2.7 days past the date gives 2, and a date still in the future gives zero or a
            // negative number.
            final int daysOverdue = (int) ((System.currentTimeMillis() - scheduledRepayment.getDateScheduled().getTime()) / 8.64E07F);
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.headerText.setText(getString(R.string.repayment_commitment_header, amountDue, daysOverdue));
        } else {
            binding.headerLayout.setVisibility(View.GONE);
        }

        // Shows the configured limit, because onCreate runs loadCommitmentMaxDays before
        // setupViews.
        binding.descriptionText.setText(getString(R.string.repayment_commitment_description, maxDays));
        binding.submitButton.setOnClickListener( v -> submitCommitment());
    }

    private void submitCommitment(){
        eventTracker.track(EventAction.CLICKED, getScreenName(), "submit",
                new Property("date", selectedDate),
                new Property("reason", selectedReason.getValue()));
        // Disables the button at once so it cannot be pressed again; it is only re-enabled on a
        // failed result through updateSubmitButton. The calls above rely on selectedReason being
        // set, which holds because the button is enabled only when both choices exist.
        binding.submitButton.setEnabled(false);
        setLoading(false);
        presenter.submit(CommitmentReason.fromString(selectedReason.getValue()), selectedDate);
    }

    private void showReasonPicker(){
        // Does nothing while another picker is open; onStatus clears dialog when that picker
        // reports back.
        if (dialog != null) {
            return;
        }

        // The position of the current reason in CommitmentReason.values() is sent so the picker
        // opens on it; with no current reason it opens on the first entry.
        int selectedIndex = 0;
        Bundle extras = new Bundle();

        List<PickerValue> values = new ArrayList<>();

        CommitmentReason[] reasons = CommitmentReason.values();
        for (int i = 0; i < reasons.length; i++) {
            CommitmentReason reason = reasons[i];

            if (selectedReason != null && TextUtils.equals(selectedReason.getValue(), reason.getReason())) {
                selectedIndex = i;
            }

            values.add(new PickerValue(reason.getDisplayName(this), reason.getReason()));
        }

        extras.putString("co.dorrevia.core.ui.dialog.StyledDialogFragment.extras.title",
                getString(R.string.repayment_commitment_reason_label));
        // The picker receives its choices as a JSON list of display name and value pairs.
        extras.putString("extra_values", gson().toJson(values));
        extras.putInt("extra_selected_index", selectedIndex);

        dialog = new PickerDialogFragment();
        dialog.setArguments(extras);
        dialog.show(getSupportFragmentManager(), PickerDialogFragment.class.getName());
    }

    private void updateSubmitButton(){
        // Enabled only when both a date and a reason have been chosen.
        binding.submitButton.setEnabled(selectedDate != null && selectedReason != null);
    }

    /**
     * The parameter is the date field's text and hides the selectedDate field. When the text is
     * empty, the picker opens with no preset date.
     */
    private void showDatePicker(String selectedDate) {
        if(dialog != null) {
            return;
        }

        Bundle extras = new Bundle();
        extras.putString("co.dorrevia.core.ui.dialog.StyledDialogFragment.extras.title",
                getString(R.string.repayment_commitment_date_dialog_title));

        //start at currently selected date
        if(!TextUtils.isEmpty(selectedDate)) {
            extras.putString("co.dorrevia.core.ui.dialog.BranchDatePickerDialogFragment.extras.dateString", selectedDate);
        }

        // Allowed range runs from now to maxDays days ahead. For example, 10 days adds 864,000,000
        // ms. The cast to long comes before the multiplication, so the product is computed in long
        // arithmetic.
        extras.putLong("co.dorrevia.core.ui.dialog.BranchDatePickerDialogFragment.extras.minDate",
                System.currentTimeMillis());
        extras.putLong("co.dorrevia.core.ui.dialog.BranchDatePickerDialogFragment.extras.maxDate",
                System.currentTimeMillis() + ((long)maxDays * 1000*60*60*24));

        dialog = new DatePickerDialogFragment();
        dialog.setArguments(extras);
        dialog.show(getSupportFragmentManager(), DatePickerDialogFragment.class.getName());
    }

    @Override
    public void onPickerClicked(PickerStyledEditText pickerView) {
        // Compares the reference against the binding's fields to decide which picker to open.
        if(pickerView == binding.dateField){
            eventTracker.track(EventAction.CLICKED, getScreenName(), "date");
            showDatePicker(pickerView.getText());
        }
        else if(pickerView == binding.reasonField){
            showReasonPicker();
            eventTracker.track(EventAction.CLICKED, getScreenName(), "reason");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RepaymentCommitmentBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        loanOffer = getLoanStore().getLoanOffer();
        if(loanOffer == null) {
            Toast.makeText(this, R.string.generic_error_message, Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        loadCommitmentMaxDays();

        setupViews();
        updateSubmitButton();

        binding.dateField.setListener(this);
        binding.reasonField.setListener(this);

        presenter.attach(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onStatus(String requestCode, boolean canceled) {
        // The type of the open dialog decides which value to read. A cancelled dialog leaves the
        // earlier selection untouched.
        if(dialog instanceof DatePickerDialogFragment && !canceled) {
            DatePickerDialogFragment dialogFragment = (DatePickerDialogFragment) dialog;
            // Builds the date at midnight in the default time zone from the picker's year, month
            // and day.
            this.selectedDate = new GregorianCalendar(dialogFragment.getYear(), dialogFragment.getMonth(), dialogFragment.getDay()).getTime();
            binding.dateField.setText(CurrencyFormatter.formatDate(selectedDate));
            eventTracker.track(EventAction.SELECTED, getScreenName(), "date",
                    new Property("date", selectedDate));
        }
        else if(dialog instanceof PickerDialogFragment && !canceled) {
            this.selectedReason = ((PickerDialogFragment) dialog).getSelectedValue();
            binding.reasonField.setText(selectedReason.getDisplayName());
            eventTracker.track(EventAction.SELECTED, getScreenName(), "reason",
                    new Property("reason", selectedReason.getValue()));
        }

        // Cleared whether or not the dialog was cancelled, so another picker can be opened.
        dialog = null;
        updateSubmitButton();
    }

    @Override
    public void onRequestResult(int requestCode, boolean successful, String errorMessage) {
        super.onRequestResult(requestCode, successful, errorMessage);
        hideLoading();
        if(successful) {
            switch(requestCode) {
                case 102:
                    Toast.makeText(this, "Thanks for commiting to pay!", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
            }
        }
        else {
            showError(errorMessage);
            updateSubmitButton();
        }
    }

    @Override
    public String getScreenName() {
        return "repayment_commitment";
    }
}
