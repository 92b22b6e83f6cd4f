/*
 * Renders the OTP step as VerifyEmailOtpScreen. It reads the email and the contact id from the
 * back stack entry's arguments. It then uses Hilt to get a ScreenExtraViewModel and an
 * EmailVerificationViewModel from the current ViewModelStoreOwner and passes them with the shared
 * AppNavigator. NavGraphKt registers it under a template path built from the same two argument
 * keys, so the keys read here must match that template. Navigation calls the four-argument invoke,
 * which unboxes the arguments and forwards them to render.
 */
package app.navigation2;

import android.os.BaseBundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import co.dorrevia.emailverification.viewmodel.EmailVerificationViewModel;
import co.dorrevia.emailverification.viewmodel.ScreenExtraViewModel;

import kotlin.Unit;

import emailoptions.VerifyEmailOtpScreenKt;

import kotlin.jvm.functions.Function4;

import androidx.hilt.navigation.compose.HiltViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavBackStackEntry;

import app.navigation4.AppNavigator;

import app.routes.Route;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

final class EmailVerificationDeepLinkContent extends Lambda implements Function4 {
    final AppNavigator appNavigator;

    public final void render(NavBackStackEntry backStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        BaseBundle arguments = backStackEntry.getArguments();
        // Both keys come from Route.EmailOtpRoute, the same object that builds the registered
        // template path. A missing bundle or a missing entry gives null here.
        String email = arguments != null ? arguments.getString(Route.EmailOtpRoute.instance.getEmailKey()) : null;
        BaseBundle arguments2 = backStackEntry.getArguments();
        String contactId = arguments2 != null ? arguments2.getString(Route.EmailOtpRoute.instance.getContactIdKey()) : null;
        // If either value is absent, the destination draws nothing. Returning before any composer
        // group starts keeps the start and end calls balanced.
        if (email == null || contactId == null) {
            return;
        }
        AppNavigator appNavigator = this.appNavigator;
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 8);
        // With no owner there is no store to hold the ViewModels, so rendering stops with an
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
        // The email and contact id are passed on as read; the only check made on them is that they
        // are non-null.
        VerifyEmailOtpScreenKt.VerifyEmailOtpScreen(appNavigator, screenExtraViewModel, email, contactId, (EmailVerificationViewModel) viewModel2, composer, 32840);
    }

    @Override
    public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
        // The scope argument is ignored; the change flags arrive boxed as a Number.
        render((NavBackStackEntry) backStackEntry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    EmailVerificationDeepLinkContent(AppNavigator appNavigator) {
        super(4);
        this.appNavigator = appNavigator;
    }
}
