/*
 * Shows the bonus history kept in the AccountStore. showBalances formats the four balance figures
 * with the history's currency symbol. It then shows either the referral credits or, when there are
 * none, the no-referral message with the invite code and promotion details.
 */
package app.presenter;

import app.account.AccountStore;
import app.base.BasePresenter;
import app.model.LogListManager;

import co.dorrevia.core.data.model.BonusHistory;
import co.dorrevia.core.data.model.LocalizedLabels;
import co.dorrevia.core.data.model.PromotionDetails;
import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.util.CurrencyFormatter;

import com.melvavo.branch.branch_demo_android.view.PromotionHistoryView;

public class PromotionHistoryPresenter extends BasePresenter<PromotionHistoryView> {

    private final AccountStore session;
    /**
     * Loaded from the store on first use and kept for this presenter's lifetime, so later store
     * updates are not seen.
     */
    private BonusHistory bonusHistory;

    PromotionHistoryPresenter(LogListManager logListManager, AccountStore session) {
        super(logListManager);
        this.session = session;
    }

    public void showBalances() {

        BonusHistory history = getBonusHistory();
        String balance = formatCurrency(history.getBalance());
        String pending = formatCurrency(history.getPending());
        String earned = formatCurrency(history.getEarned());
        String applied = formatCurrency(history.getApplied());
        view.showPromotionSummary(balance, pending, earned, applied);
        // A null or empty credit list falls through to the invite prompt, which needs stored user
        // account details.
        if (history.getReferralCredits() != null && history.getReferralCredits().size() != 0) {
            view.showReferralCredits(history.getReferralCredits(), history.getCurrencySymbol());
        } else {
            UserAccountDetails details = session.getUserAccountDetails();
            PromotionDetails promotionDetails = details.getPromotionDetails();
            String message = localizedText(history.getNoReferralCreditsLabels());
            String actionLabel = details.getInviteCode();
            view.showPromotionDetails(message, actionLabel, promotionDetails);
        }
    }

    private BonusHistory getBonusHistory() {
        if (this.bonusHistory == null) {
            bonusHistory = session.getBonusHistory();
        }

        return bonusHistory;
    }

    /**
     * Reads the cached field directly, so getBonusHistory must run first, as it does at the start
     * of showBalances.
     */
    private String formatCurrency(float amount) {
        return CurrencyFormatter.formatAmount(bonusHistory.getCurrencySymbol(), amount);
    }

    private String localizedText(LocalizedLabels labels) {
        return labels == null ? null : labels.getLocalizedText();
    }

}
