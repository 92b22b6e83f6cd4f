/*
 * Static setters that assign ShareReceiptActivity's public dependency fields, one field per
 * method. Each writes its second argument into a field of the first, without null checks.
 */
package co.dorrevia.core.ui.share_receipt;

import app.dialog2.DialogLauncher;

import co.dorrevia.core.util.CertificateFingerprint;
import co.dorrevia.core.util.ImageDownloader;

public final class ShareReceiptFieldSetter {
    /**
     * Writes the certificateFingerprint field.
     */
    public static void setReceiptUtility(ShareReceiptActivity receiptUtility,
                                         CertificateFingerprint fileHelper) {
        receiptUtility.certificateFingerprint = fileHelper;
    }

    public static void setDownloadUtility(ShareReceiptActivity downloadUtility,
                                          ImageDownloader downloadUtility2) {
        // init reads this field through getDownloadUtility, so it must be set before onCreate's
        // init call.
        downloadUtility.downloadUtility = downloadUtility2;
    }

    public static void setBottomSheetUtility(ShareReceiptActivity bottomSheetUtility,
                                             DialogLauncher bottomSheetUtility2) {
        bottomSheetUtility.bottomSheetUtility = bottomSheetUtility2;
    }
}
