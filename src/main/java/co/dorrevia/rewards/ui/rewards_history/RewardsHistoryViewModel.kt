/*
 * Exposes the reward history from RewardsRepository to the UI as LiveData. getRewardsHistory
 * collects the repository flow in viewModelScope and republishes each Result into historyState,
 * which getHistory hands out as LiveData. Observers get nothing until getRewardsHistory runs, and
 * each call starts another collection.
 */
package co.dorrevia.rewards.ui.rewards_history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.dorrevia.core.data.local.model.Reward
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import nd.RewardsRepository
import resource.Result

class RewardsHistoryViewModel(private val rewardsRepository: RewardsRepository) :
    ViewModel() {

    private val historyState: MutableLiveData<Result<List<Reward>>> =
        MutableLiveData()

    fun getRewardsHistory() {
        rewardsRepository.getRewardsHistory().onEach {
            // Runs in the collector's viewModelScope context, so the value setter is called on the
            // main thread; each Result case is copied into a new instance of the same case.
            historyState.value = when (it) {
                is Result.Empty -> Result.Empty
                is Result.Failure -> Result.Failure(it.throwable)
                is Result.Success -> Result.Success(it.data)
            }
        }.launchIn(viewModelScope)
    }

    fun getHistory(): LiveData<Result<List<Reward>>> = historyState
}
