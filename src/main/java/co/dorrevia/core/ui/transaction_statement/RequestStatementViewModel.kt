/*
 * Bridges the statement repository to the UI. Each request call launches a coroutine that collects
 * the repository flow and pushes every emitted result into LiveData for observers.
 */
package co.dorrevia.core.ui.transaction_statement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.dorrevia.core.data.remote.request.RequestStatementParameters
import co.dorrevia.core.data.remote.response.RequestStatementResponse
import kotlinx.coroutines.launch
import resource.Result

class RequestStatementViewModel(private val requestStatementRepository: RequestStatementRepository) : ViewModel() {
    private val responseLiveData = MutableLiveData<Result<RequestStatementResponse>>()
    val requestStatement: LiveData<Result<RequestStatementResponse>>
        get() = responseLiveData

    fun requestStatement(requestStatementParameters: RequestStatementParameters) {
        viewModelScope.launch {
            val resource = requestStatementRepository.requestStatement(requestStatementParameters)
            // Assigning value requires the main thread, and viewModelScope runs there by default.
            // Repeated calls start separate collections that all write to the same LiveData.
            resource.collect { responseLiveData.value = it }
        }
    }
}
