/*
 * Turns remote loan extension offers into display-ready details, filling missing fields with
 * false, empty text or zero, and formatting amounts with the offer's currency symbol. Results and
 * flows are mapped so that Empty and Failure pass through unchanged and only Success data is
 * converted.
 */
package app.lending.mapper

import app.loan.LoanExtensionDetails
import co.dorrevia.core.util.CurrencyFormatter
import co.dorrevia.lending.data.remote.LoanExtensionOffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Result

/**
 * Extension function to map LoanExtensionOffer data to domain model
 */
fun LoanExtensionOffer.toDomainModel(): LoanExtensionDetails {
    // Arguments are positional, so their order must match the LoanExtensionDetails constructor; a
    // null validity flag counts as invalid.
    return LoanExtensionDetails(
        extensionOfferValid == true,
        description ?: "",
        CurrencyFormatter
            .formatAmount(
                this.currencySymbol ?: "",
                extensionFee ?: 0.0f
            ),
        CurrencyFormatter
            .formatAmount(
                this.currencySymbol ?: "",
                amountDue ?: 0.0f
            ),
        dateScheduled?.let { formatDate(it) } ?: "",
    )
}

/**
 * Extension function to map Result<LoanExtensionOffer> to Result<LoanExtensionDetails>
 */
fun Result<LoanExtensionOffer>.mapResult(): Result<LoanExtensionDetails> =
    when (this) {
        is Result.Empty -> Result.Empty
        is Result.Success -> Result.Success(data.toDomainModel())
        is Result.Failure -> Result.Failure(throwable)
    }

/**
 * Helper function to format date to string
 */
private fun formatDate(date: Date): String {
    // The month is abbreviated in the device's default locale.
    val format = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
    return format.format(date)
}

fun Flow<Result<LoanExtensionOffer>>.toDomainFlow(): Flow<Result<LoanExtensionDetails>> {
    return flow {
        // Each upstream value goes through MappingCollector, which emits mapResult's output into
        // this flow.
        collect(MappingCollector(this))
    }
}
