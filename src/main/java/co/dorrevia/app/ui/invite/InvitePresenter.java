/*
 * Drives an invite screen from the signed-in account's stored details. attachViewAndLoad attaches
 * the view, then reads the account and promotion details from the AccountStore once. Those details
 * stay in fields that the share, copy and link actions read later, so those actions do nothing
 * before that load. With no promotion, or a disabled one, the view gets only the invite code;
 * otherwise it gets the promotion, the code and a banner line. fetchBonusHistory requests bonus
 * history through NetworkBoundResource, saves a success in the AccountStore and reports either
 * outcome under code 101.
 */
package co.dorrevia.app.ui.invite;

import android.text.TextUtils;

import app.account.AccountStore;
import app.base.BasePresenter;
import app.model.LogListManager;

import co.dorrevia.core.data.model.BonusHistory;
import co.dorrevia.core.data.model.PromotionDetails;
import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.data.remote.NetworkBoundResource;
import co.dorrevia.core.data.remote.NetworkError;
import co.dorrevia.core.util.CurrencyFormatter;

import com.melvavo.branch.branch_demo_android.R;

public class InvitePresenter extends BasePresenter<InviteView> {

    private AccountStore sessionManager;
    private UserAccountDetails accountDetails;
    private PromotionDetails promotionDetails;
    /**
     * Set from the promotion's link when an enabled promotion loads, and set again on each
     * copyInviteLink call.
     */
    private String inviteLink;

    InvitePresenter(LogListManager logListManager, AccountStore sessionManager) {
        super(logListManager);
        this.sessionManager = sessionManager;
    }

    /**
     * Needs promotionDetails to be non-null; resolveBannerText calls it only after that check. The
     * formatted amount fills the single argument of the header string.
     */
    private String buildBannerHeader() {
        String refereeEarns =
                CurrencyFormatter.formatAmount(promotionDetails.getCurrencySymbol(),
                        promotionDetails.getPromotionAmount());
        int bannerId = R.string.invite_banner_header;
        return view.getString(bannerId, refereeEarns);
    }


    /**
     * A missing promotion gives the disabled header. Labels supplied with the promotion win over
     * the built header, and the amount is formatted only when there are no labels.
     */
    private  String resolveBannerText() {

        if(promotionDetails == null) {
            return view.getString(R.string.invite_banner_header_disabled);
        }

        if(promotionDetails.getBannerLabels() == null) {
            return buildBannerHeader();
        }

        return promotionDetails.getBannerLabels().getLocalizedText();
    }

    private void loadPromotion() {
        accountDetails = sessionManager.getUserAccountDetails();
        // accountDetails must be non-null here, but the promotion inside it may be null.
        promotionDetails = accountDetails.getPromotionDetails();

        if(promotionDetails  == null || !promotionDetails.isPromotionEnabled()) {
            view.showInviteBanner(accountDetails.getInviteCode());
        } else {

            inviteLink = promotionDetails.getLink();
            view.showPromotion(promotionDetails,
                    accountDetails.getInviteCode(),
                    resolveBannerText());

        }

    }

    public void copyInviteLink() {
        if(promotionDetails != null) {

            inviteLink = promotionDetails.getLink();

            view.openUrl(inviteLink);
        }
    }

    /**
     * The view is attached first because loadPromotion calls it straight away.
     */
    public void attachViewAndLoad(InviteView view) {
        super.attachView(view);
        loadPromotion();
    }

    public void shareInvite() {
        if(promotionDetails != null && !TextUtils.isEmpty(promotionDetails.getShareText())) {
            view.onInviteFriends(promotionDetails.getShareText(), accountDetails.getInviteCode());
        }
    }

    /**
     * Guarded against a call before attachViewAndLoad, when accountDetails is still null.
     */
    public void copyInviteCode() {
        if(accountDetails != null && accountDetails.getInviteCode() != null) {
            view.onPromoCodeCopied(accountDetails.getInviteCode());
        }
    }

    public void fetchBonusHistory() {
        new NetworkBoundResource<BonusHistory>(this, view.getBranchApi().getBonusHistory()) {
            @Override
            protected void onSuccess(BonusHistory response) {
                sessionManager.saveBonusHistory(response);

                notifySuccess(101);
            }

            @Override
            protected void onFail(NetworkError error) {
                notifyError(101, error);
            }
        };

    }
}
