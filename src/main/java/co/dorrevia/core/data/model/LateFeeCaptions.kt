/*
 * Groups late-fee disclaimer labels with optional grace-period captions, which Gson reads from the
 * "grace_period" key.
 */
package co.dorrevia.core.data.model

import com.google.gson.annotations.SerializedName

data class LateFeeCaptions(
    @field:SerializedName("grace_period") val gracePeriodCaptions: GracePeriodCaptions?,
    val disclaimer: LocalizedLabels
)
