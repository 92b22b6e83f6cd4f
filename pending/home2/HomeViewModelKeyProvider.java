package home2;

/**
 * Provides the home view model's class name as its key.
 */
public final class HomeViewModelKeyProvider implements rt.a_2 {
    public static String getKey() {
        // The key is derived from the class-name string through rs.d_2.d.
        return rs.d_2.d(HomeViewModelClassName.getClassName());
    }
}
