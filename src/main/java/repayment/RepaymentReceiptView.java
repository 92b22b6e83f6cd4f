/*
 * The screen contract the presenter calls: the consent prompt, the repayment details and the
 * continue button's enabled state.
 */
package repayment;

import app.rewards.PresenterHolder;
import co.dorrevia.core.data.model.WhatsAppConsentViewData;

public interface RepaymentReceiptView extends PresenterHolder {

    void showWhatsAppConsent(WhatsAppConsentViewData whatsAppConsentViewData);

    void showRepaymentDetails();

    void setContinueEnabled(boolean z);
}
