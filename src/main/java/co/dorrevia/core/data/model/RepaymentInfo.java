/*
 * Read-only bundle of repayment setup data: operator information, financial account categories for
 * auto-debit, repayment and recommended repayment, per-key account field lists, a calling code and
 * cash repayment locations. Each getter returns the stored reference directly, so callers share
 * the same list or map instances.
 */
package co.dorrevia.core.data.model;

import java.util.List;
import java.util.Map;

public class RepaymentInfo {
    private SimOperatorInfoMap operatorInfo;
    private List<String> operators;
    private List<FinancialAccountCategory> autoDebitCategories;
    private List<FinancialAccountCategory> repaymentAccountCategories;
    private List<FinancialAccountCategory> recommendedRepaymentAccountCategories;
    /**
     * Maps a string key to the list of account fields for that key; the map and its lists may be
     * null.
     */
    private Map<String, List<AccountField>> financialAccountFields;
    private String callingCode;
    private List<RepaymentLocation> cashRepaymentLocations;

    public List<FinancialAccountCategory> getAutoDebitCategories() {
        return autoDebitCategories;
    }

    public String getCallingCode() {
        return callingCode;
    }

    public List<RepaymentLocation> getCashRepaymentLocations() {
        return cashRepaymentLocations;
    }

    public Map<String, List<AccountField>> getFinancialAccountFields() {
        return financialAccountFields;
    }

    public SimOperatorInfoMap getOperatorInfo() {
        return operatorInfo;
    }

    public List<String> getOperators() {
        return operators;
    }

    public List<FinancialAccountCategory> getRecommendedRepaymentAccountCategories() {
        return recommendedRepaymentAccountCategories;
    }

    public List<FinancialAccountCategory> getRepaymentAccountCategories() {
        return repaymentAccountCategories;
    }
}
