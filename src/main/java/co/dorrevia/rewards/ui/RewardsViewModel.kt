/*
 * Holds the rewards screen state as LiveData and feeds it from a RewardsRepository. Construction
 * reads the stored account details once, turns them through toUiModel into a RewardsScreenModel
 * and publishes that as Content. A redeem click collects the repository's redeem flow in
 * viewModelScope and maps each Result to a Failure, Empty or Message state. toUiModel pulls each
 * field out of the first default view's extras with Gson and a TypeToken, while toScreenModel
 * separately turns a screen model into an overview card for the UI.
 */
package co.dorrevia.rewards.ui

import com.melvavo.branch.branch_demo_android.R
import android.content.Context

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.dorrevia.core.data.model.LabelAndValue
import co.dorrevia.core.data.model.RewardsAccountDetails
import co.dorrevia.core.data.model.RewardsAccountDetailsExtensionsKt.hasNoExtras
import co.dorrevia.core.data.remote.response.RedeemRewardsResponse
import resource.Result
import rewards.RewardsScreenModel
import rewards.RewardsUiState
import nd.RewardsRepository
import co.dorrevia.rewards.data.model.RewardHomeItem
import uimodel.BodyUiModel
import uimodel.DataPanelUiModel
import uimodel.OverviewCardUiModel
import uimodel.TitleUiModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RewardsViewModel(
    private val rewardsRepository: RewardsRepository,
    private val gson: Gson,
) : ViewModel() {

    /**
     * The single state holder, written from init and from the redeem flow; getUiState hands out a
     * read-only view of it.
     */
    private val uiState = MutableLiveData<RewardsUiState>()

    /**
     * Runs synchronously during construction, so an observer attaching right after creation
     * immediately receives a Content state.
     */
    init {
        uiState.value = RewardsUiState.Content(
            model = toUiModel(fetchAccountDetails())
        )
    }

    /**
     * Used only by init; the same repository call backs getRewardsAccountDetailsApi.
     */
    private fun fetchAccountDetails() =
        rewardsRepository.getRewardsAccountDetails()

    /**
     * The stored rewards account details, read again on each call; null before the first sync.
     */
    fun getRewardsAccountDetailsApi() = rewardsRepository.getRewardsAccountDetails()

    /**
     * Each call launches its own collection in viewModelScope, cancelled when the ViewModel is
     * cleared; every emitted Result replaces the whole UI state.
     */
    fun onRedeemRewardsButtonClicked() {
        // onEach runs in the collector's context, the main dispatcher of viewModelScope, so
        // setting LiveData.value here stays on the main thread.
        rewardsRepository.redeemRewards().onEach { result: Result<RedeemRewardsResponse> ->
            uiState.value = when (result) {
                is Result.Failure -> RewardsUiState.Failure
                // The when has no else branch, so it compiles only because these three cases cover
                // every Result.
                Result.Empty -> RewardsUiState.Empty
                is Result.Success -> RewardsUiState.Message(
                    model = RewardsScreenModel(successMessage = result.data.successMessage)
                )
            }
        }.launchIn(viewModelScope)
    }

    // Every value is read from the extras of the first default view, if present.
    private fun toUiModel(
        data: RewardsAccountDetails?
    ): RewardsScreenModel {
        // Each of the eight fields repeats the same guards: a null data or hasNoExtras gives null,
        // and a missing key gives null. Example: extras holding only header and button_visible set
        // those two fields and leave the other six null. A malformed value makes Gson throw
        // JsonSyntaxException, which from init escapes the constructor.
        return RewardsScreenModel(
            header = data?.let {
                // defaultViews[0] is reached only after hasNoExtras(it) is false; an empty list
                // there would make the index throw.
                if (hasNoExtras(it)) null
                else it.defaultViews[0].extras.run {
                    if (containsKey("header")) {
                        gson.fromJson<String>(
                            get("header"),
                            HeaderTypeToken().type
                        )
                    } else null
                }
            },
            description = data?.let {
                if (hasNoExtras(it)) null
                else it.defaultViews[0].extras.run {
                    if (containsKey("description")) {
                        gson.fromJson<String>(
                            get("description"),
                            DescriptionTypeToken().type
                        )
                    } else null
                }
            },
            totalRewards = data?.let {
                if (hasNoExtras(it)) null
                else it.defaultViews[0].extras.run {
                    if (containsKey("total_rewards")) {
                        gson.fromJson<LabelAndValue>(
                            get("total_rewards"),
                            TotalRewardsTypeToken().type
                        )
                    } else null
                }
            },
            rewardsEarned = data?.let {
                if (hasNoExtras(it)) null
                else it.defaultViews[0].extras.run {
                    if (containsKey("rewards_earned")) {
                        gson.fromJson<LabelAndValue>(
                            get("rewards_earned"),
                            RewardsEarnedTypeToken().type
                        )
                    } else null
                }
            },
            claimIn = data?.let {
                if (hasNoExtras(it)) null
                else it.defaultViews[0].extras.run {
                    if (containsKey("claim_in")) {
                        gson.fromJson<LabelAndValue>(
                            get("claim_in"),
                            ClaimInTypeToken().type
                        )
                    } else null
                }
            },
            rewardItems = data?.let {
                if (hasNoExtras(it)) null
                else it.defaultViews[0].extras.run {
                    if (containsKey("reward_items")) {
                        // The TypeToken subclass keeps the element type, so Gson builds
                        // RewardHomeItem objects; with an erased List type it would produce
                        // untyped maps instead.
                        gson.fromJson<List<RewardHomeItem>>(
                            get("reward_items"),
                            RewardItemsTypeToken().type
                        )
                    } else null
                }
            },
            buttonText = data?.let {
                if (hasNoExtras(it)) null
                else it.defaultViews[0].extras.run {
                    if (containsKey("button_text")) {
                        gson.fromJson<String>(
                            get("button_text"),
                            ButtonTextTypeToken().type
                        )
                    } else null
                }
            },
            buttonVisible = data?.let {
                if (hasNoExtras(it)) null
                else it.defaultViews[0].extras.run {
                    if (containsKey("button_visible")) {
                        // A missing key yields null rather than false, leaving the default
                        // visibility to the caller.
                        gson.fromJson<Boolean>(
                            get("button_visible"),
                            ButtonVisibleTypeToken().type
                        )
                    } else null
                }
            },
        )
    }

    /**
     * Each token is a subclass so its generic argument survives erasure in the superclass
     * signature that Gson reads; tokens sharing a type are still kept separate per field.
     */
    private class HeaderTypeToken: TypeToken<String>()
    private class DescriptionTypeToken: TypeToken<String>()
    private class TotalRewardsTypeToken: TypeToken<LabelAndValue>()
    private class RewardsEarnedTypeToken: TypeToken<LabelAndValue>()
    private class ClaimInTypeToken: TypeToken<LabelAndValue>()
    private class RewardItemsTypeToken: TypeToken<List<RewardHomeItem>>()
    private class ButtonTextTypeToken: TypeToken<String>()
    private class ButtonVisibleTypeToken: TypeToken<Boolean>()

    /**
     * Reads only totalRewards and claimIn. Example: totalRewards (Total, 120) and claimIn (Claim
     * in, 3 days) give one data panel, a title labelled Claim in, and body text 3 days.
     */
    fun toScreenModel(
        context: Context,
        data: RewardsScreenModel
    ): OverviewCardUiModel {
        val items = mutableListOf<DataPanelUiModel>()
        data.totalRewards?.also {
            // The panel list therefore holds at most one entry, and none when totalRewards is
            // null.
            items.add(DataPanelUiModel(it.label, it.value, null, null))
        }
        /**
         * Declared var so the apply block below can overwrite it, keeping body and title drawn
         * from the same claimIn; without claimIn the title is null and this default body stays.
         */
        var body = BodyUiModel("", null)
        val title = data.claimIn?.let {
            TitleUiModel(
                it.label,
                null,
                R.drawable.icon,
                ContextCompat.getColor(context, R.color.text_color)
            ).apply {
                body = BodyUiModel(it.value, null)
            }
        }
        /**
         * Apart from title, body and items, every argument is a fixed value for all inputs.
         */
        return OverviewCardUiModel(
            0,
            title,
            null,
            body,
            "",
            items,
            null,
        )
    }

    /**
     * Exposed as LiveData so observers cannot write the state.
     */
    fun getUiState(): LiveData<RewardsUiState> =
        uiState
}
