/*
 * Shows how to finish a pending external repayment and lets the user copy values, open a FAQ link
 * or cancel. renderInstructions reads the pending transaction from loanDataStore, keeps its
 * repayment instructions and rebuilds the field rows; when nothing is pending and this screen is
 * active, it goes home. The presenter is attached in onCreate, told about pause and resume, and
 * detached in onDestroy. The cancel button sends cancelPayment to it, and onPaymentCancelled shows
 * the post-cancellation dialog or goes home. A receiver listens for current-loan updates between
 * onResume and onPause, and each resume after a pause requests a loan sync.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import co.dorrevia.core.data.remote.event.Property;
import co.dorrevia.core.data.model.LabelAndValue;
import com.melvavo.branch.branch_demo_android.api.model.Transaction;
import com.melvavo.branch.branch_demo_android.api.model.TransactionRepaymentInstructions;
import app.repayment.PendingPaymentPresenter;
import com.melvavo.branch.branch_demo_android.helpers.ClipboardHelper;
import com.melvavo.branch.branch_demo_android.helpers.UrlLauncher;
import com.melvavo.branch.branch_demo_android.view.CardValueView;
import com.melvavo.branch.branch_demo_android.view.DialogFactory;
import app.repayment.PendingPaymentView;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

/**
 * Shows the repayment instructions of a pending external payment.
 */
public class ExternalPendingPaymentFragment extends BaseFragment implements PendingPaymentView, DialogCallback, View.OnClickListener {

    PendingPaymentPresenter pendingPaymentPresenter;

    TextView descriptionTextView;

    LinearLayout cardFieldLayout;

    TextView linkTextView;

    /**
     * Set by renderInstructions; the copy, link and cancellation handlers read it and assume it
     * has already been set.
     */
    private TransactionRepaymentInstructions repaymentInstructions;

    /**
     * Once true it stays true, so every resume after the first pause requests a sync; the very
     * first resume does not.
     */
    private boolean wasPaused;

    private BroadcastReceiver loanUpdateReceiver = new PendingPaymentUpdateReceiver(this);

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_external_pending_payment;
    }

    @Override
    public int getTitleResId() {
        return R.string.external_pending_payment_title;
    }

    @Override
    public boolean blocksBackNavigation() {
        return false;
    }

    final void renderInstructions() {
        Transaction transaction = loanDataStore.getPendingTransaction();
        if (transaction == null) {
            // With no pending transaction the views are left as they are; home opens only if this
            // is the active screen.
            if (isActiveScreen()) {
                navigator.openHome((MainActivity) getActivity());
                return;
            }
            return;
        }
        this.repaymentInstructions = transaction.getTransactionRepaymentInstructions(appContext);
        this.descriptionTextView.setText(this.repaymentInstructions.getInstructions());
        // Clearing first makes a repeated render replace the rows instead of appending them; each
        // new row is inserted at its own index i.
        this.cardFieldLayout.removeAllViews();
        for (int i = 0; i < this.repaymentInstructions.getFields().size(); i++) {
            LabelAndValue labelAndValue = (LabelAndValue) this.repaymentInstructions.getFields().get(i);
            CardValueView cardValueView = new CardValueView(requireContext());
            cardValueView.setLabelText(labelAndValue.getLabel());
            cardValueView.setValueText(labelAndValue.getValue());
            if (labelAndValue.isValueCopyable()) {
                cardValueView.getCopyImageView().setVisibility(View.VISIBLE);
                // The row index is stored as the tag so onClick can find the same entry in
                // getFields; for example, the third field gets tag 2.
                cardValueView.getCopyImageView().setTag(Integer.valueOf(i));
                cardValueView.getCopyImageView().setOnClickListener(this);
            }
            this.cardFieldLayout.addView(cardValueView, i);
        }
        // A null FAQ link hides the link text; otherwise the link text is shown.
        if (this.repaymentInstructions.getFaqLink() != null) {
            this.linkTextView.setVisibility(View.VISIBLE);
            this.linkTextView.setText(this.repaymentInstructions.getFaqLink().getLinkText());
            return;
        }
        this.linkTextView.setVisibility(View.GONE);
    }

    @Override
    public void onPaymentCancelled() {
        // A null dialog from DialogFactory opens home at once; otherwise home opens when
        // onDialogResult receives the cancellationDialog tag.
        BaseDialogFragment dialog = DialogFactory.create(this.repaymentInstructions.getPostCancellationDialog());
        if (dialog != null) {
            dialog.setCancelable(true);
            dialog.show(getParentFragmentManager(), "cancellationDialog");
            return;
        }
        navigator.openHome((MainActivity) getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.pendingPaymentPresenter.detachView();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.pendingPaymentPresenter.onPause();
        // Broadcasts sent while the fragment is paused are not received by this receiver.
        broadcastManager.unregisterReceiver(this.loanUpdateReceiver);
        this.wasPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.pendingPaymentPresenter.onResume();
        broadcastManager.registerReceiver(this.loanUpdateReceiver, new IntentFilter("com.melvavo.branch.branch_demo_android.Intents.intent.currentLoansUpdated"));
        if (this.wasPaused) {
            syncService.syncCurrentLoans();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.pendingPaymentPresenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        // Only image views tagged with an Integer count as copy buttons; any other view passed
        // here is ignored.
        if (!(v instanceof AppCompatImageView) || !(v.getTag() instanceof Integer)) {
            return;
        }
        // The tag index selects the field; its label and value go with the click event and then
        // onto the clipboard.
        LabelAndValue labelAndValue = (LabelAndValue) this.repaymentInstructions.getFields().get(((Integer) v.getTag()).intValue());
        eventTracker.track(EventAction.CLICKED, getScreenName(), "copy_button", new Property("field_name", labelAndValue.getLabel()), new Property("field_value", labelAndValue.getValue()));
        ClipboardHelper.copy(requireContext(), labelAndValue.getLabel(), labelAndValue.getValue(), true);
    }

    void onClickCancelButton() {
        eventTracker.track(EventAction.CLICKED, getScreenName(), "cancel");
        this.pendingPaymentPresenter.cancelPayment();
    }

    void onLinkClicked() {
        eventTracker.track(EventAction.CLICKED, getScreenName(), "faq_link");
        // Reached through the link view, which is visible only when a FAQ link exists.
        UrlLauncher.open(requireContext(), this.repaymentInstructions.getFaqLink().getLink(), true);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        renderInstructions();
    }

    @Override
    public void onDialogResult(String tag, boolean confirmed) {
        // Any result of the cancellation dialog, confirmed or not, leads home; other tags are
        // ignored.
        if ("cancellationDialog".equals(tag)) {
            navigator.openHome((MainActivity) getActivity());
        }
    }

    @Override
    public String getScreenName() {
        return "pending_payment";
    }
}
