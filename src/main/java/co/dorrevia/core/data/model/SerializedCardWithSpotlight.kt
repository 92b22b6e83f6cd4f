/*
 * Models a card that extends SerializedCardWithValues with an optional spotlight block and footer
 * labels. The spotlight holds an icon, heading and description labels and an elevation. The icon's
 * style is parsed from its serialized string by Style.fromString. iconResource then turns that
 * style into a drawable resource ID. isVerticalWithSpotlight combines the inherited orientation
 * with whether a spotlight is set.
 */
package co.dorrevia.core.data.model

import com.melvavo.branch.branch_demo_android.R
data class SerializedCardWithSpotlight(
    var spotlight: Spotlight?,
    val footerLabels: LocalizedLabels?
) : SerializedCardWithValues() {

    data class Spotlight(
        val icon: Icon?,
        val headingLabels: LocalizedLabels?,
        val descriptionLabels: LocalizedLabels?,
        val elevation: Float?
    ) {
        data class Icon(
            val style: Style?,
            val color: String?,
            val width: Float?,
            val height: Float? = null
        ) {
            /**
             * Each constant carries its serialized string, and toString returns that string, so
             * fromString(style.toString()) gives back the same constant.
             */
            enum class Style(val styleString: String) {
                CHECK_IN_CIRCLE("check_in_circle"),
                WARNING("warning"),
                CLOCK("clock"),
                CALENDAR_WITH_CHECK("calendar_with_check"),
                HOUR_GLASS("hour_glass"),
                SIM_CARD("sim_card"),
                PROMOTIONS_KYC("promotions_kyc"),
                DOCUMENT("document");

                override fun toString(): String {
                    return styleString
                }

                companion object {
                    /**
                     * Matches exactly and case-sensitively: "clock" gives CLOCK, while "Clock" or
                     * any unknown string gives null.
                     */
                    fun fromString(name: String) = values().firstOrNull { it.styleString == name }
                }
            }

            /**
             * Recomputed on every access; a null style falls through to else and yields null.
             */
            val iconResource: Int?
                get() = when (style) {
                    Style.CHECK_IN_CIRCLE -> R.drawable.icCheckInCircle
                    Style.WARNING -> R.drawable.icWarning
                    Style.CLOCK -> R.drawable.icClock
                    Style.CALENDAR_WITH_CHECK -> R.drawable.icCalendarWithCheck
                    Style.HOUR_GLASS -> R.drawable.icHourGlass
                    Style.SIM_CARD -> R.drawable.icSimCard
                    Style.PROMOTIONS_KYC -> R.drawable.icPromotionsKyc
                    Style.DOCUMENT -> R.drawable.icDocument
                    else -> null
                }
        }
    }

    fun isVerticalWithSpotlight(): Boolean {
        // True only when the inherited orientation is exactly "vertical" and a spotlight is set.
        // Because spotlight is a var, the result can change after construction.
        return "vertical" == orientation && spotlight != null
    }
}
