/*
 * Copies plain text to the system clipboard, with optional toast feedback. The three shortcut
 * methods fill in the toast flag and the message, and each one calls copyTextWithOptions, which
 * returns whether the copy succeeded.
 */
package co.dorrevia.core.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.melvavo.branch.branch_demo_android.R;
/**
 * Utility class for copying text to clipboard
 */

public class ClipboardUtils {

    public static boolean copyText(Context context, String clipName, String clipText) {
        // The default message is passed, but the toast is turned off, so nothing is shown.
        return copyTextWithOptions(context, clipName, clipText, false, R.string.text_copied);
    }

    public static boolean copyTextWithToast(Context context, String clipName, String clipText, @StringRes int messageId) {
        return copyTextWithOptions(context, clipName, clipText, true, messageId);
    }

    public static boolean copyTextWithFlag(Context context, String clipName, String clipText, boolean showToast) {
        return copyTextWithOptions(context, clipName, clipText, showToast, R.string.text_copied);
    }

    /**
     * Any exception while getting the clipboard service or setting the clip is logged and turned
     * into false. For example, a null service fails at setPrimaryClip and ends up in the catch.
     */
    public static boolean copyTextWithOptions(Context context, String clipName, String clipText, boolean showToast, @StringRes int messageId) {
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(clipName, clipText);
            clipboard.setPrimaryClip(clip);
            if (showToast)
                Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
            return true;
        } catch (Exception e) {
            BranchLog.exception(ClipboardUtils.class, e);
            if (showToast) {
                // The failure toast always uses the fixed failure text, whatever messageId was
                // passed.
                Toast.makeText(context, R.string.text_failed_to_copy, Toast.LENGTH_SHORT).show();
            }
            return false;
        }
    }
}
