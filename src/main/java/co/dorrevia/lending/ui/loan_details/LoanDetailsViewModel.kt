/*
 * Supplies the loan details screen with the late-fee captions from AccountStore as LiveData.
 * fetchLateFeeCaptions loads them on ioDispatcher and posts them to observers. lateCaptions stays
 * empty until a fetch has completed.
 */
package co.dorrevia.lending.ui.loan_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccountStore
import co.dorrevia.core.data.model.LateFeeCaptions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class LoanDetailsViewModel(
    val sharedPreferences: AccountStore,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val captions by lazy { MutableLiveData<LateFeeCaptions>() }

    val lateCaptions: LiveData<LateFeeCaptions>
        get() = captions

    fun fetchLateFeeCaptions() {
        viewModelScope.launch(ioDispatcher) {
            // postValue hands the value to the main thread, because this read runs on
            // ioDispatcher.
            captions.postValue(sharedPreferences.lateFeeCaptions)
        }
    }
}
