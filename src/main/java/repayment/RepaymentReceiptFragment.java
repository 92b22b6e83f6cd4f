/*
 * Shows the repayment receipt, lets the user acknowledge it and offers a WhatsApp consent prompt,
 * while RepaymentReceiptPresenter does the data work. onCreate attaches the fragment to the
 * presenter and onDestroy detaches it. Each onResume asks the presenter to render details and
 * fetch consent data, which call back into showRepaymentDetails and showWhatsAppConsent. The
 * continue button starts the acknowledgement and stays disabled while it runs. The binding exists
 * only between onCreateView and onDestroyView.
 */
package repayment;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.data.model.WhatsAppConsentViewData;

import app.analytics5.ElementType;
import analytics2.AppEvent;
import app.binding.ScrollDebitReceiptBinding;
import app.deeplink.ResourceIds;

public class RepaymentReceiptFragment extends BaseHiltFragment implements RepaymentReceiptView {

    private ScrollDebitReceiptBinding binding;

    RepaymentReceiptPresenter presenter;
    /**
     * Set when the user taps the consent prompt. It gates the opt-in confirmation, so an opt_in
     * status that arrives before any tap shows nothing.
     */
    private boolean whatsAppShown = false;

    private void onContinueClicked(View view) {
        getAnalyticsHelper().getClickTracker().trackClick(screenName(), "continue", ElementType.BUTTON);
        presenter.acknowledgeRepayment();
    }

    private void hideWhatsAppCard() {
        // Runs from a delayed post, so the view may be gone by then, and this check keeps it from
        // touching a binding that has been set to null.
        if (binding != null && isVisible()) {
            binding.footerBinding.getRoot().setVisibility(View.GONE);
        }
    }

    private void onWhatsAppClicked(View view) {
        whatsAppShown = true;
        getAnalyticsHelper().getClickTracker().trackClick(screenName(), "whatsapp_notification", ElementType.LAYOUT);
        Intent intent = new Intent();
        // Navigation goes out as a broadcast; the extras name the target screen and mark this
        // screen as where the user came from.
        intent.setAction("co.dorrevia.core.util.Intents.intent.navigateToAppModuleScreen");
        intent.putExtra("destinationScreenName", "whatsappConsent");
        intent.putExtra("navigatedFromLoanAppliedOrRepaymentScreen", true);
        sendBroadcast(intent);
    }

    @Override
    public void showWhatsAppConsent(WhatsAppConsentViewData whatsAppConsentViewData) {
        // Nothing is shown when the view is gone or the data says not to show it; any status other
        // than opt_in fills and shows the prompt header.
        if (binding != null && whatsAppConsentViewData.getShouldShow()) {
            if ("opt_in".equals(whatsAppConsentViewData.getStatus())) {
                // Briefly confirm the opt-in once the user has come back from the consent screen.
                if (whatsAppShown) {
                    String phoneNumber = whatsAppConsentViewData.getWhatsAppNumber().getPhoneNumberWithCallingCode();
                    String string = getString(R.string.whatsAppOptInConfirmation, phoneNumber);
                    binding.footerBinding.title.setText(string);
                    // The prompt header is swapped for the confirmation footer, which hides itself
                    // after 5000 ms (5 s).
                    binding.headerBinding.getRoot().setVisibility(View.GONE);
                    binding.footerBinding.getRoot().setVisibility(View.VISIBLE);
                    binding.footerBinding.getRoot().postDelayed(() -> hideWhatsAppCard(), 5000L);
                }
            } else {
                TextView textView = binding.headerBinding.subtitleText;
                textView.setText(whatsAppConsentViewData.getTitle());
                TextView textView2 = binding.headerBinding.titleText;
                textView2.setText(whatsAppConsentViewData.getSubtitle());
                binding.headerBinding.getRoot().setOnClickListener(view -> onWhatsAppClicked(view));
                binding.headerBinding.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void trackScreenViewed() {
        super.trackScreenViewed();
        getAnalyticsHelper().getAppEventTracker().logEvent(AppEvent.REPAYMENT_INSTALLMENT_COMPLETED);
    }

    @Override
    public void showRepaymentDetails() {
        LendingAccountDetails lendingAccountDetails = getSharedPreferences().getLendingAccountDetails();
        // Only the first default view decides what this screen shows.
        AlbeVelData defaultView = (AlbeVelData) lendingAccountDetails.getDefaultViews().get(0);
        // If the account's current default screen is not repayment_receipt, the user is sent to
        // that default view instead of this receipt.
        if (!screenName().equals(defaultView.getScreenName())) {
            getNavigator().navigateToDefaultView(getHostActivity());
            return;
        }
        // The header is chosen in this order: auto_debit true gives the auto-debit header;
        // otherwise, with neither a bank_name nor a card_type extra, the default header is used;
        // if either one is present, the payment-method header is used. For example, auto_debit
        // false with only card_type set picks the payment-method header.
        if (LendingAccountDetailsUtils.booleanExtra(lendingAccountDetails, gson(), "auto_debit", false)) {
            binding.receiptView.setHeaderText(getString(R.string.repaymentReceiptHeaderAutoDebit));
        } else if (defaultView.getExtras().get("bank_name") == null && defaultView.getExtras().get("card_type") == null) {
            binding.receiptView.setHeaderText(getString(R.string.repaymentReceiptHeaderDefault));
        } else {
            binding.receiptView.setHeaderText(getString(R.string.repaymentReceiptHeaderWithPaymentMethod));
        }
        binding.receiptView.bindAccountDetails(lendingAccountDetails, gson());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Paired with detach in onDestroy, so the presenter keeps this view for the fragment's
        // whole life, across view recreation.
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = ScrollDebitReceiptBinding.inflate(layoutInflater, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls the presenter's onDestroy, which renders repayment details and loads WhatsApp
        // consent data, so both refresh on every resume.
        presenter.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The listener is set each time the view is created, because a recreated view has a new
        // button.
        binding.receiptView.getContinueButton().setOnClickListener(view2 -> onContinueClicked(view2));
    }

    @Override
    public boolean isSelected() {
        return true;
    }

    @Override
    public void setContinueEnabled(boolean z) {
        binding.receiptView.getContinueButton().setEnabled(z);
    }

    @Override
    public String screenName() {
        return "repayment_receipt";
    }

    @Override
    public int getSelectedIndex2() {
        return R.string.repaymentReceiptTitle;
    }
}
