package co.dorrevia.app.ui.my_account;

import rs.d_2;

import rt.a_2;

public final class MyAccountViewModelKeyProvider implements a_2 {

    public static String getViewModelKey() {
        // Derived from the class-name string, so it changes whenever that string changes.
        return d_2.d(MyAccountViewModelClassName.getViewModelClassName());
    }
}
