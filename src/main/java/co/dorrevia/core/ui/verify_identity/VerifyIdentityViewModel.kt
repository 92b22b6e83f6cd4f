/*
 * Picks identity-verification settings by country code and reads the stored identity document for
 * the current lending account. The document is parsed with Gson from the account's extras under
 * identity_documents_info. When that yields null, a debug event with the serialized account
 * details is launched on the IO dispatcher, and status becomes true.
 */
package co.dorrevia.core.ui.verify_identity

import app.account.AccountStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.dorrevia.core.data.model.LendingAccountDetails
import co.dorrevia.core.data.model.fromExtras
import co.dorrevia.core.data.remote.event.EventAction
import co.dorrevia.core.data.remote.event.EventTracker
import co.dorrevia.core.data.remote.event.Property
import co.dorrevia.core.data.remote.response.IdentityDocumentResponse
import co.belrabex.hypersnapsdk.objects.Region
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VerifyIdentityViewModel(
    private val eventTracker: EventTracker,
    private val gson: Gson,
    private val sharedPreferences: AccountStore
) : ViewModel() {
    private val statusLiveData = MutableLiveData<Boolean>()
    val status = statusLiveData as LiveData<Boolean>

    /**
     * Only the exact strings ke and ng match, so KE or any other code falls back to the ng value.
     */
    fun getBelrabexAppId(countryCode: String): String = when (countryCode) {
        "ke" -> "YOUR_KE_APP_ID"
        "ng" -> "YOUR_NG_APP_ID"
        else -> "YOUR_NG_APP_ID"
    }

    fun getBelrabexAppKey(countryCode: String): String = when (countryCode) {
        "ke" -> "YOUR_KE_APP_KEY"
        "ng" -> "YOUR_NG_APP_KEY"
        else -> "YOUR_NG_APP_KEY"
    }

    fun getBelrabexRegion(
        countryCode: String
    ): Region = when (countryCode) {
        "ke" -> Region.AFRICA
        "ng" -> Region.AsiaPacific
        else -> Region.AsiaPacific
    }

    fun getIdentityDocumentResponse(): IdentityDocumentResponse? {
        val lendingAccountDetails = sharedPreferences.lendingAccountDetails
        // The anonymous TypeToken subclass keeps the generic type available to Gson at runtime.
        return lendingAccountDetails.fromExtras<IdentityDocumentResponse>(
            gson,
            "identity_documents_info",
            object : TypeToken<IdentityDocumentResponse>() {}
        ) ?: let {
            trackIdentityDocumentResponseIssue(lendingAccountDetails)
            // Setting value directly means this method must run on the main thread.
            statusLiveData.value = true
            return null
        }
    }

    private fun trackIdentityDocumentResponseIssue(lendingAccountDetails: LendingAccountDetails): Job =
        viewModelScope.launch {
            // The caller does not await the returned Job, so tracking may finish after null is
            // returned.
            withContext(Dispatchers.IO) {
                eventTracker.track(
                    EventAction.DEBUG,
                    "getIdentityDocumentResponse",
                    "identity_response",
                    Property("lending_account_details", gson.toJson(lendingAccountDetails))
                )
            }
        }
}
