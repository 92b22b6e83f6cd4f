/*
 * Assigns the presenter field of a RepaymentReceiptFragment directly.
 */
package repayment;

public final class RepaymentReceiptFragment_MembersInjector {

    public static void injectPresenter(RepaymentReceiptFragment fragment, RepaymentReceiptPresenter presenter) {
        fragment.presenter = presenter;
    }

}
