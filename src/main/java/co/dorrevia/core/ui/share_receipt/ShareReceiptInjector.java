/*
 * Contract that BaseShareReceiptActivity.inject casts its component to, in order to fill a
 * ShareReceiptActivity.
 */
package co.dorrevia.core.ui.share_receipt;

public interface ShareReceiptInjector {
    void injectActivity(ShareReceiptActivity activity);
}
