/*
 * Exposes fixed-investment details loaded from a URL as LiveData of Result. fetchInvestmentDetails
 * collects the repository flow in viewModelScope and writes each emission into the private
 * MutableLiveData. getDetails returns that same object as read-only LiveData, so observers see the
 * latest emitted Result.
 */
package co.dorrevia.investments.ui.fixed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import app.investments.FixedInvestmentsRepository
import kotlinx.coroutines.launch
import resource.Result
import app.ui.serialized.UpdateStatusViewModel

class FixedInvestmentsViewModel(
    private val repository: FixedInvestmentsRepository
) : UpdateStatusViewModel() {

    private val details = MutableLiveData<Result<JsonElement>>()

    fun fetchInvestmentDetails(url: String) {
        // Collection is cancelled with viewModelScope; calling this again starts another collector
        // that writes to the same details.
        viewModelScope.launch {
            repository.fetchInvestmentDetails(url)
                .collect { details.value = it }
        }
    }

    fun getDetails(): LiveData<Result<JsonElement>> {
        return details
    }
}
