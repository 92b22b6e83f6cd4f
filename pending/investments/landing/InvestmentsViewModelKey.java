package investments.landing;

import factory.KeyFactory;

import keys.KeyUtils;

public final class InvestmentsViewModelKey implements KeyFactory {
    public static String viewModelKey() {
        // Key built from the class name above, so renaming the view model changes the key.
        return KeyUtils.keyOf(InvestmentsViewModelName.viewModelClassName());
    }
}
