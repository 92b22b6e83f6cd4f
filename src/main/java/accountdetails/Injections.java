package accountdetails;

import co.dorrevia.core.util.ViewHelper;

/**
 * Sets the fields AccountDetailsLoadFragment declares itself; the tracked-fragment fields go
 * through BaseTrackedFragmentInjector.
 */
public final class Injections {
    private Injections() {
    }

    public static void injectViewHelper(AccountDetailsLoadFragment instance, ViewHelper viewHelper) {
        instance.viewHelper = viewHelper;
    }
}
