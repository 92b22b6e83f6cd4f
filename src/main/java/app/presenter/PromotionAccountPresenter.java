/*
 * Reads and updates promotion account data kept in the AccountStore. hasDefaultViews checks the
 * stored details without a network call. updatePromotionAccount sends the changed fields, stores
 * the returned details and reports code 2. fetchBonusHistory stores the bonus history and reports
 * code 101.
 */
package app.presenter;

import app.account.AccountStore;
import app.base.BasePresenter;
import app.model.LogListManager;

import co.dorrevia.core.data.model.BonusHistory;
import co.dorrevia.core.data.model.PromotionAccountDetails;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.data.remote.NetworkBoundResource;
import co.dorrevia.core.data.remote.NetworkError;

import java.util.HashMap;
import java.util.List;

public class PromotionAccountPresenter extends BasePresenter {

    private AccountStore session;

    PromotionAccountPresenter(LogListManager logListManager, AccountStore accountStore) {
        super(logListManager);
        this.session = accountStore;
    }

    /**
     * Returns false when no details are stored or the default-view list is null or empty.
     */
    public boolean hasDefaultViews() {
        PromotionAccountDetails details = session.getPromotionAccountDetails();
        if (details == null) return false;
        List<AlbeVelData> views = details.getDefaultViews();
        return views != null && views.size() > 0;
    }
    public void updatePromotionAccount(HashMap<String, Object> promotionsDetails) {
        new NetworkBoundResource<PromotionAccountDetails>(this,
                view.getBranchApi().updatePromotionsAccountDetails(promotionsDetails)) {
            @Override
            protected void onSuccess(final PromotionAccountDetails cachedResultData) {
                // A null reply is not stored, yet success is still reported, so listeners see the
                // previously stored details.
                if (cachedResultData != null) {
                    session.savePromotionAccountDetails(cachedResultData);
                }
                notifySuccess(2);
            }
            @Override
            protected void onFail(NetworkError error) {
                notifyError(2, error);
            }
        };

    };

    public void fetchBonusHistory() {
        new NetworkBoundResource<BonusHistory>(this, view.getBranchApi().getBonusHistory()) {
            @Override
            protected void onSuccess(BonusHistory bonusHistoryResponse) {
                // Stored through the same AccountStore getter family that
                // PromotionHistoryPresenter reads its history from.
                session.saveBonusHistory(bonusHistoryResponse);
                notifySuccess(101);
            }

            @Override
            protected void onFail(NetworkError error) {
                notifyError(101, error);
            }
        };
    }
}
