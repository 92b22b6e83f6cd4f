/*
 * Drives navigation through a list of serialized view data, leaving subclasses to decide where the
 * list comes from, how fragment arguments are bundled and how a fragment is started. navigate
 * resolves the current entry (by stored position, else by screen name, else the first) and offers
 * it to the fragment handlers in turn. navigateWithAction offers a button action to the action
 * handlers instead. Both run inside runNavigation, which turns failures into error reports and,
 * for stale data, a back navigation. Position, screen name and extra data are set through chained
 * setters before navigating.
 */
package app.albevel;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialog2.DialogLauncher;
import navigation.ActivityNavigationHandler;
import navigation.NativeFragmentNavigationHandler;
import navigation.PermissionNavigationHandler;
import app.navigation.handlers.BaseNavigationHandler;
import app.navigation.handlers.ProductNavigationHandler;
import app.navigation.handlers.ShareSpotlightNavigationHandler;
import app.navigation.handlers.ViewNavigationHandler;

import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.ui.common.PendingFragment;
import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.core.util.ImageDownloader;
import co.dorrevia.core.util.BranchLog;
import co.dorrevia.core.util.PermissionHelper;
import co.dorrevia.core.util.NavigationHandler;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class AlbeVelController implements AlbeVelNavigator {
    @NonNull
    private final Activity activity;
    @NonNull
    private final Gson gson;
    @NonNull
    private final PermissionHelper permissionsUtility;
    @NonNull
    private final NavigationHandler branch1SupportUtility;
    @NonNull
    private final DialogLauncher bottomSheetUtility;
    @NonNull
    private final ImageDownloader downloadUtility;

    private String screenName;
    private Integer position;
    private Map<String, String> additionalData;

    /**
     * Built on the first getNavigators call rather than during construction, so each handler
     * receives the fully constructed controller, and the same list is returned afterwards. Order
     * matters because navigateWithAction stops at the first handler that accepts the action.
     */
    @NonNull
    private final Lazy<List<BaseNavigationHandler>> navigators = LazyKt.lazy(() -> CollectionsKt.listOf(
            new ViewNavigationHandler(this),
            new ShareSpotlightNavigationHandler(this),
            new ProductNavigationHandler(this)
    ));

    /**
     * Same lazy scheme for the handlers that navigate tries on the current view data: permission,
     * then native fragment, then activity, and the first that handles the data wins.
     */
    @NonNull
    private final Lazy<List<navigation.NavigationHandler>> fragmentNavigators = LazyKt.lazy(() -> CollectionsKt.listOf(
            new PermissionNavigationHandler(this),
            new NativeFragmentNavigationHandler(this),
            new ActivityNavigationHandler(this)
    ));

    public AlbeVelController(@NonNull Activity activity,
                                    @NonNull Gson gson,
                                    @NonNull PermissionHelper permissionsUtility,
                                    @NonNull NavigationHandler branch1SupportUtility,
                                    @NonNull DialogLauncher bottomSheetUtility,
                                    @NonNull ImageDownloader downloadUtility) {
        this.activity = activity;
        this.gson = gson;
        this.permissionsUtility = permissionsUtility;
        this.branch1SupportUtility = branch1SupportUtility;
        this.bottomSheetUtility = bottomSheetUtility;
        this.downloadUtility = downloadUtility;
    }

    /**
     * Runs the navigation body, then logs and absorbs any Exception it throws. DirtyViewsException
     * is tested before NavigationException because it is a subclass; in the reverse order, stale
     * data would only be reported and would never trigger navigateBack. Plain NavigationException
     * failures are reported silently. Anything else, such as an IndexOutOfBoundsException from an
     * out-of-range position, goes to reportError.
     */
    public final void runNavigation(@NonNull Function0<Unit> navigationFunction) {
        try {
            navigationFunction.invoke();
        } catch (Exception ex) {
            BranchLog.exception(getClass(), ex);
            if (ex instanceof DirtyViewsException) {
                ErrorReporter.reportSilently(ex);
                navigateBack();
            } else if (ex instanceof NavigationException) {
                ErrorReporter.reportSilently(ex);
            } else {
                ErrorReporter.reportError(ex);
            }
        }
    }

    /**
     * Creates the arguments bundle for the serialized view.
     *
     * @return The arguments bundle for this controller
     */
    @NonNull
    public abstract Bundle createArguments();

    /**
     * Creates a list of the serialized view data to use for this controller.
     *
     * @return The serialized view data to use for this controller
     */
    @NonNull
    public abstract List<AlbeVelData> getAlbeVelData();

    /**
     * Starts a fragment with the given pending fragment.
     *
     * @param pendingFragment Fragment to start
     */
    public abstract void startFragment(@NonNull PendingFragment pendingFragment);

    @NonNull
    public Activity getActivity() {
        return activity;
    }

    @NonNull
    public Gson getGson() {
        return gson;
    }

    @NonNull
    public PermissionHelper getPermissionsUtility() {
        return permissionsUtility;
    }

    @NonNull
    public NavigationHandler getSupportUtility() {
        return branch1SupportUtility;
    }

    @NonNull
    public DialogLauncher getBottomSheetUtility() {
        return bottomSheetUtility;
    }

    @NonNull
    public ImageDownloader getDownloadUtility() {
        return downloadUtility;
    }

    /**
     * Stays null until setAdditionalData is called, and subclasses pass it as is into their
     * argument bundles and intents.
     */
    @Nullable
    public final Map<String, String> getAdditionalData() {
        return additionalData;
    }

    public final String getScreenName() {
        return screenName;
    }

    public final Integer getPosition() {
        return position;
    }

    @NonNull
    public final List<navigation.NavigationHandler> getFragmentNavigators() {
        return fragmentNavigators.getValue();
    }

    @NonNull
    public final List<BaseNavigationHandler> getNavigators() {
        return navigators.getValue();
    }

    /**
     * Marks an expected navigation failure, so runNavigation reports it silently instead of as an
     * error.
     */
    public static class NavigationException extends RuntimeException {
        private final String m;
        private final Throwable c;

        public NavigationException(String m, Throwable c) {
            super(m, c);
            this.m = m;
            this.c = c;
        }

        public NavigationException(String m) {
            this(m, null);
        }

        @Override
        public String getMessage() {
            return m;
        }

        @Override
        public Throwable getCause() {
            return c;
        }
    }

    /**
     * Signals that the view data changed behind the controller; runNavigation reports it and then
     * calls navigateBack.
     */
    public static class DirtyViewsException extends NavigationException {
        private final String m;
        private final Throwable c;

        public DirtyViewsException(String m, Throwable c) {
            super(m, c);
            this.m = m;
            this.c = c;
        }

        public DirtyViewsException(String m) {
            this(m, null);
        }

        @Override
        public String getMessage() {
            return m;
        }

        @Override
        public Throwable getCause() {
            return c;
        }
    }

    @Override
    public void navigate() {
        runNavigation(() -> {
            // This is null only when the chosen list entry is itself null, because an empty list
            // already throws inside resolveCurrentViewData.
            final AlbeVelData currentPayload = currentViewData(this);
            if (currentPayload == null) {
                throw new NavigationException("Unable to fetch current serialized view data");
            }
            for (navigation.NavigationHandler navigation : getFragmentNavigators()) {
                if (navigation.handle(currentPayload)) {
                    return Unit.INSTANCE;
                }
            }
            // Reached only when every fragment handler returned false for the data.
            throw new NavigationException("navigate() unable to find appropriate destination using fragment data");
        });
    }

    @Override
    public void navigateBack() {
        // The base back behaviour opens sign-in through the support utility with the flag set to
        // true; ProductViewController replaces it.
        getSupportUtility().openSignIn(getActivity(), true);
    }

    @Override
    public void navigateWithAction(@NonNull ButtonAction action) {
        runNavigation(() -> {
            // Enum constants are compared by identity, and any other action name is rejected
            // before a handler sees it.
            if (action.getName() != ButtonAction.ActionName.NAVIGATE) {
                throw new NavigationException("navigateWithAction() must be called with a NAVIGATE " +
                        "action");
            }
            for (BaseNavigationHandler navigation : getNavigators()) {
                if (navigation.handleAction(action)) {
                    return Unit.INSTANCE;
                }
            }
            throw new NavigationException("navigateWithAction() unable to find appropriate " +
                    "destination for action");
        });
    }

    @NonNull
    @Override
    public AlbeVelController setPosition(int position) {
        // The int is boxed into the Integer field. Until this is called, position stays null and
        // resolveCurrentViewData falls back to the screen name.
        this.position = position;
        return this;
    }

    @NonNull
    @Override
    public AlbeVelController setScreenName(@NonNull String screenName) {
        this.screenName = screenName;
        return this;
    }

    @NonNull
    @Override
    public AlbeVelController setAdditionalData(@NonNull Map<String, String> additionalData) {
        this.additionalData = additionalData;
        return this;
    }

    /**
     * Picks the entry to navigate from. With a position set, it indexes the list directly, so an
     * out-of-range value throws. Without one, it scans for the first entry whose screen name
     * equals the stored name, skipping null entries, and records that index so later calls go
     * straight to it. Example: for names [home, cart, pay], screen name "cart" and no position, it
     * finds index 1, sets position to 1 and returns the cart entry. No name, or no match, returns
     * the first entry without setting a position.
     */
    @Nullable
    private AlbeVelData resolveCurrentViewData() {
        final List<AlbeVelData> albeVelData = getAlbeVelData();
        // An empty list fails here with a NavigationException, which runNavigation reports
        // silently.
        if (albeVelData.isEmpty()) {
            throw new NavigationException("Serialized view data list is empty");
        }

        final Number currentPosition = getPosition();

        if (currentPosition == null) {
            final String currentScreenName = getScreenName();
            if (currentScreenName != null) {
                final int size = albeVelData.size();
                for (int idx = 0; idx < size; idx++) {
                    final AlbeVelData viewData = albeVelData.get(idx);
                    if (Intrinsics.areEqual(viewData != null ? viewData.getScreenName() : null, currentScreenName)) {
                        setPosition(idx);
                        return viewData;
                    }
                }
            }
            return CollectionsKt.firstOrNull(albeVelData);
        } else {
            return albeVelData.get(currentPosition.intValue());
        }
    }

    @Nullable
    public static AlbeVelData currentViewData(@NonNull AlbeVelController controller) {
        return controller.resolveCurrentViewData();
    }
}
