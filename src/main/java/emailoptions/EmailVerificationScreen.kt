@file:JvmName("EmailVerificationScreen")

package emailoptions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.navigation4.AppNavigator
import app.outcome.Outcome
import app.routes.EmailValidationKt
import app.routes.Route
import co.dorrevia.emailverification.viewmodel.EmailVerificationViewModel
import co.dorrevia.emailverification.viewmodel.ScreenExtraViewModel
import com.melvavo.branch.branch_demo_android.R
import email.HasCustomerContactId

/**
 * Destination of the email_manually route: the user types an address, it is sent through
 * EmailVerificationViewModel.sendEmail, and a successful send leads to the otp route with the
 * address and the returned contact id.
 */
@Composable
fun EmailVerificationScreen(
    appNavigation: AppNavigator,
    screenExtraViewModel: ScreenExtraViewModel,
    emailVerificationViewModel: EmailVerificationViewModel
) {
    val sendEmailState = emailVerificationViewModel.sendEmailState.collectAsState()
    val email = remember { mutableStateOf("") }
    // The send state starts at Loading and may hold an earlier Success, so only a send made here
    // leads on.
    val sent = remember { mutableStateOf(false) }

    Column(modifier = Modifier.padding(dimensionResource(R.dimen.screen_padding))) {
        OutlinedTextField(
            value = email.value,
            onValueChange = { email.value = it.trim() },
            label = { Text(stringResource(R.string.email_manually_label)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        Button(
            onClick = {
                sent.value = true
                emailVerificationViewModel.sendEmail(email.value)
            },
            enabled = EmailValidationKt.isValidEmail(email.value),
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(R.string.email_manually_continue))
        }
    }

    LaunchedEffect(sendEmailState.value) {
        val state = sendEmailState.value
        if (sent.value && state is Outcome.Success<*>) {
            sent.value = false
            val contactId = (state.data as HasCustomerContactId).customerContactId
            appNavigation.navigateToPath(Route.EmailOtpRoute.instance.buildPath(email.value, contactId))
        }
    }
}
