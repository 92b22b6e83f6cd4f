package app.debitcards.ui;

import rs.d_2;

import rt.a_2;

public final class ManageCardViewModelClassProvider implements a_2 {

    /**
     * Exposes that class name through this module's provider method.
     */
    public static String provideClassName() {
        return d_2.d(ManageCardViewModelClassName.getClassName());
    }
}
