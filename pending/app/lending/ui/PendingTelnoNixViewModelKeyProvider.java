package app.lending.ui;

public final class PendingTelnoNixViewModelKeyProvider implements rt.a_2 {
    public static String getViewModelKey() {
        // The key is computed from the view model name, so both must change together.
        String viewModelName = PendingTelnoNixViewModelName.getViewModelName();
        return rs.d_2.d(viewModelName);
    }
}
