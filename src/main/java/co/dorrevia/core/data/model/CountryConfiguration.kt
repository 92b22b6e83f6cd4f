package co.dorrevia.core.data.model

data class CountryConfiguration(
    val defaultLocale: String,
    val name: String,
    val nameLabels: LocalizedLabels?,
    val countryCode: String,
    val callingCode: String,
    val visible: Boolean,
    val loginOptions: List<LoginOption>,
    val minVersionCode: Int
) {
    /**
     * Falls back to name when nameLabels is null or has no localized text.
     */
    fun getLocalizedName(): String = nameLabels?.localizedText ?: name

    fun isVisible(): Boolean = visible

    /**
     * How many days ahead a repayment commitment may be dated; null when the country sets no
     * limit, and callers keep their own default. Gson fills it from the "commitmentMaxDays" key.
     */
    val commitmentMaxDays: Int? = null

    /**
     * The account detail fields this country asks for, read by the account-details screens and by
     * UserAccountDetails.isAccountDetailsComplete.
     */
    val accountFields: List<AccountField> = emptyList()
}
