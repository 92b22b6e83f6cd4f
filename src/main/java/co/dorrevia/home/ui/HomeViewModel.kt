/*
 * Turns the repository's stream of contributions into HomeUiState results, published through
 * homeStateLiveData. fetchAllContributions collects each emitted Result on ioDispatcher. On
 * success it picks one alert with selectAlert and maps the overviews, sorted by priority, through
 * toOverviewItem. selectAlert stores the chosen contribution in lastAlert, which
 * trackAlertSelected reads later, so tracking needs an earlier successful emission that selected
 * an alert. Separately, checkAndRefreshHomeScreen compares the fetched email verification state
 * with the stored previous state and emits the result through emailVerified.
 */
package co.dorrevia.home.ui

import com.melvavo.branch.branch_demo_android.R

import android.graphics.Color
import alert.AlertUiModel
import alert.IconUiModel
import alert.ImageUiModel
import analytics2.AppEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics5.AnalyticsHelper
import app.api.LiveEvent
import app.auth.EmailVerificationSource
import app.icons.PaymentIconRegistry
import app.shortcut.ShortcutStyle
import app.shortcut.ShortcutUiModel
import co.dorrevia.core.data.model.EmailVerificationState
import co.dorrevia.core.data.model.HomeAlertContribution
import co.dorrevia.core.data.model.HomeOverviewContribution
import home.HomeRepository
import home2.HomeUiState
import icons.IconRegistry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import resource.Result
import uimodel.BodyUiModel
import uimodel.OverviewCardUiModel
import uimodel.TitleUiModel

class HomeViewModel(
    private val homeRepository: HomeRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val analyticsHelper: AnalyticsHelper,
    private val stateRepository: EmailVerificationSource,
) :
    ViewModel() {

    /**
     * Raw contribution behind the alert that selectAlert last returned; it is only written on a
     * match, so a later call that finds no alert leaves the old value in place.
     */
    private var lastAlert: HomeAlertContribution? = null

    private val homeState = MutableLiveData<Result<HomeUiState>>()
    val homeStateLiveData: LiveData<Result<HomeUiState>> get() = homeState
    /**
     * Previous state for checkAndRefreshHomeScreen; because it starts at NA, the first check
     * cannot report a pending-to-verified transition.
     */
    private var emailVerificationState: EmailVerificationState = EmailVerificationState.NA
    private val mutableEmailVerified = LiveEvent<Boolean>()
    val emailVerified: LiveData<Boolean> = mutableEmailVerified
    /**
     * Returns the launched Job; collect() keeps it running for as long as the repository flow
     * emits, and each emission replaces the posted state.
     */
    fun fetchAllContributions(): Job = viewModelScope.launch(ioDispatcher) {
        homeRepository.fetchAllContributions().onEach {
            val response = when (it) {
                is Result.Success -> {
                    val model = it.data
                    // Dismissed ids are read again on every emission, so an alert dismissed since
                    // the previous emission is excluded.
                    val alert = selectAlert(model.alerts, homeRepository.dismissedAlertsIds)
                    // Example: overviews with priorities 3, 1 and 2 become cards in the order 1,
                    // 2, 3.
                    val overviews =
                        model.overviews
                            .sortedBy { item -> item.priority }
                            .map { overview -> toOverviewItem(overview) }

                    Result.Success(HomeUiState(alert, overviews, model.transactions))
                }

                is Result.Failure -> Result.Failure(it.throwable)
                is Result.Empty -> Result.Empty.INSTANCE
            }
            // Uses postValue because this block runs on ioDispatcher rather than the main thread.
            homeState.postValue(response)
        }.collect()
    }

    /**
     * Looks up PaymentIconRegistry, unlike toIconRes, which uses IconRegistry; a missing key falls
     * back to R.drawable.defaultIcon.
     */
    private fun getAlertIconRes(url: String): Int {
        return PaymentIconRegistry.INSTANCE.icons.getOrElse(url) {
            R.drawable.defaultIcon
        }
    }

    private fun HomeAlertContribution.toAlertItem(): AlertUiModel {
        return AlertUiModel(
            id,
            header,
            body,
            deepLink,
            backgroundColor,
            textColor,
            priority,
            dismissible,

            icon?.let { IconUiModel(it.image.toIconRes(), it.tintColor, it.backgroundColor) },
            endIcon?.let {
                IconUiModel(
                    it.image.toIconRes(),
                    it.tintColor,
                    it.backgroundColor
                )
            },

            endImage?.let { ImageUiModel(getAlertIconRes(it.image), it.backgroundColor) }
        )
    }

    fun selectAlert(
        alerts: List<HomeAlertContribution>,
        dismissedAlertsIds: Set<String?>
    ): AlertUiModel? {
        // The lowest priority number wins, and minByOrNull keeps the first in list order on a tie.
        // Example: with priorities 0 and 2 and the 0 alert dismissed, the 2 alert is returned.
        alerts.filter { it.id !in dismissedAlertsIds }.minByOrNull { it.priority }
            ?.let {
                lastAlert = it
                return it.toAlertItem()
            }
        // Reached when the list is empty or every alert has been dismissed.
        return null
    }

    fun toOverviewItem(homeOverviewContribution: HomeOverviewContribution): OverviewCardUiModel =
        with(homeOverviewContribution) {
            // Shortcuts are capped at the number of ShortcutStyle values, and each one gets the
            // style at its own index. If there were three styles, a fourth shortcut would be
            // dropped and the second shortcut would get the second style.
            OverviewCardUiModel(
                priority,
                title?.let {
                    TitleUiModel(
                        it.text,
                        Color.parseColor(it.textColor),
                        it.icon?.let { iconData ->
                            iconData.image.toIconRes()
                        },
                        it.icon?.tintColor?.let { tintColor ->
                            Color.parseColor(tintColor)
                        }
                    )
                },
                value,
                body?.let {
                    BodyUiModel(
                        it.text,
                        Color.parseColor(it.textColor)
                    )
                },
                deepLink, null,
                shortcuts?.take(ShortcutStyle.values().size)?.mapIndexed { index, shortcut ->
                    ShortcutUiModel(
                        shortcut.text,
                        shortcut.deepLink,
                        ShortcutStyle.values()[index],
                        true,
                        shortcut.icon?.image?.toIconRes()
                    )
                }
            )
        }


    /**
     * Unknown keys map to R.drawable.defaultIcon.
     */
    private fun String.toIconRes(): Int {
        return IconRegistry.INSTANCE.iconMap.getOrElse(this, { R.drawable.defaultIcon })
    }

    /**
     * Tracks only when an alert stored by selectAlert has trackProductEvent set to true. The event
     * name is HOME_ALERT_SELECTED's name with alertType appended, and alert_type is also written
     * into the caller's map.
     */
    fun trackAlertSelected(map: MutableMap<String, Any?>) {
        val alert = lastAlert
        if (alert?.trackProductEvent == true) {
            val eventName = AppEvent.HOME_ALERT_SELECTED.eventName + alert.alertType
            map["alert_type"] = alert.alertType
            analyticsHelper.deviceEvents.track(
                eventName,
                map
            )
        }
    }
    fun checkAndRefreshHomeScreen() {
        viewModelScope.launch {
            stateRepository.fetchEmailVerification().run {
                // Captured before any overwrite so the comparison below uses the earlier state.
                val mPreviousEmailVerificationState = emailVerificationState

                // Signals a refresh only when the email went from pending to verified.
                val isVerified =
                    currentEmailVerificationState == EmailVerificationState.VERIFIED && mPreviousEmailVerificationState == EmailVerificationState.PENDING
                        // A null current state leaves the stored state unchanged, so a later
                        // VERIFIED is still compared against an earlier PENDING.
                        if (currentEmailVerificationState != null) {
                            emailVerificationState = currentEmailVerificationState!!
                        }

                // setValue is usable here because viewModelScope launches on the main dispatcher;
                // every check that is not a transition emits false.
                mutableEmailVerified.setValue(isVerified)
            }
        }
    }
}
