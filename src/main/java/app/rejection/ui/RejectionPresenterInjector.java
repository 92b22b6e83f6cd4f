/*
 * Stores a presenter in RejectionFragment's package-private field during injection.
 */
package app.rejection.ui;

public final class RejectionPresenterInjector{
    public static void injectPresenter(RejectionFragment instance1, RejectionPresenter presenter) {
        instance1.rejectionPresenter = presenter;
    }
}
