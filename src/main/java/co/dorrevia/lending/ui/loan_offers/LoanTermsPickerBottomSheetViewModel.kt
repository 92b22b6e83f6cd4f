/*
 * Loads the late-fee captions from the account store off the main thread and exposes them
 * read-only to observers.
 */
package co.dorrevia.lending.ui.loan_offers

import app.account.AccountStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.dorrevia.core.data.model.LateFeeCaptions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class LoanTermsPickerBottomSheetViewModel(
    val sharedPreferences: AccountStore,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {
    private val lateFeeCaptionsData: MutableLiveData<LateFeeCaptions> by lazy { MutableLiveData() }

    val lateFeeCaptions: LiveData<LateFeeCaptions>
        get() = lateFeeCaptionsData

    fun fetchLateFeeCaptions() {
        viewModelScope.launch(ioDispatcher) {
            // postValue is needed because this runs on ioDispatcher. If several calls post before
            // the main thread handles them, observers see only the last value.
            lateFeeCaptionsData.postValue(sharedPreferences.getLateFeeCaptions())
        }
    }
}
