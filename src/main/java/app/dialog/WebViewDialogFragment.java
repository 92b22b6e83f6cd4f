/*
 * Full-screen dialog showing a WebView that loads either a URL or an inline HTML string from the
 * arguments. A progress bar appears when navigation is intercepted and hides when a page finishes
 * or fails. Page start, finish and error events go to a listener looked up before each event, from
 * the target fragment or else the host activity. Back presses can step through history and, once
 * history runs out, ask before closing. Either dismiss path destroys the WebView.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melvavo.branch.branch_demo_android.R;

public class WebViewDialogFragment extends StyledDialogFragment {
    /**
     * Looked up again before every page event rather than kept from attach.
     */
    private WebViewDialogListener listener;
    private ProgressBar progressBar;
    private WebView webView;
    /**
     * The anonymous client holds a reference to this fragment; clearWebView detaches it from the
     * WebView before destroying it.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String str) {
            super.onPageFinished(view, str);
            updateListener();
            // The bar is hidden on both finish and error.
            progressBar.setVisibility(View.GONE);
            WebViewDialogListener webViewDialogListener = listener;
            if (webViewDialogListener != null) {
                webViewDialogListener.onPageFinished(str);
            }
        }

        @Override
        public void onPageStarted(WebView view, String str, Bitmap bitmap) {
            super.onPageStarted(view, str, bitmap);
            updateListener();
            WebViewDialogListener webViewDialogListener = listener;
            if (webViewDialogListener != null) {
                webViewDialogListener.onPageStarted(str);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(view, webResourceRequest, webResourceError);
            updateListener();
            progressBar.setVisibility(View.GONE);
            WebViewDialogListener webViewDialogListener = listener;
            if (webViewDialogListener != null) {
                webViewDialogListener.onReceivedError(null);
            }
        }

        // Covers the string-based overload used before API 24.
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView2, String str) {
            // Returning false lets the WebView load the URL itself.
            progressBar.setVisibility(View.VISIBLE);
            return false;
        }

        @Override
        @TargetApi(24)
        public boolean shouldOverrideUrlLoading(WebView webView2, WebResourceRequest webResourceRequest) {
            // Same handling for the request-based overload used from API 24.
            progressBar.setVisibility(View.VISIBLE);
            return false;
        }
    };

    /**
     * The order is needed: detach from the parent and drop the client before destroy. Nulling the
     * field makes a second call skip everything.
     */
    private void clearWebView() {
        this.listener = null;
        WebView webView2 = this.webView;
        if (webView2 != null) {
            if (webView2.getParent() instanceof ViewGroup) {
                ((ViewGroup) this.webView.getParent()).removeAllViews();
            }
            this.webView.setWebViewClient(null);
            this.webView.destroy();
            this.webView = null;
        }
    }

    // Picks the listener from the target fragment first, then from the host activity.
    private void updateListener() {
        Fragment fragment = getTargetFragment();
        if (fragment instanceof WebViewDialogListener) {
            this.listener = (WebViewDialogListener) fragment;
            return;
        }
        // requireActivity throws IllegalStateException if the fragment is not attached.
        FragmentActivity activity = requireActivity();
        if (activity instanceof WebViewDialogListener) {
            this.listener = (WebViewDialogListener) activity;
        } else {
            // Cleared when neither source implements the interface, so no stale listener stays.
            this.listener = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 (STYLE_NO_TITLE) with the platform's full-screen, title-less theme.
        setStyle(1, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View webViewInflated = layoutInflater.inflate(R.layout.webview_with_progress, viewGroup);
        this.webView = (WebView) webViewInflated.findViewById(R.id.web_view);
        this.progressBar = (ProgressBar) webViewInflated.findViewById(R.id.progress_bar);
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            // A URL wins, and the HTML string is used only when no URL key is present.
            if (bundle2.containsKey("co.dorrevia.core.ui.dialog.WebViewWithProgressDialogFragment.extras.url")) {
                this.webView.loadUrl(bundle2.getString("co.dorrevia.core.ui.dialog.WebViewWithProgressDialogFragment.extras.url"));
            } else if (bundle2.containsKey("co.dorrevia.core.ui.dialog.WebViewWithProgressDialogFragment.extras.htmlString")) {
                // The HTML bytes are Base64-encoded (flag 1 is NO_PADDING) and loaded with the
                // "base64" encoding, so characters such as # and % are not misread as URL syntax.
                this.webView.loadData(Base64.encodeToString(bundle2.getString("co.dorrevia.core.ui.dialog.WebViewWithProgressDialogFragment.extras.htmlString").getBytes(), 1), "text/html", "base64");
            }
            // A WebChromeClient is attached only when this flag is true.
            if (bundle2.getBoolean("co.dorrevia.core.ui.dialog.WebViewWithProgressDialogFragment.extras.chromeClient")) {
                this.webView.setWebChromeClient(new WebChromeClient());
            }
        }
        this.webView.setTag("test");
        // JavaScript is on for every page this dialog loads.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebViewClient(this.webViewClient);
        return webViewInflated;
    }

    @Override
    public void onStart() {
        super.onStart();
        setDialogWidth();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A Dialog subclass is used so back presses can be intercepted.
        return new Dialog(requireActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // Handled only when shouldHandleBack is true. History comes first, then a
                // confirmation if a message was supplied, and otherwise a normal close.
                if (WebViewDialogFragment.this.getArguments().getBoolean("co.dorrevia.core.ui.dialog.WebViewWithProgressDialogFragment.extras.shouldHandleBack", false)) {
                    if (WebViewDialogFragment.this.webView.canGoBack()) {
                        WebViewDialogFragment.this.webView.goBack();
                    } else if (WebViewDialogFragment.this.getArguments().containsKey("co.dorrevia.core.ui.dialog.WebViewWithProgressDialogFragment.extras.confirmCancelMessage")) {
                        WebViewDialogFragment.this.showCancelConfirmation();
                    } else {
                        super.onBackPressed();
                    }
                } else {
                    super.onBackPressed();
                }
            }
        };
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after super.dismiss, so the WebView is destroyed only once the dialog is dismissed.
        clearWebView();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        // Same cleanup for the state-loss path, so either way of closing releases the WebView.
        clearWebView();
    }

    public void showCancelConfirmation() {
        // Negative button has no listener and just closes the prompt; only the positive button
        // dismisses the fragment.
        new AlertDialog.Builder(requireActivity()).setMessage(getArguments().getString("co.dorrevia.core.ui.dialog.WebViewWithProgressDialogFragment.extras.confirmCancelMessage")).setNegativeButton(R.string.cancel_label, null).setPositiveButton(R.string.confirm_label, (dialogInterface, i) -> WebViewDialogFragment.this.onCancelConfirmed(dialogInterface, i)).create().show();
    }

    private void onCancelConfirmed(DialogInterface dialogInterface, int i) {
        // The inherited cancelled flag is set before dismiss, so it is already true while
        // dismissing.
        this.cancelled = true;
        dismiss();
    }
}
