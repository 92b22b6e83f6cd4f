/*
 * Collects a promise to repay: a date within a country-specific number of days and a reason from
 * CommitmentReason, then submits both through LoanOfferRepository. onCreate loads the current
 * offer, closing the screen if there is none, reads the day limit, fills the header and
 * description, and registers with the repository, whose pause, resume and unregister follow the
 * activity lifecycle. Tapping a picker field opens one dialog at a time, held in dialogFragment;
 * onDialogResult copies the chosen value, clears that field and re-evaluates the button. The
 * repository's reply arrives in onRequestResult, which closes the screen after a successful
 * request 103 or shows the error.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.DialogFragment;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import com.melvavo.branch.branch_demo_android.api.event.EventTracker;
import co.dorrevia.core.data.remote.event.Property;
import com.melvavo.branch.branch_demo_android.api.model.CommitmentReason;
import co.dorrevia.core.data.model.CountryConfiguration;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import co.dorrevia.core.data.model.PickerValue;
import co.dorrevia.core.data.model.ScheduledRepayment;
import com.melvavo.branch.branch_demo_android.f.LoanOfferRepository;
import com.melvavo.branch.branch_demo_android.g.AccountResolver;
import com.melvavo.branch.branch_demo_android.g.CountryConfigRepository;
import co.dorrevia.core.util.CurrencyFormatter;
import com.melvavo.branch.branch_demo_android.g.DateUtils2;
import com.melvavo.branch.branch_demo_android.view.PickerStyledEditText;
import com.melvavo.branch.branch_demo_android.view.fragment.BranchDatePickerDialogFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.DialogCallback;
import com.melvavo.branch.branch_demo_android.view.fragment.PickerDialogFragment;

import java.util.ArrayList;
import java.util.Date;

/**
 * A screen controller to allow a user to submit a commitment to pay.
 *
 */
public class RepaymentCommitmentActivity extends BaseActivity implements PickerStyledEditText.PickerListener, DialogCallback {

    Toolbar toolbar;
    Button button;

    View headerLayout;
    TextView headerTextView;
    TextView descriptionTextView;
    PickerStyledEditText datePickerView;
    PickerStyledEditText reasonPickerView;

    LoanOfferRepository repaymentService;
    CountryConfigRepository countryConfigRepository;
    EventTracker eventTracker;

    private LoanOffer loanOffer;
    /**
     * The picker dialog currently open, or null; a new picker is not shown while one is open, and
     * onDialogResult clears it.
     */
    private DialogFragment dialogFragment;
    /**
     * Commitment window in days, used as is when the country configuration gives no value.
     */
    private int maxDays = 10;
    /**
     * Together with selectedReason, must be set before the submit button is enabled.
     */
    private Date selectedDate;
    private PickerValue selectedReason;

    @Override
    public String getScreenName() {
        return "repayment_commitment";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repayment_commitment;
    }

    private void updateButtonEnabled() {
        /*
         * Link/unlink the submit button's enabled state to the current selection
         */
        this.button.setEnabled(selectedDate != null && selectedReason != null);
    }

    /**
     * Needs loanOffer for the country code, so it runs after the offer is loaded; only a non-null
     * commitmentMaxDays replaces the default of 10.
     */
    private void loadCountryConfig() {
        CountryConfiguration countryConfiguration = countryConfigRepository.getConfiguration(loanOffer.getCountryCode());
        if (countryConfiguration != null && countryConfiguration.getCommitmentMaxDays() != null)
            maxDays = countryConfiguration.getCommitmentMaxDays();
    }

    private void setupViews() {
        // Configure the toolbar:
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.repayment_commitment_title);

        // Set up header:
        loanOffer = LoanOfferRepository.getLoanOffer();
        String nextAmountDue = loanOffer.getCurrencySymbol() + CurrencyFormatter.format(loanOffer.getNextAmountDue());
        ScheduledRepayment schedule = AccountResolver.findScheduledRepayment(loanOffer);
        if (schedule != null) {
            // Elapsed days since the scheduled date: the millisecond difference divided by one day
            // as a float and truncated by the int cast, so 2.5 days gives 2 and a scheduled date
            // in the future gives zero or a negative count.
            int days = (int)((System.currentTimeMillis() - schedule.getDateScheduled().getTime()) / (24 * 60 * 60 * 1000F));
            headerLayout.setVisibility(View.VISIBLE);
            headerTextView.setText(getString(R.string.repayment_commitment_header, nextAmountDue, days));
        } else {
            // Without a scheduled repayment the header is hidden.
            headerLayout.setVisibility(View.GONE);
        }

        // Update description:
        descriptionTextView.setText(getString(R.string.repayment_commitment_description, maxDays));
    }

    /**
     * Lists every CommitmentReason and preselects the one whose reason string matches the current
     * choice; with no current choice, or no match, index 0 is preselected.
     */
    private void showReasonPicker() {
        if (dialogFragment == null) {
            Bundle bundle = new Bundle();

            int index = 0;
            int selectedIndex = 0;
            ArrayList<PickerValue> values = new ArrayList<>();
            CommitmentReason[] reasons = CommitmentReason.values();
            for (CommitmentReason reason : reasons) {
                if (selectedReason != null && TextUtils.equals(selectedReason.getValue(), reason.getReason())) {
                    selectedIndex = index;
                }
                values.add(new PickerValue(reason.getDisplayName(this), reason.getReason()));
                ++index;
            }

            // Build the picker arguments:
            bundle.putString("com.melvavo.branch.branch_demo_android.view.fragment.BaseDialogFragment.extras.title", getString(R.string.repayment_commitment_reason_label));
            // The values travel as a JSON string under a key that PickerDialogFragment must read
            // back.
            bundle.putString("com.melvavo.branch.branch_demo_android.view.fragment.PickerDialogFragment.extras.values", JsonDeserializer.toJson(values));
            bundle.putInt("com.melvavo.branch.branch_demo_android.view.fragment.PickerDialogFragment.extras.selectedIndex", selectedIndex);

            // Display the picker:
            dialogFragment = new PickerDialogFragment();
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getSupportFragmentManager(), PickerDialogFragment.class.getName());
        }
    }

    private void showDatePicker(String initialDate) {
        if (dialogFragment == null) {
            Bundle bundle = new Bundle();
            bundle.putString("com.melvavo.branch.branch_demo_android.view.fragment.BaseDialogFragment.extras.title", getString(R.string.repayment_commitment_date_dialog_title));
            // Only non-empty field text is passed as the initial date.
            if (!TextUtils.isEmpty(initialDate)) {
                bundle.putString("com.melvavo.branch.branch_demo_android.view.fragment.BranchDatePickerDialogFragment.extras.dateString", initialDate);
            }
            // The selectable range runs from now to now plus maxDays days, e.g. 10 days adds
            // 864,000,000 ms; the 1000L keeps the product in long arithmetic.
            bundle.putLong("com.melvavo.branch.branch_demo_android.view.fragment.BranchDatePickerDialogFragment.extras.minDate", System.currentTimeMillis());
            bundle.putLong("com.melvavo.branch.branch_demo_android.view.fragment.BranchDatePickerDialogFragment.extras.maxDate", System.currentTimeMillis() + maxDays * 1000L * 60 * 60 * 24);
            dialogFragment = new BranchDatePickerDialogFragment();
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getSupportFragmentManager(), BranchDatePickerDialogFragment.class.getName());
        }
    }

    @Override
    public void onPickerClicked(PickerStyledEditText styledEditText) {
        // Identity comparison tells the two fields apart, since both report to this one listener.
        if (styledEditText == datePickerView) {
            eventTracker.track(EventAction.CLICKED, getScreenName(), "date");
            showDatePicker(styledEditText.getText());
        } else if (styledEditText == reasonPickerView) {
            showReasonPicker();
            eventTracker.track(EventAction.CLICKED, getScreenName(), "reason");
        }
    }

    /**
     * The button is enabled only once both a date and a reason exist, so selectedReason is
     * non-null when this runs from the button.
     */
    void onClickButton() {
        eventTracker.track(EventAction.CLICKED, getScreenName(), "submit",
                new Property("date", selectedDate),
                new Property("reason", selectedReason.getValue()));

        // Disabled to stop repeat submissions while the request is pending; a failure result
        // re-evaluates it.
        this.button.setEnabled(false);
        setLoading(false);

        // The reason string is turned back into its CommitmentReason; the outcome is handled in
        // onRequestResult.
        repaymentService.submitCommitment(CommitmentReason.fromString(selectedReason.getValue()), selectedDate);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        loanOffer = LoanOfferRepository.getLoanOffer();
        // Without an offer there is nothing to commit against, so a generic error is shown and the
        // screen closes before any view setup.
        if (loanOffer == null) {
            Toast.makeText(this, R.string.generic_error_message, Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // Order matters: the day limit must be known before setupViews writes the description, and
        // the button starts disabled because nothing is selected yet.
        loadCountryConfig();
        setupViews();
        updateButtonEnabled();

        datePickerView.setListener(this);
        reasonPickerView.setListener(this);

        // Register the activity with the repayment service:
        repaymentService.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregister the activity:
        repaymentService.unregister();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pause the repayment service:
        repaymentService.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resume the repayment service:
        repaymentService.resume();
    }

    @Override
    public void onDialogResult(String tag, boolean cancelled) {
        // The type of the open dialog decides which field the result belongs to; a cancelled
        // dialog changes no selection.
        if (dialogFragment instanceof BranchDatePickerDialogFragment && !cancelled) {
            BranchDatePickerDialogFragment dialogFragment = (BranchDatePickerDialogFragment)this.dialogFragment;
            selectedDate = DateUtils2.toDate(dialogFragment.getYear(), dialogFragment.getMonth(), dialogFragment.getDay());
            // The chosen date is shown as text through CurrencyFormatter's format overload.
            datePickerView.setText(CurrencyFormatter.format(selectedDate));
            eventTracker.track(EventAction.SELECTED, getScreenName(), "date", new Property("date", selectedDate));
        } else if (dialogFragment instanceof PickerDialogFragment && !cancelled) {
            PickerDialogFragment dialogFragment = (PickerDialogFragment)this.dialogFragment;
            selectedReason = dialogFragment.getSelectedValue();
            reasonPickerView.setText(selectedReason.getDisplayName());
            eventTracker.track(EventAction.SELECTED, getScreenName(), "reason", new Property("reason", selectedReason.getValue()));
        }
        // Cleared even on cancel, so the next tap can open a picker again.
        this.dialogFragment = null;

        updateButtonEnabled();
    }

    @Override
    public void onRequestResult(int requestCode, boolean success, String message) {
        super.onRequestResult(requestCode, success, message);

        hideLoading();
        if (success) {
            // Only request 103 closes the screen; other successful requests just hide the loading
            // state.
            if (requestCode == 103) {
                // Display a message to let the user know their commitment has been submitted:
                Toast.makeText(this, "Thanks for commiting to pay!", Toast.LENGTH_SHORT).show();

                // Close this screen:
                finish();
            }
        } else {
            // On failure the message is shown and the button re-enabled if both selections are
            // still set, allowing another attempt.
            showError(message);
            updateButtonEnabled();
        }
    }
}
