/*
 * Renders the email verified destination as VerifyEmailSuccessScreen. Render uses Hilt to get a
 * ScreenExtraViewModel from the current ViewModelStoreOwner and passes it with the shared
 * AppNavigator. Unlike the OTP destination it reads no arguments from the back stack entry.
 * NavGraphKt registers it for the verified route.
 */
package app.navigation2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import co.dorrevia.emailverification.viewmodel.ScreenExtraViewModel;

import kotlin.Unit;

import emailoptions.VerifyEmailSuccessScreenKt;

import kotlin.jvm.functions.Function4;

import androidx.hilt.navigation.compose.HiltViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavBackStackEntry;

import app.navigation4.AppNavigator;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

final class ScreenExtraDeepLinkContent extends Lambda implements Function4 {
    final AppNavigator appNavigator;

    public final void render(NavBackStackEntry backStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(backStackEntry, "it");
        AppNavigator appNavigator = this.appNavigator;
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 8);
        // With no owner there is no store for the ViewModel, so rendering stops with an
        // IllegalStateException.
        if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(storeOwner, composer, 8);
        composer.startReplaceableGroup(564614654);
        // The ViewModel lives in the owner's store, so every recomposition gets the same instance
        // while that owner exists.
        ViewModel viewModel = ViewModelKt.viewModel(ScreenExtraViewModel.class, storeOwner, null, factory, null, composer, 0, 16);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        VerifyEmailSuccessScreenKt.VerifyEmailSuccessScreen(appNavigator, (ScreenExtraViewModel) viewModel, composer, 72);
    }

    @Override
    public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
        // The scope argument is ignored; the change flags arrive boxed as a Number.
        render((NavBackStackEntry) backStackEntry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    ScreenExtraDeepLinkContent(AppNavigator appNavigator) {
        super(4);
        this.appNavigator = appNavigator;
    }
}
