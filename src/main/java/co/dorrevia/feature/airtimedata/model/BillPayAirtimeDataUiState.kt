/*
 * Describes the airtime and data bill-pay screen as Gson deserializes it, with each SerializedName
 * mapping a JSON key to a property, such as "recent_contacts_list" to suggestedList of beneficiary
 * accounts. Subtitle, description and the suggestion list are nullable, so the payload may omit
 * them.
 */
package co.dorrevia.feature.airtimedata.model

import co.dorrevia.core.data.model.AccountField
import co.dorrevia.core.data.model.LocalizedLabels
import com.google.gson.annotations.SerializedName

data class BillPayAirtimeDataUiState(
    @SerializedName("title")
    val toolbarTitle: String,
    @SerializedName("toolbar_sub_title")
    val toolbarSubtitle: LocalizedLabels?,
    @SerializedName("description")
    val description: LocalizedLabels?,
    @SerializedName("recent_contacts_list")
    val suggestedList: List<BeneficiaryAccount>?,
    @SerializedName("field_service_name")
    val serviceField: AccountField,
    @SerializedName("field_phone_number")
    val phoneNumberField: AccountField,
    @SerializedName("primary_button")
    val primaryButton: ActionWrapper,
    @SerializedName("search_field_hint")
    val searchFieldHint: String,
)
