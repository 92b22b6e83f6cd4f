/*
 * Wires a WebView client, a chrome client and a download listener once at construction. Each
 * forwards to the single callback given by setListener and does nothing while it is null. File
 * picking spans two calls: the page's chooser request is kept in pendingFileCallback while the
 * activity starts a system chooser. The activity must pass its result to onActivityResult to
 * answer it. At most one request is pending at a time, and onDestroy answers a leftover one before
 * destroying the view.
 */
package co.dorrevia.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView of the app's web screens. It reports page, URL, error and download events to one
 * WebViewCallback, can keep mixed content out, and lets the page pick a file of the given types
 * through the host activity.
 */
public class AdvanceWebView extends WebView {
    /** Request code of the file chooser that the host activity starts for the page. */
    public static final int REQUEST_CODE_FILE_PICKER = 51426;

    /** Events of the page. Every method is optional. */
    public interface WebViewCallback {
        default void onPageStarted(String url, Bitmap favicon) {}

        default void onPageFinished(String url) {}

        default void onPageCommitVisible(String url) {}

        default void onReceivedError(int errorCode, String description, String failingUrl) {}

        default void onReceivedTitle(String title) {}

        /** A URL about to load while overriding is on; the page still loads it. */
        default void shouldOverrideUrlLoading(WebView view, String url) {}

        default void onUrlLoading(WebView view, String url) {}

        default void onDownload(String url, String userAgent, String contentDisposition, long contentLength, String mimeType, String extraHeader) {}

        default void onDownloadStart(String url, String userAgent, String contentDisposition, long contentLength, String mimeType, String fileName) {}
    }

    private Activity activity;
    private WebViewCallback callback;
    private boolean overrideUrl;
    private String uploadableFileTypes = "*/*";
    private ValueCallback<Uri[]> pendingFileCallback;

    public AdvanceWebView(Context context) {
        super(context);
        init();
    }

    public AdvanceWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdvanceWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // DOM storage is turned on for every instance, before any page loads.
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (callback != null) {
                    callback.onPageStarted(url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (callback != null) {
                    callback.onPageFinished(url);
                }
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                if (callback != null) {
                    callback.onPageCommitVisible(url);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only errors of the main frame are reported; failures of images, scripts and
                // other subresources are dropped.
                if (callback != null && request.isForMainFrame()) {
                    callback.onReceivedError(error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (overrideUrl && callback != null) {
                    String url = request.getUrl().toString();
                    callback.shouldOverrideUrlLoading(view, url);
                    // Both hooks receive the same URL, in this order.
                    callback.onUrlLoading(view, url);
                }
                // Returning false lets the WebView load the URL itself whether or not overriding
                // is on, so the callback can observe navigation but not cancel it.
                return false;
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (callback != null) {
                    callback.onReceivedTitle(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
                // The page's chooser parameters are ignored; the accepted types come from
                // setUploadableFileTypes instead.
                return AdvanceWebView.this.openFileChooser(filePathCallback);
            }
        });
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                if (callback != null) {
                    // The platform passes mimeType before contentLength, but both callbacks take
                    // them in the other order. onDownload always gets null as its last argument.
                    callback.onDownload(url, userAgent, contentDisposition, contentLength, mimeType, null);
                    // The file name is the last path segment of the URL. A download of
                    // .../files/report.pdf yields "report.pdf", and a URL with no path yields
                    // null.
                    callback.onDownloadStart(url, userAgent, contentDisposition, contentLength, mimeType, Uri.parse(url).getLastPathSegment());
                }
            }
        });
    }

    /** The activity starts the file chooser and hands its result back through onActivityResult. */
    public void setListener(Activity activity, WebViewCallback callback) {
        // Both may be null; a null activity makes every later file request of the page fail.
        this.activity = activity;
        this.callback = callback;
    }

    public void setWebViewCallback(Activity activity, WebViewCallback callback) {
        setListener(activity, callback);
    }

    /** When true, every URL the page navigates to is reported before it loads. */
    public void setOverrideUrl(boolean overrideUrl) {
        this.overrideUrl = overrideUrl;
    }

    public void setMixedContentAllowed(boolean allowed) {
        getSettings().setMixedContentMode(allowed
                ? WebSettings.MIXED_CONTENT_ALWAYS_ALLOW : WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    /** MIME types the page may upload, such as "application/pdf"; null allows any type. */
    public void setUploadableFileTypes(String mimeTypes) {
        this.uploadableFileTypes = mimeTypes != null ? mimeTypes : "*/*";
    }

    private boolean openFileChooser(ValueCallback<Uri[]> filePathCallback) {
        if (activity == null) {
            // Returning false tells the WebView the chooser was not handled, and the given
            // callback is not kept.
            return false;
        }
        // A chooser still open is answered with no file before the new one starts.
        if (pendingFileCallback != null) {
            pendingFileCallback.onReceiveValue(null);
        }
        pendingFileCallback = filePathCallback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(uploadableFileTypes);
        // The chooser title is null, so the system's default title is shown.
        activity.startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE_FILE_PICKER);
        return true;
    }

    /** Passes the chosen file to the page; other request codes are ignored. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with no pending request, such as a second delivery of the same result, is
        // ignored.
        if (requestCode != REQUEST_CODE_FILE_PICKER || pendingFileCallback == null) {
            return;
        }
        Uri[] result = null;
        // Only the single URI from getData is passed; a cancelled chooser or an empty result
        // answers the page with null.
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            result = new Uri[]{data.getData()};
        }
        pendingFileCallback.onReceiveValue(result);
        // Cleared after answering, so neither onDestroy nor the next chooser answers the same
        // callback again.
        pendingFileCallback = null;
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    public void onDestroy() {
        // A chooser still waiting is answered with null so the page does not keep waiting on it.
        // destroy follows, and after that the view must not be used.
        if (pendingFileCallback != null) {
            pendingFileCallback.onReceiveValue(null);
            pendingFileCallback = null;
        }
        destroy();
    }
}
