/*
 * Groups a user id, calling code, masked phone number and account fields.
 */
package co.dorrevia.core.data.model

data class RecoveryQuestionsData(
    val originalUserId: String,
    val callingCode: String,
    val maskedPhoneNumber: String,
    val questionsAccountFields: List<AccountField>
)
