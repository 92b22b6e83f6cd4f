/*
 * Drives the repayment receipt screen: it renders stored repayment details and WhatsApp consent
 * data into the attached view, and sends the repayment acknowledgement. acknowledgeRepayment shows
 * loading and disables continue. A NetworkBoundResource then calls either onSuccess, which saves
 * the returned account details, re-renders and re-enables continue, or onFail, which shows the
 * error and re-enables continue; both paths hide loading. The view is read again inside each
 * callback because it may be null by then.
 */
package repayment;

import app.base.BasePresenter;
import app.base.BranchUiHost;
import app.account.AccountStore;
import app.model.LogListManager;
import app.whatsapp.consent.WhatsAppConsentRepository;
import co.dorrevia.core.data.model.ConsentScreenType;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.WhatsAppConsentViewData;
import co.dorrevia.core.data.remote.NetworkBoundResource;
import co.dorrevia.core.data.remote.NetworkError;
import co.dorrevia.core.util.ErrorReporter;

import kotlin.jvm.internal.Intrinsics;

public final class RepaymentReceiptPresenter extends BasePresenter<RepaymentReceiptView> {

    private final WhatsAppConsentRepository repository;

    public RepaymentReceiptPresenter(LogListManager disposableHelper, WhatsAppConsentRepository whatsAppConsentRepository) {
        super(disposableHelper);
        Intrinsics.checkNotNullParameter(disposableHelper, "disposableHelper");
        Intrinsics.checkNotNullParameter(whatsAppConsentRepository, "whatsAppConsentRepository");
        repository = whatsAppConsentRepository;
    }

    private final void fetchConsentData() {
        // Any exception while loading consent data is reported and swallowed, so the view simply
        // gets no consent update.
        try {
            WhatsAppConsentViewData whatsAppConsentViewData = repository.getWhatsAppConsentViewData(ConsentScreenType.loan_repayment_screen);
            RepaymentReceiptView view = this.view;
            if (view != null) {
                view.showWhatsAppConsent(whatsAppConsentViewData);
            }
        } catch (Exception e) {
            ErrorReporter.reportError(e);
        }
    }

    @Override
    public void onDestroy() {
        // After the base onDestroy, details are rendered and consent data is fetched; the fragment
        // triggers this from its onResume.
        super.onDestroy();
        RepaymentReceiptView view = this.view;
        if (view != null) {
            view.showRepaymentDetails();
        }
        fetchConsentData();
    }

    public final void acknowledgeRepayment() {
        // Loading stays shown and the button stays disabled until one of the callbacks below runs.
        showLoading();
        view.setContinueEnabled(false);

        io.reactivex.Single request = view.getBranchApi().acknowledgeRepayment();

        new NetworkBoundResource<LendingAccountDetails>(this, request) {
            @Override
            protected void onSuccess(LendingAccountDetails details) {
                BranchUiHost host = (RepaymentReceiptView) RepaymentReceiptPresenter.getView(RepaymentReceiptPresenter.this);
                AccountStore store;
                if (host == null) {
                    store = null;
                } else {
                    store = host.getSharedPreferences();
                }
                if (store != null) {
                    // Saved before showRepaymentDetails runs, because that method reads the
                    // details back from shared preferences.
                    store.saveLendingAccountDetails(details);
                }
                RepaymentReceiptView view = (RepaymentReceiptView) RepaymentReceiptPresenter.getView(RepaymentReceiptPresenter.this);
                if (view != null) {
                    view.showRepaymentDetails();
                }
                if (view != null) {
                    view.setContinueEnabled(true);
                }
                // Loading is hidden last, after the screen has been updated.
                RepaymentReceiptPresenter.finishAcknowledgement(RepaymentReceiptPresenter.this);
            }

            @Override
            protected void onFail(NetworkError networkError) {
                Intrinsics.checkNotNullParameter(networkError, "networkError");
                // Loading is hidden before the error is shown, and then the button is re-enabled
                // so the user can try again.
                RepaymentReceiptPresenter.finishAcknowledgement(RepaymentReceiptPresenter.this);
                RepaymentReceiptPresenter.handleError(RepaymentReceiptPresenter.this, networkError);
                RepaymentReceiptView view = (RepaymentReceiptView) RepaymentReceiptPresenter.getView(RepaymentReceiptPresenter.this);
                if (view != null) {
                    view.setContinueEnabled(true);
                }
            }
        };
    }

    /**
     * These static accessors let the anonymous resource class reach the presenter's view and its
     * base-class helpers.
     */
    public static final BranchUiHost getView(RepaymentReceiptPresenter presenter) {
        return presenter.view;
    }

    public static final void finishAcknowledgement(RepaymentReceiptPresenter presenter) {
        presenter.hideLoading();
    }

    public static final void handleError(RepaymentReceiptPresenter presenter, NetworkError e) {
        presenter.showError(e);
    }
}
