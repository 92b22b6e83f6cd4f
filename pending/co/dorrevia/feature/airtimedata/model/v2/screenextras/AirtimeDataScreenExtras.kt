package co.dorrevia.feature.airtimedata.model.v2.screenextras

import co.dorrevia.core.data.model.AccountField
import co.dorrevia.core.data.model.LocalizedLabels
import co.dorrevia.core.data.model.PickerValue
import co.dorrevia.feature.airtimedata.model.ActionWrapper
import json.JsonName

/**
 * Every field is nullable with a default, so a payload missing any key still builds an instance.
 * JSON keys differ from property names, e.g. "primary_button" fills action.
 */
data class AirtimeDataScreenExtras(
    @JsonName("title")
    var title: String? = null,
    @JsonName("description")
    var description: LocalizedLabels? = null,
    @JsonName("toolbar_footer")
    var toolBarFooter: LocalizedLabels? = null,
    @JsonName("field_amount")
    var amountField: AccountField? = null,
    @JsonName("primary_button")
    var action: ActionWrapper? = null,
    @JsonName("service_picker_values")
    var servicePicker: List<PickerValue>? = null,
    @JsonName("reward_flash_card")
    var rewardBadgeData: RewardBadgeData? = null
)
