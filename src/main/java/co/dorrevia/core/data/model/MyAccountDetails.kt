/*
 * Immutable snapshot of a user's account details: legal name, linked financial accounts, debit
 * cards, auto-debit enrollment and the account categories each use allows.
 */
package co.dorrevia.core.data.model

/**
 * Only the three lists have defaults (empty); every other field, nullable ones included, must be
 * passed explicitly.
 */
data class MyAccountDetails(
    val legalName: String?,
    val facebookDetails: FacebookDetails?,
    val financialAccounts: List<FinancialAccount> = emptyList(),
    val debitCards: List<DebitCard> = emptyList(),
    val autoDebitEnrollment: AutoDebitEnrollment?,
    val persistencePath: String,
    val editPersonalInfoViews: List<AlbeVelData> = emptyList(),
    val accountCategories: Set<FinancialAccountCategory>,
    val repaymentAccountCategories: Set<FinancialAccountCategory>,
    val autoDebitCategories: Set<FinancialAccountCategory>?,
    val accountBottomDetails: AccountBottomDetails?,
    val userTag: String?
)
