/*
 * Backs the native wallets home screen. At construction it parses the screen's UI state from a
 * JSON string in the saved state. POST button actions are run through the repository, and each
 * emitted account details result is pushed into one LiveData that observers read through
 * getAccountDetails. refreshBranchContacts starts a repository fetch and leaves any resulting
 * update to the repository.
 */
package co.dorrevia.wallets.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import co.dorrevia.core.data.model.ButtonAction
import co.dorrevia.core.data.model.WalletAccountDetails
import co.dorrevia.core.util.ErrorReporter
import co.dorrevia.wallets.ui.base.BaseWalletsViewModel

import com.google.gson.Gson

import app.wallets.home.WalletsNativeHomeRepository

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import resource.Result

/**
 * [ViewModel] for the Wallets app native home screen.
 */
internal class WalletsNativeHomeViewModel(
    private val repository: WalletsNativeHomeRepository,
    savedStateHandle: SavedStateHandle,
    gson: Gson,
) : BaseWalletsViewModel() {

    // the account details live data
    private val accountDetailsState = MutableLiveData<Result<WalletAccountDetails>>()

    // ui state parsed from the fragment's extras
    val walletHome: WalletsNativeHomeUiState

    /**
     * The saved state must hold a JSON string under this key for walletHome to be parsed. Gson
     * maps that string's fields onto WalletsNativeHomeUiState.
     */
    init {
        val bundle = savedStateHandle.get<String>("co.dorrevia.wallets.ui.home.WalletsNativeHomeFragment.extras")
        walletHome = gson.fromJson(bundle, WalletsNativeHomeUiState::class.java)
    }

    fun getAccountDetails(): LiveData<Result<WalletAccountDetails>> {
        return accountDetailsState
    }

    fun performPostApiAction(action: ButtonAction) {
        // A rejected non-POST action is posted into the same account details LiveData, so
        // observers see it as an account details failure.
        if (action.method != ButtonAction.ApiMethod.POST) {
            accountDetailsState.setValue(Result.Failure(Exception()))
            ErrorReporter.reportSilently(
                Exception("Attempt to make " + action.method?.name + " request on POST method")
            )
            return
        }
        // Each emission overwrites accountDetailsState on the main thread in viewModelScope. The
        // last emitted value is what observers keep.
        viewModelScope.launch {
            val flow = repository.performPostApiAction(action)
            flow.collect(object : FlowCollector<Result<WalletAccountDetails>> {
                override suspend fun emit(value: Result<WalletAccountDetails>) {
                    accountDetailsState.setValue(value)
                }
            })
        }
    }

    fun refreshBranchContacts() {
        viewModelScope.launch {
            // The fetch result is not used here. Nothing is posted to accountDetailsState by this
            // call.
            repository.fetchBranchContacts()
        }
    }
}
