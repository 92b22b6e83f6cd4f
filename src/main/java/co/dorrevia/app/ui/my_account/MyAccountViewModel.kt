/*
 * Exposes account details to the UI by collecting the repository flow in viewModelScope and
 * writing each Result into LiveData, so observers see the Empty, cached and refreshed values in
 * turn. The other accessors read the account store directly, with no network call.
 */
package co.dorrevia.app.ui.my_account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccountStore
import co.dorrevia.core.data.model.AccountBottomDetails
import co.dorrevia.core.data.model.MyAccountDetails
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import resource.Result

internal class MyAccountViewModel(
    private val repository: MyAccountRepository,
    private val sharedPreferences: AccountStore
) : ViewModel() {

    private val detailsLiveData = MutableLiveData<Result<MyAccountDetails>>()
    /**
     * JvmName keeps the Java getter named getDetailsLiveData rather than getGetDetailsLiveData.
     */
    @get:JvmName("getDetailsLiveData")
    val getDetailsLiveData: LiveData<Result<MyAccountDetails>>
        get() = detailsLiveData

    /**
     * Each call starts another collection that runs until viewModelScope is cleared, so repeated
     * calls can interleave their emissions.
     */
    fun fetchMyAccountDetails() {
        repository.fetchMyAccountDetails()
            .onEach { data ->
                detailsLiveData.value = data
            }.launchIn(viewModelScope)
    }

    /**
     * Returns null when no details have been stored yet.
     */
    fun getBottomDetails(): AccountBottomDetails?{
        return sharedPreferences.getMyAccountDetails()?.accountBottomDetails
    }

    fun getStoredString(): String {
        return sharedPreferences.getUserCountryCode()
    }

    fun hasStoredFlag(): Boolean{
        return sharedPreferences.isPinSet()
    }
}
