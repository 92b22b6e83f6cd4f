package co.dorrevia.wallets.data.model

import co.dorrevia.core.data.model.ButtonAction

/**
 * A saved bill payment beneficiary, read from the bill payment screen's "beneficiaries" extra.
 */
data class Beneficiary(
    val serviceName : String?,
    val accountName : String?,
    val accountNumber : String?,
    val action : ButtonAction?
)
