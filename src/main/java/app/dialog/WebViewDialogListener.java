/*
 * Callbacks for page start, finish and load errors from a WebView dialog, in addition to
 * StatusListener's members.
 */
package app.dialog;

import android.webkit.WebResourceError;

import app.base.StatusListener;

public interface WebViewDialogListener extends StatusListener {
    void onReceivedError(WebResourceError webResourceError);

    void onPageStarted(String str);

    void onPageFinished(String str);
}
