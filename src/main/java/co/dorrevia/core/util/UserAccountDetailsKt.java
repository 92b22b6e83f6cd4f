/*
 * Extension-style helpers on UserAccountDetails: finding the most recently created financial
 * account and testing the account's country code. getLatestFinancialAccount scans the list once,
 * keeping the account with the greatest createdAt.
 */
package co.dorrevia.core.util;

import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.UserAccountDetails;

import java.util.Collection;
import java.util.Iterator;

public final class UserAccountDetailsKt {

    public static final FinancialAccount getLatestFinancialAccount(UserAccountDetails userAccountDetails) {
        Collection<FinancialAccount> accounts = userAccountDetails.getFinancialAccounts();
        // A null or empty list gives null.
        if (accounts == null || accounts.isEmpty()) {
            return null;
        }

        FinancialAccount maxAccount = null;
        Iterator<FinancialAccount> accountsIterator = userAccountDetails.getFinancialAccounts().iterator();
        if (accountsIterator.hasNext()) {
            maxAccount = accountsIterator.next();
            Comparable maxDate = maxAccount.getCreatedAt();
            while (accountsIterator.hasNext()) {
                FinancialAccount account = accountsIterator.next();
                Comparable accountDate = account.getCreatedAt();
                // The strict comparison keeps the first of equal dates, so of two accounts created
                // at the same instant, the one earlier in the list is returned.
                if (maxDate.compareTo(accountDate) < 0) {
                    maxDate = accountDate;
                    maxAccount = account;
                }
            }
        }
        return maxAccount;
    }

    public static final boolean isKenyaAccount(UserAccountDetails $this$isKenyaAccount) {
        // Exact match against lowercase "ke"; areEqual also accepts a null code and returns false
        // for it.
        return kotlin.jvm.internal.Intrinsics.areEqual($this$isKenyaAccount.getCountryCode(), "ke");
    }

    public static final boolean isTanzaniaAccount(UserAccountDetails $this$isTanzaniaAccount) {
        return kotlin.jvm.internal.Intrinsics.areEqual($this$isTanzaniaAccount.getCountryCode(), "tz");
    }

    public static final boolean isEastAfricaAccount(UserAccountDetails $this$isEastAfricaAccount) {
        return isKenyaAccount($this$isEastAfricaAccount) || isTanzaniaAccount($this$isEastAfricaAccount);
    }
}
