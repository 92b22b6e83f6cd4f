package co.dorrevia.core.data.model

import uo.c_2

/**
 * Grace period captions may be null, but the disclaimer is always required.
 */
data class LateFeeCaptions(
    @field:c_2("grace_period") val gracePeriodCaptions: GracePeriodCaptions?,
    val disclaimer: LocalizedLabels
)
