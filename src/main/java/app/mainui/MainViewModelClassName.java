package app.mainui;

public final class MainViewModelClassName {
    public static String getViewModelClassName() {
        // Supplies the fully qualified view-model class name as a fixed string.
        return "co.dorrevia.app.ui.main.MainViewModel";
    }
}
