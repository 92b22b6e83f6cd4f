/*
 * Airtime screen extras take one optional primary button from the "primary_button" JSON key.
 */
package co.dorrevia.feature.airtimedata.model.v1.screemextras

import co.dorrevia.feature.airtimedata.model.ActionWrapper
import com.google.gson.annotations.SerializedName

data class AirtimeScreenExtras(
    @SerializedName("primary_button")
    val action: ActionWrapper?
) : BillPaymentScreenExtras()
