/*
 * Restores the manage-card screen state from a JSON string held in the saved-state handle and
 * publishes it once through state, which the fragment observes.
 */
package co.dorrevia.debitcards.ui.managecard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.launch
import app.debitcards.ui.ManageCardUiState

class ManageCardViewModel(
    private val gson: Gson,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val mutableState = MutableLiveData<ManageCardUiState>()
    val state: LiveData<ManageCardUiState> = mutableState

    init {
        viewModelScope.launch {
            // Gson turns a missing entry into null, and that null is then published as the state.
            mutableState.value = gson.fromJson(
                savedStateHandle.get<String>("co.dorrevia.debitcards.ui.managecard.ManageCardFragment.extras"),
                ManageCardUiState::class.java
            )
        }
    }
}
