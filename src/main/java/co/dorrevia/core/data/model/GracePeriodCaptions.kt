/*
 * Gson-mapped captions: primary_text is declared non-null, while additional_text may be absent.
 */
package co.dorrevia.core.data.model

import com.google.gson.annotations.SerializedName

data class GracePeriodCaptions(
    @field:SerializedName("primary_text") val primaryText: LocalizedLabels,
    @field:SerializedName("additional_text") val additionalText: LocalizedLabels?,
)
