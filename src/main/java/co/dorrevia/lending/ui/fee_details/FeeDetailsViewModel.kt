/*
 * Exposes the late-fee captions held in AccountStore as LiveData for the fee details screen.
 * fetchLateFeeCaptions reads them on ioDispatcher and posts the result. feeCaptions has no value
 * until the first fetch completes.
 */
package co.dorrevia.lending.ui.fee_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccountStore
import co.dorrevia.core.data.model.LateFeeCaptions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class FeeDetailsViewModel(
    val sharedPreferences: AccountStore,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val captions by lazy { MutableLiveData<LateFeeCaptions>() }

    val feeCaptions: LiveData<LateFeeCaptions>
        get() = captions

    fun fetchLateFeeCaptions() {
        viewModelScope.launch(ioDispatcher) {
            // postValue is used because this coroutine runs on ioDispatcher, off the main thread.
            captions.postValue(sharedPreferences.lateFeeCaptions)
        }
    }
}
