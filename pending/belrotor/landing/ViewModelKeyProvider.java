package belrotor.landing;

import injection.Factory;

import provision.ProviderUtils;

public final class ViewModelKeyProvider implements Factory {

    public static String viewModelKey() {
        // The name is a constant literal, so this non-null check always passes.
        return ProviderUtils.requireNonNull(ViewModelClassName.viewModelClassName());
    }

}
