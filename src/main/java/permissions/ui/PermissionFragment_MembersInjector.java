package permissions.ui;

import co.dorrevia.core.util.ProductFragmentHelper;

/**
 * Field setters of PermissionFragment, called by the fragment component after the
 * BaseTrackedFragment setters.
 */
public final class PermissionFragment_MembersInjector {
    private PermissionFragment_MembersInjector() {
    }

    public static void injectScreenExtraResolver(PermissionFragment instance, ProductFragmentHelper screenExtraResolver) {
        instance.screenExtraResolver = screenExtraResolver;
    }
}
