/*
 * Holds mutable KYC prompt screen fields; promptCount caps which screen indexes show the prompt.
 */
package co.dorrevia.core.data.model

data class KycPromptDetail(
    var screenName: String? = null,
    var description: String? = null,
    var image: String? = null,
    var titleLabel: String? = null,
    var titleBackgroundColor: String? = null,
    var buttonLabel: String? = null,
    var deeplink: String? = null,
    var skipLabel: String? = null,
    var promptCount: Int = 0,
    var promptDelay: Long = 0L
) {
    companion object {
        /**
         * Matches either day value exactly, so index 3 with days 3 and 7 qualifies.
         */
        @JvmStatic
        fun checkIfEligibleForKycPrompt(
            screenIndex: Int,
            firstPromptDays: Int,
            secondPromptDays: Int
        ): Boolean = screenIndex == firstPromptDays || screenIndex == secondPromptDays
    }

    /**
     * With promptCount 2, indexes 0 and 1 pass and index 2 fails.
     */
    fun shouldShowKycPrompt(screenIndex: Int): Boolean = promptCount > screenIndex
}
