/*
 * Supplies that class-name string for injection, and Dagger's provides-check rejects a null
 * result.
 */
package app.debitcards.ui;

import dagger.internal.Preconditions;


public final class ManageCardViewModelClassProvider {

    public static String provideClassName() {
        return Preconditions.checkNotNullFromProvides(ManageCardViewModelClassName.getClassName());
    }
}
