package app.mainui;

import rs.d_2;

import rt.a_2;

public final class MainViewModelKeyProvider implements a_2 {
    /**
     * Returns whatever d_2.d derives from the class-name string above.
     */
    public static String getViewModelKey() {
        return d_2.d(MainViewModelClassName.getViewModelClassName());
    }
}
