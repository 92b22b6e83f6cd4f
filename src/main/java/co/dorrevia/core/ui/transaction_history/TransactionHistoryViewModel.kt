/*
 * Loads transaction history for a screen and publishes it as LiveData in two forms.
 * fetchTransactions relays the repository's raw results. getTransactions maps use-case
 * transactions to GroupItems and inserts month headers. Each method cancels its own previous job
 * before launching in viewModelScope, so only its latest request keeps publishing; the two streams
 * run independently.
 */
package co.dorrevia.core.ui.transaction_history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.transaction.TransactionItemMapper
import co.dorrevia.core.data.model.GroupItem
import co.dorrevia.core.data.remote.response.TransactionHistoryResponse
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import resource.Result
import transaction.TransactionRepository
import transaction.history.TransactionHistoryUseCase

class TransactionHistoryViewModel(
    private val transactionRepository: TransactionRepository,
    private val getTransactionsUseCase: TransactionHistoryUseCase
) : ViewModel() {
    private val _transactionResponses = MutableLiveData<Result<TransactionHistoryResponse>?>()
    val transactionResponses: LiveData<Result<TransactionHistoryResponse>?>
        get() = _transactionResponses

    private var fetchJob: Job? = null

    fun fetchTransactions(
        accountType: String,
        periodStart: String?,
        periodEnd: String?,
        forceRefetch: Boolean
    ) {
        // Each call cancels the previous collector and starts its own in viewModelScope, and every
        // emission, including later refreshes, replaces the published value.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            transactionRepository.fetchTransactionHistory(accountType, periodStart, periodEnd, forceRefetch).collect { result -> _transactionResponses.value = result }
        }
    }

    private val _groupedItems = MutableLiveData<List<GroupItem>?>()
    val groupedItems: LiveData<List<GroupItem>?>
        get() = _groupedItems

    private var groupJob: Job? = null

    fun getTransactions(accountType: String, periodStart: String?, periodEnd: String?) {
        groupJob?.cancel()
        groupJob = viewModelScope.launch {
            // Missing period bounds are passed on as empty strings.
            getTransactionsUseCase.fetchTransactions(accountType, periodStart.orEmpty(), periodEnd.orEmpty())
                .map { txList ->
                    txList.map { TransactionItemMapper.toGroupItem(it) }
                }
                .map {
                    // Grouping is recomputed for every emission from the use case, and the new
                    // list replaces the published value.
                    groupByMonth(it)
                }
                .collect { grouped ->
                    _groupedItems.value = grouped
                }
        }
    }

    // Inserts a header item before each run of transactions with a new month key
    private fun groupByMonth(transactions: List<GroupItem>): List<GroupItem> {
        val result = mutableListOf<GroupItem>()
        // The first header starts from GroupItem's default header, and each new header is a copy
        // carrying the new month key.
        var lastGroup = GroupItem(GroupItem.GroupItemType.Header)
        for (item in transactions) {
            // Headers are added only on a change from the previous key, so keys [Jan, Jan, Feb,
            // Jan] give H-Jan, Jan, Jan, H-Feb, Feb, H-Jan, Jan; unsorted input repeats headers.
            if (lastGroup.displayText != item.monthKey) {
                lastGroup = lastGroup.copy(displayText = item.monthKey)
                result.add(lastGroup)
            }
            result.add(item)
        }
        return result
    }
}
