/*
 * Shows the email options screen from screen extras that the view model loads. While the state is
 * Idle it shows a spinner. On Success with EmailOptionScreenExtras it shows a scaffold with a top
 * bar, an optional description, a Google sign-in entry and a row that leads to manual email entry.
 * The LaunchedEffect asks for this screen's extras once, and the collected state recomposes the
 * screen when the result arrives. Any other result or extras type shows nothing.
 */
package emailoptions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.emailverification.component.BranchTopBar
import app.emailverification.component.GoogleSignIn
import app.emailverification.component.LoadingSpinner
import app.emailverification.component.TitleText
import app.emailverification.component.showTitleRow
import app.navigation4.AppNavigator
import app.outcome.ExtensionResult
import app.resources4.ResourceIds
import app.routes.Route
import co.dorrevia.emailverification.viewmodel.ScreenExtraViewModel
import email.EmailOptionScreenExtras

@Composable
fun EmailOptionsScreen(appNavigation: AppNavigator, screenExtraViewModel: ScreenExtraViewModel) {
    // Each new value emitted by the view model's state recomposes this function with the updated
    // result.
    val result by screenExtraViewModel.screenExtraState.collectAsState()
    when (result) {
        is ExtensionResult.Idle -> LoadingSpinner()
        is ExtensionResult.Success -> {
            // An explicit cast is needed because result is a delegated property, which Kotlin will
            // not smart-cast after the is check.
            val screenExtra = (result as ExtensionResult.Success).data
            when (screenExtra) {
                is EmailOptionScreenExtras -> Scaffold(
                    topBar = { BranchTopBar(screenExtra.toolbar, Color.Black, { appNavigation.finishHostActivity() }) },
                    content = { paddingValues ->
                        Column(
                            modifier = Modifier.padding(paddingValues),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The description is optional; when it is null no title text is drawn
                            // above the sign-in entry.
                            screenExtra.description?.let {
                                TitleText(it)
                            }
                            GoogleSignIn(screenExtra.googleSignInLabel, appNavigation)
                            Divider()
                            // Tapping this row navigates to the manual email entry route, while
                            // the top bar's action finishes the host activity.
                            showTitleRow(screenExtra.title, resourceId = ResourceIds.secondResourceId) { appNavigation.navigateToPath(Route.EmailManuallyRoute.instance.route) }
                            Divider()
                        }
                    }
                )
                else -> {}
            }
        }
        else -> {}
    }
    // With Unit as key, the fetch runs once when the screen enters composition and is not repeated
    // on later recompositions.
    LaunchedEffect(Unit) {
        // Passes this screen's route and the expected extras class, which the Success branch then
        // checks for.
        screenExtraViewModel.fetchScreenExtra(Route.EmailOptionsRoute.instance.route, EmailOptionScreenExtras::class.java)
    }
}
