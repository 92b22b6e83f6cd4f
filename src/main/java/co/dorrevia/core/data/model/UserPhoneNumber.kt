/*
 * Holds a phone number and its calling code.
 */
package co.dorrevia.core.data.model

data class UserPhoneNumber(val callingCode: String?, val phoneNumber: String?){
    /**
     * Joined once at construction; Kotlin's nullable string concatenation turns a null part into
     * the text "null".
     */
    val phoneNumberWithCallingCode: String = callingCode + phoneNumber
}
