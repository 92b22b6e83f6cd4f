/*
 * Maps PIN repository flows onto PinState values held in one LiveData, so the screen observes a
 * single state that each operation overwrites. The four PIN operations each launch a collection in
 * viewModelScope, mapping Empty to Initial and Success and Failure to operation-specific states,
 * while any other Result throws. setFlagged stores the flag and recomputes the state from
 * repository checks in a fixed priority order.
 */
package co.dorrevia.app.ui.pin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import resource.Result
import co.dorrevia.app.ui.pin.PinState as PinState2

class PinEntryViewModel(private val pinRepository: PinRepository) : ViewModel() {

    private val pinEntryState: MutableLiveData<PinState2> = MutableLiveData()
    fun getPinEntryStateLiveData(): LiveData<PinState2> = pinEntryState
    /**
     * Throws if no state has been assigned yet, so call it only after an operation or setFlagged
     * has set one.
     */
    fun getCurrentState(): PinState2 = pinEntryState.value!!

    private var isFlagged = false

    /**
     * With notifyUser, results map to Retry states, and failure carries the throwable and error
     * code; without it, success becomes Result.Success and failure Result.Pending.
     */
    fun authenticatePin(pinCode: String, notifyUser: Boolean){
        pinRepository.authenticate(pinCode).onEach {
            pinEntryState.value = when(it) {
                is Result.Empty -> PinState2.Initial.INSTANCE
                is Result.Success -> {
                    if (notifyUser) PinState2.Retry.Dismissed.INSTANCE else PinState2.Result.Success.INSTANCE
                }
                is Result.Failure -> {
                    if (notifyUser) PinState2.Retry.Exception(it.throwable, it.errorCode)
                    else PinState2.Result.Pending.INSTANCE
                }
                else -> error("unexpected result")
            }
        }.launchIn(viewModelScope)
    }

    fun migratePin(pinCode: String) {
        pinRepository.createPin(pinCode).onEach { data ->
            pinEntryState.value = when(data){
                is Result.Empty -> PinState2.Initial.INSTANCE
                is Result.Success -> {
                    // PIN data is cleared only after creation succeeds, so a failed migration
                    // leaves it in place.
                    pinRepository.clearPinData()
                    PinState2.Processing.Completed.INSTANCE
                }
                is Result.Failure -> PinState2.Processing.Message(data.throwable.message ?: "")
                else -> error("unexpected result")
            }
        }.launchIn(viewModelScope)
    }

    fun createPin(pinCode: String) {
        // Success maps to Failure.Locked, and failure maps to Failure.Error with the message, or
        // an empty string when there is none.
        pinRepository.createPin(pinCode).onEach { data ->
            pinEntryState.value = when (data){
                is Result.Empty -> PinState2.Initial.INSTANCE
                is Result.Success -> PinState2.Failure.Locked.INSTANCE
                is Result.Failure -> PinState2.Failure.Error(data.throwable.message ?: "")
                else -> error("unexpected result")
            }
        }.launchIn(viewModelScope)
    }

    fun updatePin(oldPinCode: String, newPinCode: String) {
        pinRepository.updatePin(oldPinCode, newPinCode).onEach { data ->
            pinEntryState.value = when(data){
                is Result.Empty -> PinState2.Initial.INSTANCE
                is Result.Success -> PinState2.Result.Idle.INSTANCE
                is Result.Failure -> PinState2.Result.Text(data.throwable.message ?: "")
                else -> error("unexpected result")
            }
        }.launchIn(viewModelScope)
    }

    private val isLockedOut get() = pinRepository.isPinRequired()

    private val needsMigration get() = pinRepository.hasPinAuthToken()

    fun verifyPinCode(code: String): Boolean {
        return pinRepository.verifyPin(code)
    }

    val isPinBlocked get() = pinRepository.isPinReset()

    fun isFlagged() = isFlagged

    /**
     * The first true check wins. For example, if isPinRequired and isPinReset are both true, the
     * state is Processing.Started; if none holds, it falls back to Failure.Timeout, the same as a
     * blocked PIN.
     */
    fun setFlagged(state: Boolean) {
        isFlagged = state

        pinEntryState.value = when {
            isLockedOut -> PinState2.Processing.Started.INSTANCE
            isPinBlocked -> PinState2.Failure.Timeout.INSTANCE
            isFlagged -> PinState2.Retry.Cancelled.INSTANCE
            needsMigration -> PinState2.Result.Empty.INSTANCE
            else -> PinState2.Failure.Timeout.INSTANCE
        }
    }
}
