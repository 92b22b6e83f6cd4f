package co.dorrevia.core.ui.receiver;

/**
 * Implemented by the application component; fills the injected fields of a
 * ShareReceiptSelectorReceiver when it receives its first broadcast.
 */
public interface ShareReceiptSelectorReceiverInjector {
    void injectShareReceiptSelector(ShareReceiptSelectorReceiver receiver);
}
