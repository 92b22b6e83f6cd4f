package home2;

/**
 * Supplies the fully qualified class name of the home view model.
 */
public final class HomeViewModelClassName {
    public static String getClassName() {
        // Feeds HomeViewModelKeyProvider.getKey; editing this string changes the derived key.
        return "co.dorrevia.home.ui.HomeViewModel";
    }
}
