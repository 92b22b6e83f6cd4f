package app.verification.data

import app.account.AccountStore
import app.auth.EmailVerificationSource
import email2.EmailVerificationKt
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
    override suspend fun fetchEmailVerification(): EmailVerificationDetails =
        withContext(dispatcher) {
            EmailVerificationDetails().apply {
                currentEmailVerificationState = sharedPreferences.userAccountDetails
                    .emailVerificationStatus ?: EmailVerificationState.NA
                isRequiredAtLogin = EmailVerificationKt
                    .isPendingOnLoginScreen(sharedPreferences.userAccountDetails)
                emailVerificationPlacement = sharedPreferences.userAccountDetails
                    .emailVerificationGroup ?: EmailExperimentGroup.NA
                countryCode = sharedPreferences.userCountryCode
            }
        }
}
