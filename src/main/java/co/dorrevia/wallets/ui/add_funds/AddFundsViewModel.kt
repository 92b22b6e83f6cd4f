/*
 * Backs the add funds screen. It passes wallet account details straight through from the
 * repository and runs POST button actions. Each result of an action is published to a LiveData
 * that the UI reads through getResults.
 */
package co.dorrevia.wallets.ui.add_funds

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.wallets.addfunds.AddFundsRepository

import co.dorrevia.core.data.model.ButtonAction
import co.dorrevia.core.data.model.WalletAccountDetails
import co.dorrevia.core.util.ErrorReporter
import co.dorrevia.wallets.ui.base.BaseWalletsViewModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import resource.Result

/**
 * [ViewModel] for the Wallets app add funds experience.
 */
internal class AddFundsViewModel(private val repository: AddFundsRepository) :
    BaseWalletsViewModel() {

    private val results: MutableLiveData<Result<ButtonAction>> = MutableLiveData()

    fun getWalletAccountDetails(): WalletAccountDetails {
        return repository.getWalletAccountDetails()
    }

    fun performPostApiAction(action: ButtonAction) {
        // Actions that are not POST never reach the repository. Observers get a generic failure,
        // and the mismatch is reported silently.
        if (action.method != ButtonAction.ApiMethod.POST) {
            results.setValue(Result.Failure(Exception()))
            ErrorReporter.reportSilently(
                Exception("Attempt to make " + action.method?.name + " request on POST method")
            )
            return
        }
        // Collection runs in viewModelScope, so it is cancelled when the view model is cleared.
        // Every emitted result replaces the previous LiveData value in order.
        viewModelScope.launch {
            val flow = repository.performPostApiAction(action)
            flow.collect(object : FlowCollector<Result<ButtonAction>> {
                override suspend fun emit(value: Result<ButtonAction>) {
                    results.setValue(value)
                }
            })
        }
    }

    fun getResults(): LiveData<Result<ButtonAction>> {
        return results
    }
}
