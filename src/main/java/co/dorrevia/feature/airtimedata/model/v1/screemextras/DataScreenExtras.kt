/*
 * Data screen extras read the same "primary_button" key, but as an optional list of buttons.
 */
package co.dorrevia.feature.airtimedata.model.v1.screemextras

import co.dorrevia.feature.airtimedata.model.ActionWrapper
import com.google.gson.annotations.SerializedName

data class DataScreenExtras(
    @SerializedName("primary_button")
    val action: List<ActionWrapper>?
) : BillPaymentScreenExtras()
