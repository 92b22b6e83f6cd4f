/*
 * Observes a named screen's data through the use case and republishes each item as an
 * ExtensionResult. The results go to a read-only StateFlow that starts Idle.
 */
package co.dorrevia.emailverification.viewmodel

import account.ScreenFlowUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.outcome.ExtensionResult
import app.outcome.ExtensionResultMapperKt.toExtensionResult

class ScreenExtraViewModel(
    private val screenExtraUseCase: ScreenFlowUseCase
) : ViewModel() {

    private val _screenExtraState = MutableStateFlow<ExtensionResult>(ExtensionResult.Idle.INSTANCE)
    val screenExtraState = _screenExtraState.asStateFlow()

    /**
     * Each call starts another collection that lasts until the ViewModel is cleared. Earlier
     * collections keep running, so results from several calls can interleave in the one state.
     */
    fun fetchScreenExtra(screenName: String, clazz: Class<*>) {
        viewModelScope.launch {
            screenExtraUseCase.observeScreen(screenName, clazz).collect {
                _screenExtraState.emit(toExtensionResult(it))

            }
        }
    }

}
