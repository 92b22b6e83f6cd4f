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
     * status or group becomes NA, so those fields are never null here. A log-out clears the
     * details, and the store then returns null: the snapshot is NA and not required at login.
     */
    override suspend fun fetchEmailVerification(): EmailVerificationDetails =
        withContext(dispatcher) {
            EmailVerificationDetails().apply {
                currentEmailVerificationState = sharedPreferences.userAccountDetails
                    ?.emailVerificationStatus ?: EmailVerificationState.NA
                isRequiredAtLogin = sharedPreferences.userAccountDetails
                    ?.let(EmailVerificationKt::isPendingOnLoginScreen) ?: false
                emailVerificationPlacement = sharedPreferences.userAccountDetails
                    ?.emailVerificationGroup ?: EmailExperimentGroup.NA
                countryCode = sharedPreferences.userCountryCode
            }
        }
}
