/*
 * Wraps a nullable list of financial account categories for disbursement.
 */
package co.dorrevia.core.data.model

data class DisbursementInfo(
    val disbursementAccountCategories: List<FinancialAccountCategory>?
)
