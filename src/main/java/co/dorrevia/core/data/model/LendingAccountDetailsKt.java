/*
 * Chooses the localized rewards-repayment text to show for a financial account category.
 */
package co.dorrevia.core.data.model;

public final class LendingAccountDetailsKt {

    /**
     * Branch-wallet text is used only for BRANCH_WALLET; any other or null category gets the
     * default text. Null details, or missing text or labels on the chosen branch, give null with
     * no fallback to the other text.
     */
    public static final String getWalletRewardsRepaymentText(RewardsRepaymentDetails rewardsRepaymentDetails, FinancialAccountCategory financialAccountCategory) {
        String walletRewardsRepaymentText = null;
        if (null != rewardsRepaymentDetails) {
            if (null != financialAccountCategory && financialAccountCategory == FinancialAccountCategory.BRANCH_WALLET) {
                if (rewardsRepaymentDetails.getBranchWalletText() != null &&
                        rewardsRepaymentDetails.getBranchWalletText().getLabels() != null) {
                    walletRewardsRepaymentText = rewardsRepaymentDetails.getBranchWalletText().getLabels().getLocalizedText();
                }
            } else {
                if (rewardsRepaymentDetails.getDefaultRewardText() != null &&
                        rewardsRepaymentDetails.getDefaultRewardText().getLabels() != null) {
                    walletRewardsRepaymentText = rewardsRepaymentDetails.getDefaultRewardText().getLabels().getLocalizedText();
                }
            }
        }
        return walletRewardsRepaymentText;
    }

}
