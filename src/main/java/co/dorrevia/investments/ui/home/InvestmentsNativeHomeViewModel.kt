/*
 * Turns investment data into home-screen UI models and edits one flag in the cached account
 * details. When the ViewModel is created, it reads a JSON string from the saved state, parses it
 * with Gson and publishes it through uiState. The build functions map a ShortcutAction or a
 * BalanceCard into shortcut and overview-card models, and both use getIconResId for icons.
 * removeRedirectAttribute works apart from these: it changes the repository's cached account
 * details in the background and saves them back.
 */
package co.dorrevia.investments.ui.home

import com.melvavo.branch.branch_demo_android.R
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import badge.BadgeColor
import co.dorrevia.core.data.model.InvestmentAccountDetails
import co.dorrevia.core.data.model.AlbeVelData
import co.dorrevia.core.util.ErrorReporter
import co.dorrevia.core.util.ResourceResolver
import co.dorrevia.investments.data.model.BalanceCard
import co.dorrevia.investments.data.model.Content
import co.dorrevia.investments.data.model.ShortcutAction
import co.dorrevia.investments.data.model.Weight
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.launch
import investments.repository.InvestmentsRepository
import app.shortcut.ShortcutStyle
import app.shortcut.ShortcutUiModel
import uimodel.BadgeUiModel
import uimodel.DataPanelUiModel
import uimodel.OverviewCardUiModel
import uimodel.TitleUiModel
import app.ui.serialized.UpdateStatusViewModel

class InvestmentsNativeHomeViewModel(
    private val investmentsRepository: InvestmentsRepository,
    private val resourcesProvider: ResourceResolver,
    private val gson: Gson,
    private val savedStateHandle: SavedStateHandle
) : UpdateStatusViewModel() {

    private val uiStateData = MutableLiveData<InvestmentsNativeHomeUiState>()
    /**
     * Read-only view of uiStateData, so only this class can publish a new state.
     */
    val uiState: LiveData<InvestmentsNativeHomeUiState> = uiStateData

    init {
        // Restores the UI state handed over as JSON in the fragment extras.
        viewModelScope.launch {
            // The key is the fragment's class name followed by ".extras", and the fragment must
            // store its JSON under exactly that key.
            val extrasJson =
                savedStateHandle.get<String>("co.dorrevia.investments.ui.home.InvestmentsNativeHomeFragment.extras")
            // viewModelScope runs on the main dispatcher, so the value can be set directly instead
            // of through postValue.
            uiStateData.value = gson.fromJson(extrasJson, InvestmentsNativeHomeUiState::class.java)
        }
    }

    /**
     * The shortcut's position picks its style; positions past the last ShortcutStyle entry take
     * the last style.
     */
    fun buildShortcutAction(index: Int, action: ShortcutAction): ShortcutUiModel {
        return ShortcutUiModel(
            action.text,
            null,
            ShortcutStyle.values().let { styles -> styles[minOf(index, styles.size - 1)] },
            false,
            getIconResId(action.icon)
        )
    }

    fun getIconResId(iconName: String?): Int {
        // Null or any unknown name falls back to default_icon, so callers always get a usable
        // drawable id.
        return when (iconName) {
            "fixed_investment" -> R.drawable.fixed_investment
            "view_investment" -> R.drawable.view_investment
            "add_investment" -> R.drawable.add_investment
            "flex_investment" -> R.drawable.flex_investment
            else -> R.drawable.default_icon
        }
    }

    fun buildBalanceCard(balanceCard: BalanceCard): OverviewCardUiModel {
        // first holds the FULL-weight contents and second holds everything else; null contents
        // gives two empty lists, so the card has an empty headline and no panels.
        val splitByWeight = (balanceCard.contents ?: emptyList()).partition { content ->
            content.weight == Weight.FULL
        }
        // Only the first FULL entry supplies the headline, and any other FULL entries are dropped.
        // For contents [FULL "1,200", HALF "Rate"/"4%"], the headline is "1,200" and one data
        // panel Rate/4% is built. A panel gets a badge only when its badge is non-null, and every
        // badge uses the same BadgeColor colors.
        return OverviewCardUiModel(
            0,
            TitleUiModel(
                balanceCard.title.toString(),
                resourcesProvider.getColor(R.color.title),
                getIconResId(balanceCard.icon),
                resourcesProvider.getColor(R.color.title)
            ),
            splitByWeight.first.firstOrNull()?.value ?: "",
            null,
            "",
            splitByWeight.second.map { content ->
                DataPanelUiModel(
                    content.label ?: "",
                    content.value ?: "",
                    null,
                    content.badge?.let { badge ->
                        BadgeUiModel(
                            badge,
                            resourcesProvider.getColor(BadgeColor.BACKGROUND),
                            resourcesProvider.getColor(BadgeColor.TEXT)
                        )
                    }
                )
            },
            emptyList()
        )
    }

    /**
     * Deletes redirect_to_fixed_investment from the balance_card of the first cached view whose
     * screenName matches, then saves the whole account details object.
     */
    fun removeRedirectAttribute(screenName: String) {
        viewModelScope.launch {
            try {
                // No cached details or no matching view ends the coroutine quietly, with nothing
                // saved.
                val accountDetails = investmentsRepository.getCachedAccountDetails() ?: return@launch
                val viewData = accountDetails.defaultViews.firstOrNull {
                    it.screenName == screenName
                } ?: return@launch
                // The JsonObject is edited in place inside viewData.extras, which is why saving
                // accountDetails keeps the removal. A missing "fixed" or "balance_card" entry
                // throws here and ends in the catch.
                val extra = (viewData.extras["fixed"] as JsonElement).asJsonObject.getAsJsonObject("balance_card")
                extra.remove("redirect_to_fixed_investment")
                investmentsRepository.saveAccountDetails(accountDetails)
            } catch (e: Exception) {
                // Any failure, including from saveAccountDetails, is reported and swallowed, so
                // the caller gets no signal.
                ErrorReporter.reportError(e)
            }
        }
    }
}
