/*
 * Searches the device's phone contacts on the IO dispatcher and turns each named match into a
 * BeneficiaryAccount. A non-blank query, with one leading zero dropped, is matched as a substring
 * of either the raw or the normalized number. A blank query reads every phone row with the default
 * columns. Rows come back sorted by display name and are collected in an insertion-ordered set.
 * When a list of eligible numbers is given, rewards are switched off for contacts whose cleaned
 * number is not in it.
 */
package beneficiary.contacts

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.provider.ContactsContract
import app.api.getStringOrNull
import co.dorrevia.feature.airtimedata.model.BeneficiaryAccount
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ContactSearcher constructor(
    applicationContext: Context, private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * The context must be an Application instance, otherwise this cast throws when the object is
     * constructed.
     */
    private val contentResolver: ContentResolver? =
        (applicationContext as Application).contentResolver

    /**
     * Returns a set of matching contacts from the users Contact Book
     *
     * @param query a string input matched with LIKE against the contacts' phone numbers
     * @param existingNumbers numbers eligible for rewards; contacts whose number is not in it get rewards disabled
     * @return a set of beneficiaries matching the input [query]
     */
    suspend fun searchMatchingContacts(
        query: String, existingNumbers: List<String>?
    ) = withContext(ioDispatcher) {
        // A linked set keeps the display-name order that the query returns.
        val beneficiaries = linkedSetOf<BeneficiaryAccount>()

        val projection: Array<String>?
        val selection: String?
        val arguments: Array<String>?

        if (query.isNotBlank()) {
            var sanitizedQuery = query
            // Example: "0803" becomes "803", while "0" stays "0" because its length is 1.
            sanitizedQuery =
                if (sanitizedQuery.startsWith("0") && sanitizedQuery.length > 1) sanitizedQuery.substring(
                    1
                ) else sanitizedQuery

            // The same pattern fills both placeholders, so "%803%" matches a raw or a normalized
            // number that contains 803 anywhere.
            arguments = arrayOf("%$sanitizedQuery%", "%$sanitizedQuery%")

            projection = arrayOf(
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER,
                ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER
            )

            selection = "(${ContactsContract.CommonDataKinds.Phone.NUMBER} " +
                    "LIKE ? OR ${ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER} " +
                    "LIKE ?)"
        } else {
            // A null projection returns all columns and a null selection returns all rows, so
            // every phone entry is listed.
            projection = null
            selection = null
            arguments = null
        }

        val sortOrder =
            "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} ASC"

        // The cursor is null when the resolver is null or when the provider returns nothing.
        val cursor = contentResolver?.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            projection,
            selection,
            arguments,
            sortOrder
        )

        // A null or empty cursor skips the loop and yields an empty set.
        if (cursor != null && cursor.count > 0) {
            while (cursor.moveToNext()) {
                val contactName =
                    cursor.getStringOrNull(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                        ?: ""
                var contactNumber =
                    cursor.getStringOrNull(ContactsContract.CommonDataKinds.Phone.NUMBER) ?: ""

                // The normalized number replaces the raw one whenever the row has one.
                contactNumber =
                    cursor.getStringOrNull(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER)
                        ?: contactNumber

                val beneficiaryAccount = BeneficiaryAccount()

                beneficiaryAccount.accountName = contactName

                // Example: "0803 123 4567" becomes "08031234567".
                val cleanedNumber =
                    contactNumber.filter { !it.isWhitespace() }

                beneficiaryAccount.accountNumber = cleanedNumber

                beneficiaryAccount.isBranchUser = false

                beneficiaryAccount.rewardEnabled = true

                // Contacts without a display name are never added.
                if (!contactName.isNullOrEmpty()) {
                    // A null list leaves every contact reward-enabled. The lookup uses the number
                    // after whitespace is removed.
                    if (existingNumbers != null && !existingNumbers.contains(cleanedNumber)) {
                        beneficiaryAccount.rewardEnabled = false
                    }
                    beneficiaries.add(beneficiaryAccount)
                }
            }
        }
        // The cursor is closed after the loop only on a normal exit, since there is no finally
        // block.
        cursor?.close()
        // This set is the value that withContext returns to the caller.
        beneficiaries
    }
}
