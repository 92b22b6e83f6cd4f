/*
 * Static setter that fills BaseViewFragment's NavigationHandler field before its view is created.
 */
package app.base;

import co.dorrevia.core.util.NavigationHandler;

public final class BaseViewFragmentInjector {

    public static void setUiHelper(BaseViewFragment instance, NavigationHandler arg) {
        instance.uiHelper = arg;
    }
}
