/*
 * Ties an id and display name to two phone lists and optional wallet bank details.
 */
package co.dorrevia.core.data.model

data class BranchContact(
    val itemId: Int,
    val displayName: String,
    val phoneNumbers: List<String>,
    val branchPhoneNumbers: List<String>,
    val walletBankDetails: WalletBankDetails?,
)
