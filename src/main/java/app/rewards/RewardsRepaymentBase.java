/*
 * A base activity for repayment-reward screens. It reads repayment reward details from the lending
 * account in shared preferences on first use and keeps them, then derives a minimum repayment
 * amount and a reward text from them. The navigator field is set from outside by
 * RewardsRepaymentInjector, and both navigator getters return it unchanged.
 */
package app.rewards;

import android.widget.TextView;

import app.base.BaseActivity;

import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.LendingAccountDetailsKt;
import co.dorrevia.core.data.model.RewardDetails;
import co.dorrevia.core.data.model.RewardsRepaymentDetails;
import co.dorrevia.core.util.ViewExtensionsKt;

import lending.navigation.LendingNavigator;

public abstract class RewardsRepaymentBase extends BaseActivity {
    LendingNavigator presenter;
    /**
     * Stays null until first read, and also whenever the account has no repayment reward details.
     */
    private RewardsRepaymentDetails rewardsRepaymentDetails;

    // Looked up once and cached.
    private final RewardsRepaymentDetails getRewardsRepaymentDetails() {
        if (rewardsRepaymentDetails == null) {
            final RewardDetails rewardDetails = getSharedPreferences().getLendingAccountDetails().getRewardDetails();
            // If there are no reward details, or none for repayment, the cache stays null, so the
            // next call looks it up again.
            rewardsRepaymentDetails = rewardDetails != null ? rewardDetails.getRepaymentRewards() : null;
        }

        return rewardsRepaymentDetails;
    }

    public int getMinRepaymentAmount() {
        // With no details or no minimum the result is Integer.MAX_VALUE, which no int amount can
        // exceed. Otherwise intValue drops any fraction; a minimum of 50.9 gives 50.
        return getRewardsRepaymentDetails() != null && getRewardsRepaymentDetails().getMinAmount() != null
                ? getRewardsRepaymentDetails().getMinAmount().intValue() : Integer.MAX_VALUE;
    }

    public LendingNavigator getNavigator() {
        return presenter;
    }

    /** The same navigator, under the name the repayment screens call it by. */

    public LendingNavigator navigator() {
        return presenter;
    }

    public void showRepaymentText(FinancialAccountCategory financialAccountCategory, TextView textView) {
        // The details may be null here; they are passed to the text helper unchanged, and the
        // resulting text is shown or the view is hidden by setTextOrHide.
        ViewExtensionsKt.setTextOrHide(textView, LendingAccountDetailsKt.getWalletRewardsRepaymentText(getRewardsRepaymentDetails(), financialAccountCategory), false);
    }
}
