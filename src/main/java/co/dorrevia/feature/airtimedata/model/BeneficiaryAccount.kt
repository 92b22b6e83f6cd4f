/*
 * Holds one beneficiary's account details in mutable nullable fields, identified by account
 * number, bank name and phone number alone. The enum tags the account kind for the type helpers,
 * and toString supplies the text that containsValue searches.
 */
package co.dorrevia.feature.airtimedata.model

import co.dorrevia.core.data.model.ButtonAction

class BeneficiaryAccount {
    /**
     * toString gives the lowercase key, so MPESA prints "mpesa".
     */
    enum class BeneficiaryAccountType(val bank_name: String) {
        BRANCH_BANK("branch_bank"),
        MPESA("mpesa"),
        ;

        override fun toString(): String {
            return bank_name
        }
    }

    var accountNumber: String? = null
    var bankName: String? = null
    var accountName: String? = null
    var phoneNumber: String? = null
    var serviceName: String? = null
    var rewardEnabled: Boolean? = null
    var bankUuid: String? = null
    var isBranchUser: Boolean = false
    var imagePath: String? = null
    var accountType: BeneficiaryAccountType? = null
    var userTag: String? = null
    var action: ButtonAction? = null

    /**
     * Fields other than these three never affect equality, and hashCode mixes the same three.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        val account = other as? BeneficiaryAccount

        if (accountNumber != account?.accountNumber) return false
        if (bankName != account?.bankName) return false
        if (phoneNumber != account?.phoneNumber) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes to 0, so an account with all three fields null hashes to 0.
        var result = accountNumber.hashCode()
        result = 31 * result + (bankName.hashCode())
        result = 31 * result + (phoneNumber.hashCode())
        return result
    }

    override fun toString(): String {
        // Phone number is left out of this text, so containsValue never matches on it.
        return "account_name:$accountName, account_number:$accountNumber, bank_name:$bankName"
    }

    // Searches the text produced by toString()
    fun containsValue(other: CharSequence, ignoreCase: Boolean = false): Boolean =
        this.toString().contains(other, ignoreCase = ignoreCase)

    fun isBranchBank() = accountType == BeneficiaryAccountType.BRANCH_BANK

    fun isMpesa() = accountType == BeneficiaryAccountType.MPESA

    /**
     * A null flag counts as false.
     */
    fun showReward() = rewardEnabled ?: false


}
