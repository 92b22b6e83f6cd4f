package app.lending.mapper

import app.loan.LoanExtensionDetails
import kotlinx.coroutines.flow.FlowCollector
import resource.Result
import co.dorrevia.lending.data.remote.LoanExtensionOffer

/**
 * FlowCollector that maps each Result<LoanExtensionOffer> with mapResult
 * and emits the mapped value to the downstream collector
 */
internal class MappingCollector<T>(
    private val collector: FlowCollector<Result<LoanExtensionDetails>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast: T must really be Result<LoanExtensionOffer>, or mapping throws
        // ClassCastException.
        collector.emit((value as Result<LoanExtensionOffer>).mapResult())
    }
}
