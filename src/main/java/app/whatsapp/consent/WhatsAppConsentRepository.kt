/*
 * Builds the data for WhatsApp consent prompts and sends consent changes to the server.
 * getWhatsAppConsentViewData reads the stored user account details and hides the prompt when
 * consent is absent or its feature flag is off. Loan applied and loan repayment screens are shown
 * only if the lending account details hold both a title and a subtitle for that screen, while
 * other screen types are shown without texts. Phone numbers are split into the default country's
 * calling code and the remaining digits. updateWhatsAppConsentStatus posts the new status through
 * the branch API and stores the returned account details on success.
 */
package app.whatsapp.consent

import app.account.AccountStore
import app.api.handleNetworkCall
import app.session.SaveUserAccountDetailsUseCase
import co.dorrevia.core.data.model.ConsentScreenType
import co.dorrevia.core.data.model.UserAccountDetails
import co.dorrevia.core.data.model.UserPhoneNumber
import co.dorrevia.core.data.model.WhatsAppConsent
import co.dorrevia.core.data.model.WhatsAppConsentViewData
import co.dorrevia.core.data.remote.BranchApi
import co.dorrevia.core.util.CountryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Result

class WhatsAppConsentRepository(
    private val sharedPreferences: AccountStore,
    private val saveUserAccountDetailsUseCase: SaveUserAccountDetailsUseCase,
    private val countryConfigurationUtility: CountryRepository,
    private val branchApi: BranchApi
) {

    private fun createScreenConsentData(
        accountDetails: UserAccountDetails?,
        consent: WhatsAppConsent,
        screenKey: String
    ): WhatsAppConsentViewData {
        // Screen texts are keyed by the enum value's toString, as passed in by
        // getWhatsAppConsentViewData.
        val screens = sharedPreferences.getLendingAccountDetails()?.whatsappConsentScreens
        val screenInfo = screens?.get(screenKey)
        val title = screenInfo?.localizedTitle
        val subtitle = screenInfo?.localizedSubTitle
        return if (title != null && subtitle != null) {
            WhatsAppConsentViewData(
                shouldShow = true,
                whatsAppNumber = buildConsentPhoneNumber(accountDetails, consent),
                status = consent.status,
                title = title,
                subtitle = subtitle
            )
        } else {
            WhatsAppConsentViewData(
                shouldShow = false,
                whatsAppNumber = buildDefaultPhoneNumber(accountDetails)
            )
        }
    }

    /**
     * Uses the first customer contact. With no account details or no contacts the phone number is
     * null, but the calling code is still set. For calling code 254 and contact "+254712345678"
     * the result is "+254" and "712345678". replace drops every occurrence of the prefix, not only
     * a leading one.
     */
    private fun buildDefaultPhoneNumber(accountDetails: UserAccountDetails?): UserPhoneNumber {
        val prefix = getCallingCodePrefix()
        val number = accountDetails
            ?.customerContacts
            ?.firstOrNull()
            ?.contactInfo
            ?.replace(prefix, "")
        return UserPhoneNumber(callingCode = prefix, phoneNumber = number)
    }

    private fun buildConsentPhoneNumber(
        accountDetails: UserAccountDetails?,
        consent: WhatsAppConsent
    ): UserPhoneNumber {
        // A consent without its own phone number falls back to the contact number.
        val raw = consent.phoneNumber ?: return buildDefaultPhoneNumber(accountDetails)
        val prefix = getCallingCodePrefix()
        return UserPhoneNumber(
            callingCode = prefix,
            phoneNumber = raw.replace(prefix, "")
        )
    }

    fun getWhatsAppConsentViewData(whatsAppScreenType: ConsentScreenType): WhatsAppConsentViewData {
        val accountDetails = sharedPreferences.getUserAccountDetails()
        val consent = accountDetails?.whatsappConsent
        if (consent == null || !consent.featureEnabled) {
            return WhatsAppConsentViewData(
                shouldShow = false,
                whatsAppNumber = buildDefaultPhoneNumber(accountDetails)
            )
        }
        // Only the two loan screens depend on configured texts. Any other screen type is always
        // shown, with no title or subtitle.
        return when (whatsAppScreenType) {
            ConsentScreenType.loan_applied_screen -> createScreenConsentData(
                accountDetails = accountDetails,
                consent = consent,
                screenKey = ConsentScreenType.loan_applied_screen.toString()
            )
            ConsentScreenType.loan_repayment_screen -> createScreenConsentData(
                accountDetails = accountDetails,
                consent = consent,
                screenKey = ConsentScreenType.loan_repayment_screen.toString()
            )
            else -> WhatsAppConsentViewData(
                shouldShow = true,
                whatsAppNumber = buildConsentPhoneNumber(accountDetails, consent),
                status = consent.status
            )
        }
    }

    private fun getCallingCodePrefix(): String {
        val callingCode = countryConfigurationUtility.getDefaultCountry().callingCode
        return "+$callingCode"
    }

    fun updateWhatsAppConsentStatus(
        consentStatus: String,
        phoneNumber: String?
    ): Flow<Result<UserAccountDetails>> = flow {
        // Collectors receive Result.Empty before the network call starts.
        emit(Result.Empty.INSTANCE)
        val payload = HashMap<String, Any>(1).also { params ->
            params["auth_token"] = sharedPreferences.getAuthToken()
            params["device_token"] = sharedPreferences.getDeviceToken()
            // phone_number is sent even when it is null.
            params["whatsapp_consent"] = mapOf(
                "status" to consentStatus,
                "phone_number" to phoneNumber
            )
        }
        val result = handleNetworkCall { branchApi.syncAccountDetails(payload) }
        // Only a successful response is saved, and the save finishes before the result is emitted.
        // Other results are emitted unchanged.
        if (result is Result.Success) {
            saveUserAccountDetailsUseCase.saveUserAccountDetails(result.data)
        }
        emit(result)
    }
}
