/*
 * A ribbon's localized text and colors; Gson reads the optional isInverted flag from the JSON key
 * inverted.
 */
package co.dorrevia.wallets.data.model

import co.dorrevia.core.data.model.LocalizedLabels
import com.google.gson.annotations.SerializedName

data class Ribbon(
    val ribbonLabels : LocalizedLabels,
    val ribbonColor : String,
    val ribbonTextColor : String,
    @SerializedName("inverted")
    val isInverted : Boolean?
)
