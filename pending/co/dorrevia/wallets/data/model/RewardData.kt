package co.dorrevia.wallets.data.model

import uo.c_2

/**
 * Both fields are non-null Strings, so neither may be null.
 */
data class RewardData(
    @c_2("beneficiary")
    val beneficiary : String,
    @c_2("account")
    val account : String
)
