/*
 * Fills a financial-account picker with authorized debit cards and decides which card starts out
 * selected. populateAccounts loads the list from the account store and picks a card only while
 * nothing is selected yet. applyFinancialAccount instead selects the store's primary debit card.
 * Both methods overwrite initialAccount and select through setSelectedFinancialAccount.
 */
package co.dorrevia.core.ui.text_field

import android.content.Context
import app.account.AccountStore
import co.dorrevia.core.data.model.AccountField
import co.dorrevia.core.data.model.DebitCard
import co.dorrevia.core.data.model.FinancialAuthorizationStatus
import co.dorrevia.core.data.model.IFinancialAccount

// Text field for picking a debit card
class DebitCardPickerTextField constructor(
    context: Context,
    accountField: AccountField,
    sharedPreferences: AccountStore
) : FinancialAccountPickerTextField(
    context,
    accountField,
    sharedPreferences
) {
    override fun populateAccounts(sharedPreferences: AccountStore) {
        // The authorized-card query runs only when getDebitCards() is non-null, and its result is
        // cast to List<DebitCard>; otherwise the picker gets an empty list and nothing is
        // selected.
        financialAccounts = if (sharedPreferences.getDebitCards() != null) {
            sharedPreferences.getDebitCardsByAuthorizationStatus(FinancialAuthorizationStatus.AUTHORIZATION_STATUS_AUTHORIZED) as List<DebitCard>
        } else {
            ArrayList()
        }
        if (financialAccounts.size > 0) {
            initialAccount = financialAccounts[0]
            if (selectedAccount == null) {
                var newAccount: IFinancialAccount? = null
                for (account in financialAccounts) {
                    // newAccount takes the first card, then any later card whose id equals
                    // initialAccount's, which is that same first card; with ids [7, 3, 7] the
                    // third card ends up selected.
                    if (newAccount == null || initialAccount != null && account.id == initialAccount!!.id) {
                        newAccount = account
                    }
                }
                setSelectedFinancialAccount(newAccount)
            }
        }
    }

    override fun applyFinancialAccount(sharedPreferences: AccountStore?) {
        if (sharedPreferences != null) {
            // initialAccount is overwritten even when no primary card exists, but the selection
            // changes only for a non-null card.
            initialAccount = sharedPreferences.getPrimaryDebitCard()
            if (initialAccount != null) {
                setSelectedFinancialAccount(initialAccount)
            }
        }
    }
}
