package co.dorrevia.emailverification.data.model

import androidx.annotation.Keep
import email.BaseScreenExtras
import email.HasCustomerContactId
import uo.c_2

@Keep
data class EmailVerificationResponse(
    @c_2("customer_contact_id")
    override val customerContactId: String?
) : BaseScreenExtras(),HasCustomerContactId
