/*
 * Callbacks that InviteFragment implements and hands to InvitePresenter; they cover the invite
 * card, promotions, sharing, copying codes and opening URLs.
 */
package co.dorrevia.app.ui.invite;

import app.base.BranchUiHost;

import co.dorrevia.core.data.model.PromotionDetails;

public interface InviteView extends BranchUiHost {
    void onInviteFriends(String inviteLink, String referralCode);

    void onPromoCodeCopied(String code);

    void showInviteBanner(String message);

    void openUrl(String promoUrl);

    void showPromotion(PromotionDetails details, String code, String message);
}
