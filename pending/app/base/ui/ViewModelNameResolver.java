package app.base.ui;

import rs.d_2;

public final class ViewModelNameResolver implements rt.a_2 {
    public static String resolveViewModelName() {
        // Passes the view model's qualified class name through d_2.d and returns that result.
        return d_2.d(InvestmentsViewModelNames.viewModelClassName());
    }
}
