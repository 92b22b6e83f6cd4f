/*
 * Shows a downloaded receipt image and lets the user share it. onCreate inflates the layout, sets
 * up the toolbar and calls init. init reads the url, share_text and extension extras and starts
 * the download through downloadUtility. On success the file is shown in closeImage and the action
 * button is enabled; on failure a toast is shown and the screen finishes. The button hands the
 * file, as a FileProvider content URI, and the share text to bottomSheetUtility, then logs the
 * click.
 */
package co.dorrevia.core.ui.share_receipt;

import com.melvavo.branch.branch_demo_android.R;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.FileProvider;

import app.analytics5.ElementType;
import app.dialog2.DialogLauncher;
import app.ui.binding2.ProgressDialogBinding;

import analytics.ui.UiEventTracker;

import co.dorrevia.core.util.CertificateFingerprint;
import co.dorrevia.core.util.ImageDownloader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;


import kotlin.Unit;

public final class ShareReceiptActivity extends BaseShareReceiptActivity {
    private File shareFile;
    private String shareText;
    private String extension;
    private String shareUrl;

    /**
     * Filled by ShareReceiptFieldSetter during injection; it must be set before init calls
     * getDownloadUtility.
     */
    public ImageDownloader downloadUtility;

    /**
     * Filled during injection and read only when the share button is tapped.
     */
    public DialogLauncher bottomSheetUtility;

    public RequestManager imageLoader;

    public CertificateFingerprint certificateFingerprint;

    private ProgressDialogBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProgressDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        ActionBar toolbar = getSupportActionBar();
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.RECEIPT_TITLE));
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

        // Runs after super.onCreate, by which point the base class has injected the fields that
        // init uses.
        init();
    }

    private void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing bundle or key leaves these fields null; a null url finishes the screen
            // below.
            shareUrl = bundle.getString("url");
            shareText = bundle.getString("share_text");
            extension = bundle.getString("extension");
        }

        binding.actionButton.setOnClickListener(this::onShareButtonClicked);

        setImageLoader(Glide.with(this));

        // The spinner stays visible until the download callback hides it.
        binding.progressBar.setVisibility(View.VISIBLE);

        var url = shareUrl;
        if (url != null) {
            // Only a non-empty url starts a download.
            if (String.valueOf(url).length() > 0) {
                // The callback gets the downloaded file, or null on failure. It returns
                // Unit.INSTANCE because it implements a Kotlin function type.
                getDownloadUtility().loadImage(this, url, extension, (file) -> {
                    if (file != null) {
                        shareFile = file;
                        Glide.with(this)
                                .load(shareFile)
                                .into(binding.closeImage);
                        // Sharing is enabled only once a file is in hand.
                        binding.actionButton.setEnabled(true);
                        binding.progressBar.setVisibility(View.GONE);
                        binding.closeImage.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(ShareReceiptActivity.this, getString(R.string.DOWNLOAD_FAILED), Toast.LENGTH_LONG).show();
                        finish();
                    }
                    return Unit.INSTANCE;
                });
            }
        } else {
            // Without a url there is nothing to show, so the screen closes at once.
            finish();
        }
    }

    public DialogLauncher getBottomSheetUtility() {
        return bottomSheetUtility;
    }

    public ImageDownloader getDownloadUtility() {
        return downloadUtility;
    }

    public void setImageLoader(RequestManager imageLoader) {
        this.imageLoader = imageLoader;
    }

    /**
     * Without a share_text extra, a tap does nothing.
     */
    private void onShareButtonClicked(View view) {
        String text = shareText;
        if (text != null) {
            shareReceipt(text);
        }
    }

    /**
     * A null shareFile leaves uri null and passes that to the launcher.
     */
    private void shareReceipt(String text) {
        Uri uri = null;
        if (shareFile != null) {
            // The authority is the package name plus ".fileprovider" and must match a FileProvider
            // declared with that authority.
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", shareFile);
        }
        getBottomSheetUtility().shareReceipt(
                this,
                uri,
                screenName(),
                getString(R.string.SHARE_TITLE),
                text,
                "share_receipt"
        );
        // The click is tracked after the share sheet is requested, under the same screen name.
        getAnalyticsHelper().getCommonProperties().trackElementClick(screenName(), "share_button", ElementType.BUTTON);
    }

    /**
     * Used both as the analytics screen name and as the context for the share-button click.
     */
    @Override
    public String screenName() {
        return "share_receipt";
    }

}
