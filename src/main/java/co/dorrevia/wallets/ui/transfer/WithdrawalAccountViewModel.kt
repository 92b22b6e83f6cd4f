/*
 * Builds the list of withdrawal beneficiaries from the repository's contact stream. Each emitted
 * contact list is filtered to contacts that have walletBankDetails. Each of these is mapped to a
 * BeneficiaryAccount with the branch-user flag and the fixed bankUuid "branch_wallet", and repeats
 * are dropped. The new list is then emitted, and asLiveData collects the stream only while the
 * LiveData has active observers.
 */
package co.dorrevia.wallets.ui.transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import co.dorrevia.core.ui.serialized_view.AlbeVelRepository
import co.dorrevia.feature.airtimedata.model.BeneficiaryAccount
import kotlinx.coroutines.flow.transform

class WithdrawalAccountViewModel(private val repository: AlbeVelRepository) : ViewModel() {

    private val accounts: LiveData<List<BeneficiaryAccount>>

    init {
        accounts = repository.observeContacts().transform { contacts ->
            val beneficiaryAccounts = ArrayList<BeneficiaryAccount>()
            for (contact in contacts) {
                // Contacts without walletBankDetails are skipped, so a list with none of them
                // yields an empty list.
                if (contact.walletBankDetails != null) {
                    val account = BeneficiaryAccount()
                    account.accountName = contact.displayName
                    account.accountNumber = contact.walletBankDetails?.bankAccountNumber
                    account.isBranchUser = true
                    account.userTag = contact.walletBankDetails?.userTag
                    account.bankName = contact.walletBankDetails?.bankName
                    // Only the first of branchPhoneNumbers is used; an empty list gives null.
                    account.phoneNumber = contact.branchPhoneNumbers.firstOrNull()
                    account.bankUuid = "branch_wallet"


                    // Donot add duplicates
                    if (!beneficiaryAccounts.contains(account)) {
                        beneficiaryAccounts.add(account)
                    }
                }
            }
            // Exactly one list is emitted for each upstream contacts emission, replacing the
            // previous one.
            emit(beneficiaryAccounts)
        }.asLiveData()
    }

    fun getAccounts(): LiveData<List<BeneficiaryAccount>> {
        return accounts
    }
}
