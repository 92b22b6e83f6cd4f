/*
 * Builds the navigation host. NavHost fills in any omitted arguments, remembers one AppNavigator
 * around the controller, and passes Navigation Compose a graph builder that maps four routes to
 * this package's content lambdas. In the defaults mask, bit 1 marks the modifier as omitted, bit 2
 * the controller and bit 4 the start destination. Omitted values become Modifier.Companion, a
 * remembered controller and the email options route. The change bits in dirty let the body be
 * skipped, and the restart lambda re-runs the function with the values resolved on this pass.
 */
package app.navigation2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.navigation.compose.NavHostKt;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;

import app.navigation4.AppNavigator;

import app.routes.Route;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

public final class NavGraphKt {
    /**
     * Main navigation host for the app.
     *
     * @param modifier         Modifier for styling/positioning
     * @param navController    NavHostController instance
     * @param startDestination The starting route
     */
    public static final void NavHost(Modifier modifier, NavHostController navController, String startDestination, Composer parentComposer, final int changed, final int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(1378867770);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        // A defaulted modifier sets both modifier bits, 2 and 4. Otherwise composer.changed
        // chooses 4 for a changed value or 2 for an unchanged one.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int navControllerDefault = defaults & 2;
        if (navControllerDefault != 0) {
            dirty |= 16;
        }
        String route;
        // The route's change bits are 128 for unchanged and 256 for changed; a defaulted route is
        // recorded as unchanged.
        if ((changed & 896) == 0) {
            int startDestinationDirty;
            if ((defaults & 4) == 0) {
                route = startDestination;
                if (composer.changed(startDestination)) {
                    startDestinationDirty = 256;
                } else {
                    startDestinationDirty = 128;
                }
            } else {
                route = startDestination;
                startDestinationDirty = 128;
            }
            dirty |= startDestinationDirty;
        } else {
            route = startDestination;
        }
        NavHostController currentNavController;
        // Example: changed 0 and defaults 7 give dirty = 6 | 16 | 128 = 150, and 150 & 731 = 146.
        // So if the composer is skipping, the whole body is skipped, graph building included.
        if (navControllerDefault == 2 && (dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentNavController = navController;
        } else {
            composer.startDefaults();
            // This branch runs on restarts, because NavHostRestart passes changed | 1. The values
            // captured on the previous pass are reused. The mask -113 clears bits 16 to 64 and
            // -897 clears bits 128 to 512, which drops the change state for the controller and the
            // route.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (navControllerDefault != 0) {
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                currentNavController = navController;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (navControllerDefault != 0) {
                    currentNavController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 8);
                    dirty &= -113;
                } else {
                    currentNavController = navController;
                }
                if ((defaults & 4) != 0) {
                    route = Route.EmailOptionsRoute.instance.getRoute();
                    dirty &= -897;
                }
            }
            composer.endDefaults();
            composer.startReplaceableGroup(-3687241);
            // The AppNavigator is created on the first composition and read back from the slot
            // table after that, so all four destinations share one instance. Later passes keep it
            // even if a different controller is passed in.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new AppNavigator(currentNavController);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            final AppNavigator appNavigator = (AppNavigator) remembered;

            // NavHost runs this graph builder. Each composable call registers one route with no
            // declared arguments or deep links, plus a content lambda that captures appNavigator.
            final class NavGraphContent extends Lambda implements Function1 {
                NavGraphContent() {
                    super(1);
                }

                public final void buildGraph(NavGraphBuilder navGraphBuilder) {
                    Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
                    NavGraphBuilderKt.composable(navGraphBuilder, Route.EmailOptionsRoute.instance.getRoute(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1017497003, true, new ScreenExtraContent(appNavigator)));
                    NavGraphBuilderKt.composable(navGraphBuilder, Route.EmailManuallyRoute.instance.getRoute(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(1492303486, true, new EmailVerificationContent(appNavigator)));
                    Route.EmailOtpRoute otpRoute = Route.EmailOtpRoute.instance;
                    // The OTP destination is registered under a template built from the email and
                    // contact id keys, which EmailVerificationDeepLinkContent reads back from the
                    // entry's arguments.
                    NavGraphBuilderKt.composable(navGraphBuilder, otpRoute.buildTemplatePath(otpRoute.getEmailKey(), otpRoute.getContactIdKey()), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-779164259, true, new EmailVerificationDeepLinkContent(appNavigator)));
                    NavGraphBuilderKt.composable(navGraphBuilder, Route.EmailVerifiedRoute.instance.getRoute(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(1244335292, true, new ScreenExtraDeepLinkContent(appNavigator)));
                }

                @Override
                public Object invoke(Object obj) {
                    buildGraph((NavGraphBuilder) obj);
                    return Unit.INSTANCE;
                }
            }

            // The flag word moves this function's change bits into NavHost's argument order. The
            // route bits 128/256 shift right by three to 16/32, and the modifier bits 2/4 shift
            // left by six to 128/256.
            NavHostKt.NavHost(currentNavController, route, currentModifier, null, null, null, null, null, null, new NavGraphContent(), composer, ((dirty >> 3) & 112) | 8 | ((dirty << 6) & 896), 504);
        }
        // A non-null scope means this function can be recomposed on its own, so it gets a lambda
        // that does so.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = currentModifier;
            final NavHostController restartNavController = currentNavController;
            final String restartRoute = route;

            final class NavHostRestart extends Lambda implements Function2 {
                NavHostRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force) {
                    // Replays the call with the modifier, controller and route resolved on this
                    // pass and the original defaults mask. Setting bit 1 makes the defaults branch
                    // reuse those values.
                    NavGraphKt.NavHost(restartModifier, restartNavController, restartRoute, restartComposer, changed | 1, defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }

            scope.updateScope(new NavHostRestart());
        }
    }
}
