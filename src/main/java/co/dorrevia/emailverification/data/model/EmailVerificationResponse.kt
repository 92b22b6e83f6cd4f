/*
 * Holds the customer contact id read from JSON field customer_contact_id and exposes it as screen
 * extras through HasCustomerContactId.
 */
package co.dorrevia.emailverification.data.model

import androidx.annotation.Keep
import email.BaseScreenExtras
import email.HasCustomerContactId
import com.google.gson.annotations.SerializedName

@Keep
data class EmailVerificationResponse(
    @SerializedName("customer_contact_id")
    private val customerContactId: String?
) : BaseScreenExtras(),HasCustomerContactId {
    override fun getCustomerContactId(): String? = customerContactId
}
