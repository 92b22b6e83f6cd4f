package app.verification.data

import app.account.AccountStore
import app.auth.EmailVerificationSource
import app.verification.util.EmailVerificationHelper
import co.dorrevia.core.data.model.EmailExperimentGroup
import co.dorrevia.core.data.model.EmailVerificationDetails
import co.dorrevia.core.data.model.EmailVerificationState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class EmailVerificationStateRepository(
    val sharedPreferences: AccountStore,
    val dispatcher: CoroutineDispatcher
) : EmailVerificationSource {

    /**
     * The snapshot is built from the stored account details on the given dispatcher. A missing
     * status or group becomes NA, so those fields are never null here.
     */
    override suspend fun getEmailVerificationState(): EmailVerificationDetails =
        withContext(dispatcher) {
            EmailVerificationDetails().apply {
                currentEmailVerificationState = sharedPreferences.accountDetails
                    .emailVerificationStatus ?: EmailVerificationState.NA
                requiredAtLogin = EmailVerificationHelper
                    .isRequiredAtLogin(sharedPreferences.accountDetails)
                emailVerificationPlacement = sharedPreferences.accountDetails
                    .emailVerificationGroup ?: EmailExperimentGroup.NA
                countryCode = sharedPreferences.userCountryCode
            }
        }
}
