/*
 * Declares the display callbacks a promotion history screen provides beyond HostActivityProvider:
 * a four-text summary, details with two texts, and referral credits with a text.
 */
package com.melvavo.branch.branch_demo_android.view;

import co.dorrevia.core.data.model.PromotionDetails;
import co.dorrevia.core.data.model.ReferralCredit;

import java.util.List;

import app.base.HostActivityProvider;

public interface PromotionHistoryView extends HostActivityProvider {
    void showPromotionSummary(String firstText, String secondText, String thirdText, String fourthText);

    void showPromotionDetails(String firstText, String secondText, PromotionDetails promotionDetails);

    void showReferralCredits(List<ReferralCredit> referralCredits, String text);
}
