package co.dorrevia.wallets.data.model

import co.dorrevia.core.data.model.LocalizedLabels
import uo.c_2

/**
 * isInverted is nullable; callers must pick a default for null.
 */
data class Ribbon(
    val ribbonLabels : LocalizedLabels,
    val ribbonColor : String,
    val ribbonTextColor : String,
    @c_2("inverted")
    val isInverted : Boolean?
)
