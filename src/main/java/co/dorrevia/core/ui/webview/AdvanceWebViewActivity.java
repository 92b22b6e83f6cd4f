/*
 * Hosts a full-screen web page whose address, toolbar title and accepted upload file types arrive
 * as intent extras built by IntentFactory. onCreate inflates the binding, sets up the toolbar,
 * then reads the extras and configures the web view. The pause, resume, destroy and
 * activity-result callbacks are each forwarded to that web view after the superclass call. The
 * page callback finishes the activity when navigation reaches a scheme with the home prefix.
 */
package co.dorrevia.core.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;

import co.dorrevia.core.util.AdvanceWebView;
import co.dorrevia.core.util.ViewExtensionsKt;

import app.ui.binding2.ToolbarWebViewBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

public final class AdvanceWebViewActivity extends InjectableActivity {
    
    /**
     * Shared factory; the marker argument only selects the public constructor and is ignored.
     */
    public static final IntentFactory FACTORY = new IntentFactory(null);
    
    /**
     * Entry point that delegates to FACTORY; any argument may be null, and a null url or title
     * means no page load or a hidden toolbar.
     */
    public static final Intent createIntent(Context context, String url, String title, String supportedFileType) {
        return FACTORY.buildIntent(context, url, title, supportedFileType);
    }
    
    /**
     * Set in onCreate and read by every lifecycle override, so those overrides assume onCreate has
     * already run.
     */
    private ToolbarWebViewBinding binding;
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // Activity results arrive at the activity, so they are handed on to the web view once the
        // superclass has seen them.
        binding.webView.handleActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ToolbarWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        // The toolbar must already be the support action bar before setUpWebView calls setTitle or
        // hides it.
        setUpToolbar();
        setUpWebView();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        
        binding.webView.onDestroy();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        
        binding.webView.onPause();
    }
    
    private void setUpToolbar() {
        setSupportActionBar(binding.toolbar);
        
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
    
    private void setUpWebView() {
        // The extra keys here must match those written in buildIntent; without a title the toolbar
        // is hidden rather than left blank.
        final String title = getIntent().getStringExtra("co.dorrevia.core.ui.webview.AdvanceWebViewActivity.extra.title");
        if (title != null) {
            setTitle(title);
        } else {
            ViewExtensionsKt.hide(binding.toolbar);
        }
        final String link = getIntent().getStringExtra("co.dorrevia.core.ui.webview.AdvanceWebViewActivity.extra.url");
        final String supportedFileType = getIntent().getStringExtra("co.dorrevia.core.ui.webview.AdvanceWebViewActivity.extra.supportedFileType");
        
        final AdvanceWebView webView = binding.webView;
        
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        
        webView.setWebViewCallback(this, webViewListener);
        webView.setOverrideUrl(true);
        webView.setMixedContentAllowed(false);
        
        // With no url extra the web view stays empty, but the screen still opens.
        if (link != null) {
            webView.loadUrl(link);
        }
        
        if (supportedFileType != null) {
            webView.setUploadableFileTypes(supportedFileType);
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        
        binding.webView.onResume();
    }
    
    /**
     * Created with the activity instance, so it exists before setUpWebView registers it; only
     * onUrlLoading acts, and the other callbacks do nothing.
     */
    private final AdvanceWebView.WebViewCallback webViewListener = new AdvanceWebView.WebViewCallback() {
        @Override
        public void onPageStarted(String url, Bitmap favicon) {
        }
        
        @Override
        public void onPageFinished(String url) {
        }
        
        @Override
        public void onUrlLoading(WebView webView, String scheme) {
            // A scheme starting with the home prefix closes this screen; any other or null scheme leaves it open.
            if (scheme != null && StringsKt.startsWith(scheme, "app://home.example", false)) {
                finish();
            }
        }
        
        @Override
        public void onPageCommitVisible(String url) {
        }
        
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, long contentLength, String mimetype, String filename) {
        }
        
        @Override
        public void onReceivedError(int errorCode, String description, String failingUrl) {
        }
    };
    
    @Override
    public String screenName() {
        // No screen name is reported for this activity.
        return null;
    }
    
    public static final class IntentFactory {
        private IntentFactory() {
        }
        
        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }
        
        public final Intent buildIntent(Context context, String url, String title, String supportedFileType) {
            Intent intent = new Intent(context, AdvanceWebViewActivity.class);
            intent.putExtra("co.dorrevia.core.ui.webview.AdvanceWebViewActivity.extra.url", url);
            intent.putExtra("co.dorrevia.core.ui.webview.AdvanceWebViewActivity.extra.title", title);
            intent.putExtra("co.dorrevia.core.ui.webview.AdvanceWebViewActivity.extra.supportedFileType", supportedFileType);
            
            return intent;
        }
    }
}
