/*
 * Declares the injection entry point that fills a RepaymentReceiptFragment's members.
 */
package repayment;

public interface RepaymentReceiptComponent {
    void inject(RepaymentReceiptFragment repaymentReceiptFragment);
}
