package app.base.ui;

import dagger.internal.Preconditions;

public final class ViewModelNameResolver {
    public static String resolveViewModelName() {
        // Passes the view model's qualified class name through Preconditions.checkNotNullFromProvides and returns that result.
        return Preconditions.checkNotNullFromProvides(InvestmentsViewModelNames.viewModelClassName());
    }
}
