/*
 * Pairs an account category with an optional account and an enabled flag, and turns it into
 * display text and a key string. Equality and hashing use only the category, so two selections
 * with different accounts count as equal.
 */
package app.model;

import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.util.ViewHelper;

public class FinancialAccountSelection {
    FinancialAccountCategory category;
    FinancialAccount account;
    boolean enabled;

    public FinancialAccountSelection(FinancialAccountCategory category) {
        this(category, null);
    }

    public String describe(ViewHelper viewHelper, String appName) {
        // Adds the account type only when there is an account, the selection's category is USSD
        // and the account's own category is BANK. In every other case the result is the category's
        // display text formatted with appName.
        if (account == null || category != FinancialAccountCategory.USSD || account.getAccountCategory() != FinancialAccountCategory.BANK ) {
            return viewHelper.formatString(category.getDisplayTextId(), appName);
        } else {
            return viewHelper.formatString(category.getDisplayTextId(), appName) + " - " + account.getAccountType();
        }
    }

    public boolean isSameOption(ViewHelper viewHelper, String appName, FinancialAccountSelection other) {
        // A matching category alone is not enough: the two descriptions must also match. Two USSD
        // selections backed by bank accounts of different types therefore differ here, even though
        // equals treats them as equal.
        return other != null && category == other.category && describe(viewHelper, appName).equals(other.describe(viewHelper, appName));
    }

    @Override
    public String toString() {
        if (account == null) {
            return category.toString();
        } else {
            // The account type is lowercased and its spaces become underscores. For example, a
            // type of "Savings Account" adds the suffix "_savings_account" after the category
            // text.
            return category.toString() + "_" + account.getAccountType().toLowerCase().replace(" ", "_");
        }
    }

    public FinancialAccountSelection(FinancialAccountCategory category, FinancialAccount account) {
        this(category, account, false);
    }

    public FinancialAccountSelection(FinancialAccountCategory category, FinancialAccount account, boolean enabled) {
        this.category = category;
        this.account = account;
        this.enabled = enabled;
    }

    public FinancialAccountCategory getCategory() {
        return category;
    }

    public FinancialAccount getAccount() {
        return account;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean equals(Object obj) {
        // Ignores account and enabled. This matches hashCode, which also uses only the category
        // and gives 0 for a null category.
        return obj instanceof FinancialAccountSelection && ((FinancialAccountSelection) obj).category == category;
    }

    @Override
    public int hashCode() {
        return category == null ? 0 : category.hashCode();
    }
}
