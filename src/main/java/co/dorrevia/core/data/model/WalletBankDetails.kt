/*
 * Holds a bank name and account number; userTag is mutable and optional.
 */
package co.dorrevia.core.data.model

data class WalletBankDetails(
    val bankName: String,
    val bankAccountNumber: String,
    var userTag: String? = null
)
