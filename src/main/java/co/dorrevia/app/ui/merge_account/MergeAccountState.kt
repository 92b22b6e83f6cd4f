package co.dorrevia.app.ui.merge_account;

import co.dorrevia.core.data.remote.response.LoginResponse;

/**
 * Represents the different states that the UI can be in.
 */
sealed class MergeAccountState {
    /**
     * Idle, Error and Loading carry no data; only Success holds a response.
     */
    object Idle : MergeAccountState()
    object Error : MergeAccountState()
    object Loading : MergeAccountState()
    data class Success(val loginResponse: LoginResponse) : MergeAccountState()
}
