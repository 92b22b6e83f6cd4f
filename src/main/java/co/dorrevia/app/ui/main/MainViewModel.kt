/*
 * Holds the main screen's state for the UI. At construction it launches two coroutines: one stores
 * a localized update notification through the notification repository, and one builds a
 * MainUiState from the user, product-registration, wallet and investment repositories. The UI
 * state and the reward animation state are exposed as read-only StateFlows, while investment
 * account details, unread counts and a user flag come out as LiveData. The reward animation state
 * starts at its initial value and is then replaced by showRewardsAnimation or
 * hideRewardsAnimation, each of which calls the rewards repository before emitting.
 */
package co.dorrevia.app.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import app.mainui.MainUiState
import app.notification.NotificationRepository
import co.dorrevia.product_registrations.data.repository.BelroTorRepository
import co.dorrevia.app.data.data.RewardAnimationState
import nd.RewardsRepository
import co.dorrevia.core.data.model.InvestmentAccountDetails
import co.dorrevia.core.data.model.MessageScreenType
import co.dorrevia.core.data.model.Product
import co.dorrevia.core.util.ResourceResolver
import com.melvavo.branch.branch_demo_android.R
import investments.repository.InvestmentsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import resource.Result
import wallet.WalletRepository
import resource.UserAccountRepository

class MainViewModel(
    private val notificationRepository: NotificationRepository,
    private val userRepository: UserAccountRepository,
    private val walletRepository: WalletRepository,
    private val investmentsRepository: InvestmentsRepository,
    private val belroTorRepository: BelroTorRepository,
    private val vmResourcesProvider: ResourceResolver,
    private val rewardsRepository: RewardsRepository
) : ViewModel() {

    /**
     * Starts as RewardAnimationState(false, true); every later emit passes false as the second
     * argument, so only this initial value carries true.
     */
    private val rewardAnimationState = MutableStateFlow(RewardAnimationState(false, true))
    private val rewardAnimationStateFlow: StateFlow<RewardAnimationState> = rewardAnimationState.asStateFlow()

    /**
     * Starts with true as the first argument and an empty product map until buildMainUiState
     * replaces both.
     */
    private val uiStateMutable = MutableStateFlow(MainUiState(true, null, null, emptyMap()))
    private val uiState = uiStateMutable.asStateFlow()

    /**
     * Both calls only launch coroutines, and neither coroutine reads
     * investmentAccountDetailsLiveData, which is initialized after this block.
     */
    init {
        updateMessage260()
        buildMainUiState()
    }

    private val investmentAccountDetailsLiveData = MutableLiveData<Result<InvestmentAccountDetails>>()

    private fun updateMessage260() {
        viewModelScope.launch {
            val subject =
                vmResourcesProvider.getString(R.string.notification_branch_update_notification_subject)
            val message =
                vmResourcesProvider.getString(R.string.notification_branch_update_notification_message_for_new)
            notificationRepository.updateMessage(subject, message)
        }
    }


    /**
     * Each call builds a new LiveData that forwards every value of the repository's flag flow
     * while it is observed.
     */
    fun updateVersionNumber(): LiveData<Boolean> = liveData {
        val data = userRepository.observeFlag().asLiveData()
        emitSource(data)
    }

    /**
     * The four repository reads run in sequence in one coroutine, so the state is published once,
     * after all of them return; a null registration result leaves the nav item null, and LENDING
     * is always true.
     */
    fun buildMainUiState() {
        viewModelScope.launch {
            val userCountryCode = userRepository.getPhoneNumber()
            val productRegistrationBottomNavItem = belroTorRepository.fetchProductRegistrationDetails()?.bottomNavItem
            val walletsEnabled = walletRepository.isProductEnabled()
            val investmentsEnabled = investmentsRepository.hasCachedAccount()
            uiStateMutable.update {
                it.copy(
                    false,
                    userCountryCode,
                    productRegistrationBottomNavItem,
                    mapOf(
                        Product.WALLETS to walletsEnabled,
                        Product.INVESTMENTS to investmentsEnabled,
                        Product.LENDING to true
                    )
                )
            }
        }
    }


    /**
     * Each call starts its own collector, which writes every emitted Result into the LiveData
     * until the flow completes or the ViewModel is cleared.
     */
    fun fetchInvestmentAccountDetails(forceRefresh: Boolean, showLoading: Boolean) {
        viewModelScope.launch {
            investmentsRepository.fetchInvestmentAccountDetails(forceRefresh, showLoading).collect {
                investmentAccountDetailsLiveData.value = it
            }
        }
    }

    /**
     * Upcasts the backing MutableLiveData so observers get a read-only type.
     */
    fun getInvestmentAccountDetails() = investmentAccountDetailsLiveData as LiveData<Result<InvestmentAccountDetails>>

    fun getUiState(): StateFlow<MainUiState> = uiState

    fun getRewardAnimationState(): StateFlow<RewardAnimationState> = rewardAnimationStateFlow

    /**
     * Emits a single count, fetched when the LiveData becomes active, and does not track later
     * changes.
     */
    fun getUnreadMessageCount(type: MessageScreenType): LiveData<Int> = liveData {
        val count = notificationRepository.getUnreadMessageCount(type)
        emit(count)
    }

    /**
     * The repository update finishes before the hidden state is emitted, so observers see the
     * change only after that call returns.
     */
    fun hideRewardsAnimation() {
        viewModelScope.launch {
            rewardsRepository.updateAnimationState()
            rewardAnimationState.emit(RewardAnimationState(false, false))
        }
    }

    /**
     * The repository's answer becomes the first argument, so the animation shows only when the
     * repository returns true.
     */
    fun showRewardsAnimation() {
        viewModelScope.launch {
            val booleanValue = rewardsRepository.shouldShowRewardsAnimation()
            rewardAnimationState.emit(RewardAnimationState(booleanValue, false))
        }
    }
}
