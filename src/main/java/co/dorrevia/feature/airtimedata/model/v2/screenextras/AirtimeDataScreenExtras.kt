/*
 * Holds the server-supplied content of the airtime and data screen, which Gson maps from JSON
 * through the SerializedName keys: the title, the description, the toolbar footer, the amount
 * field, the primary button, the service picker values and the reward badge data.
 */
package co.dorrevia.feature.airtimedata.model.v2.screenextras

import co.dorrevia.core.data.model.AccountField
import co.dorrevia.core.data.model.LocalizedLabels
import co.dorrevia.core.data.model.PickerValue
import co.dorrevia.feature.airtimedata.model.ActionWrapper
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a missing JSON key leaves its property null;
 * several Kotlin names differ from their keys, for example primary_button fills action.
 */
data class AirtimeDataScreenExtras(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: LocalizedLabels? = null,
    @SerializedName("toolbar_footer")
    var toolBarFooter: LocalizedLabels? = null,
    @SerializedName("field_amount")
    var amountField: AccountField? = null,
    @SerializedName("primary_button")
    var action: ActionWrapper? = null,
    @SerializedName("service_picker_values")
    var servicePicker: List<PickerValue>? = null,
    @SerializedName("reward_flash_card")
    var rewardBadgeData: RewardBadgeData? = null
)
