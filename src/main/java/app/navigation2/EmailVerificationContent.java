/*
 * Renders the screen for the manual email route as EmailVerificationScreen. It uses Hilt to get a
 * ScreenExtraViewModel and an EmailVerificationViewModel from the current ViewModelStoreOwner,
 * then passes both to that screen with the captured AppNavigator. NavGraphKt wraps an instance in
 * a composable lambda and registers it for this route. Navigation calls the four-argument invoke,
 * which unboxes the arguments and forwards them to render. Both ViewModels come from the same
 * owner's store, so later renders for that owner get the same instances back.
 */
package app.navigation2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import co.dorrevia.emailverification.viewmodel.EmailVerificationViewModel;
import co.dorrevia.emailverification.viewmodel.ScreenExtraViewModel;

import kotlin.Unit;

import emailoptions.EmailVerificationScreen;

import kotlin.jvm.functions.Function4;

import androidx.hilt.navigation.compose.HiltViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavBackStackEntry;

import app.navigation4.AppNavigator;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

final class EmailVerificationContent extends Lambda implements Function4 {
    /**
     * The one navigator that NavGraphKt gives to every destination in the graph; it reaches the
     * screen unchanged.
     */
    final AppNavigator appNavigator;

    public final void render(NavBackStackEntry backStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(backStackEntry, "it");
        AppNavigator appNavigator = this.appNavigator;
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 8);
        // With no owner there is no store to keep the ViewModel in, so rendering stops with an
        // IllegalStateException.
        if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(storeOwner, composer, 8);
        composer.startReplaceableGroup(564614654);
        ViewModel viewModel = ViewModelKt.viewModel(ScreenExtraViewModel.class, storeOwner, null, factory, null, composer, 0, 16);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        ScreenExtraViewModel screenExtraViewModel = (ScreenExtraViewModel) viewModel;
        // The second lookup repeats the same group sequence for the other ViewModel type. Each
        // start call must keep its matching end call so the composer can line up the groups across
        // recompositions.
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner storeOwner2 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 8);
        if (storeOwner2 == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        ViewModelProvider.Factory factory2 = HiltViewModelKt.createHiltViewModelFactory(storeOwner2, composer, 8);
        composer.startReplaceableGroup(564614654);
        ViewModel viewModel2 = ViewModelKt.viewModel(EmailVerificationViewModel.class, storeOwner2, null, factory2, null, composer, 0, 16);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        EmailVerificationViewModel emailVerificationViewModel = (EmailVerificationViewModel) viewModel2;
        EmailVerificationScreen.EmailVerificationScreen(appNavigator, screenExtraViewModel, emailVerificationViewModel, composer, 584);
    }

    @Override
    public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
        // The first argument, the destination's scope, is not used; the change flags arrive boxed
        // as a Number.
        render((NavBackStackEntry) backStackEntry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    EmailVerificationContent(AppNavigator appNavigator) {
        super(4);
        this.appNavigator = appNavigator;
    }
}
