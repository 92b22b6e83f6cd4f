/*
 * Enumerates account categories, each tied to a wire string, a display string resource, a
 * repayment-account-flow flag and a base category. fromString and toString convert to and from the
 * wire string, and matchesBaseCategory groups variants that share a base.
 */
package com.melvavo.branch.branch_demo_android.api.model;

import android.content.Context;

import com.melvavo.branch.branch_demo_android.R;

public enum FinancialAccountCategory {
    MOBILE_MONEY("mobile_money", R.string.mobile_money_account, false, null),
    MOBILE_MONEY_TOOLKIT("mobile_money_toolkit", R.string.mobile_money_account, false, MOBILE_MONEY),
    MOBILE_PUSH_PAYMENT("mobile_push_payment", R.string.mobile_money_account, true, MOBILE_MONEY),
    USSD("ussd", R.string.gtb_ussd, true, null),
    BANK("bank", R.string.bank_account, true, null),
    DEBIT_CARD("debit_card", R.string.debit_card, true, null),
    WEB_FORM("web_form", R.string.debit_card, true, null),
    CASH("cash", R.string.cash, true, null),
    BANK_TRANSFER("bank_transfer", R.string.bank_transfer, true, null);

    private String typeString;
    private int displayTextId;
    private boolean isCompatibleWithRepaymentAccountFlow;
    private FinancialAccountCategory baseCategory;

    /**
     * A constant cannot name itself in its own arguments, so null stands for "itself" as the base.
     * A base must be declared above the constants that point to it, as MOBILE_MONEY is.
     */
    FinancialAccountCategory(String typeString, int displayTextId, boolean isCompatibleWithRepaymentAccountFlow, FinancialAccountCategory baseCategory) {
        this.typeString = typeString;
        this.displayTextId = displayTextId;
        this.isCompatibleWithRepaymentAccountFlow = isCompatibleWithRepaymentAccountFlow;
        this.baseCategory = baseCategory != null ? baseCategory : this;
    }

    /**
     * Does a linear scan and returns null for an unknown or null type, because String.equals is
     * false for null.
     */
    public static FinancialAccountCategory fromString(String type) {
        for (FinancialAccountCategory category : values()) {
            if (category.typeString.equals(type)) {
                return category;
            }
        }
        return null;
    }

    public FinancialAccountCategory getBaseCategory() {
        return baseCategory;
    }

    public String getDisplayText(Context context) {
        return context.getString(displayTextId);
    }

    public boolean isCompatibleWithRepaymentAccountFlow() {
        return isCompatibleWithRepaymentAccountFlow;
    }

    /**
     * True when both share a base. MOBILE_PUSH_PAYMENT and MOBILE_MONEY_TOOLKIT both resolve to
     * MOBILE_MONEY, so they match, while BANK and DEBIT_CARD do not. category must not be null.
     */
    public boolean matchesBaseCategory(FinancialAccountCategory category) {
        return this.baseCategory == category.getBaseCategory();
    }

    public String toString() {
        return typeString;
    }


}
