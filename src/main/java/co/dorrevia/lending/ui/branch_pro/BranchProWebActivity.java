/*
 * Hosts a web flow inside an AdvanceWebView. The launching Intent, built by
 * Companion.createIntent, supplies a start URL, a redirect marker, an upload file type, an
 * optional drop-off question, an auto-reject marker and a net-banking switch. URL callbacks watch
 * for a back-navigation path and for the redirect marker. On a redirect they ask the view model to
 * fetch lending account details, with flags chosen from the URL. observeState reacts to that fetch
 * by showing a loader, finishing the flow or showing an error toast. The device back button, the
 * toolbar up button and the back URL all go through showDropOffOrExit, whose picker result later
 * arrives in onStatus.
 */
package co.dorrevia.lending.ui.branch_pro;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import analytics.ui.UiEventTracker;

import app.base.StatusListener;

import app.binding.WebViewScreenBinding;

import co.dorrevia.core.data.model.BranchProFinboxAnalytics;
import co.dorrevia.core.data.model.DropOffReason;
import co.dorrevia.core.data.model.PickerValue;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.data.remote.event.Property;
import co.dorrevia.core.util.AdvanceWebView;
import co.dorrevia.core.util.ErrorReporter;

import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;

import app.dialog2.DialogLauncher;
import app.dialog2.PickerDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.deeplink.ResourceIds;

import resource.Result;

import app.analytics5.ElementType;
import app.analytics5.PropertyMapper;

@AndroidEntryPoint
public final class BranchProWebActivity extends HiltWebActivityBase
    implements StatusListener {
  public static final Companion Companion = new Companion();

  public static final int DEFAULT_FLAGS = 8;

  /**
   * Resolved on first getValue() and kept in this activity's ViewModelStore, so repeated
   * getViewModel calls return the same instance.
   */
  private final Lazy<BranchProWebActivityViewModel> viewModel;

  private WebViewScreenBinding binding;

  private String endPoint;

  /**
   * Substring that marks the redirect URL; while null, URL callbacks never trigger an account
   * fetch or finish.
   */
  private String redirectionString;

  /**
   * Overwritten from the extras in setupWebView, and used only outside the net-banking flow.
   */
  private String supportedFileType = "";

  /**
   * When null, every back action skips the rationale picker and goes straight to navigateBack.
   */
  private DropOffReason dropOffReason;

  private String autoRejectString;

  private boolean netBankingFlow;

  @Inject
  public DialogLauncher bottomSheetUtility;

  @Inject
  public Gson gson;

  /**
   * Last picker shown by showDropOffOrExit; onStatus and buildEventProperties read its selection,
   * and it stays null if no picker was ever shown.
   */
  private PickerDialogFragment rationaleSheet;

  public BranchProWebActivity() {
    // Nothing is resolved here: the factory, store and creation extras are fetched on first
    // getValue(). That first call must come after the activity is attached, and here it first
    // happens from observeState during onCreate.
    ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);
    viewModel = new ViewModelLazy<>(
        Reflection.getOrCreateKotlinClass(BranchProWebActivityViewModel.class),
        new ViewModelStoreProvider(this),
        factoryProducer, () -> getDefaultViewModelCreationExtras());
  }

  /**
   * Builds the analytics properties array for the onStatus action. When the user
   * cancels the sheet, only the `option` is included without a `value`.
   */
  private Property[] buildEventProperties(String option) {
    if (Intrinsics.areEqual(option, "cancelled")) {
      return new Property[] {
        new Property("option", option)};
    }
    // The value property uses the selection's display name, while onStatus passes the selection's
    // raw value as the option; both become null when no picker or no selection exists.
    PickerValue selectedValue = rationaleSheet != null ? rationaleSheet.getSelectedValue() : null;
    return new Property[] {
        new Property("option", option), 
        new Property(
            "value", 
            selectedValue != null ? selectedValue.getDisplayName() : null)};
  }

  private void navigateBack() {
    // Every back step is logged as a back_pressed click before any navigation happens.
    this.getAnalyticsHelper().getCommonProperties().trackElementClick(
        this.screenName(),
        "back_pressed",
        ElementType.BUTTON);
    // Web history is used first. Only when the page cannot go back does the default handling run,
    // through super, because this class overrides onBackPressed to call showDropOffOrExit and
    // would otherwise loop.
    if (binding.webView.canGoBack()) {
      binding.webView.goBack();
    } else {
      super.onBackPressed();
    }
  }

  private void showDropOffOrExit() {
    DropOffReason reason = dropOffReason;
    Unit shown;
    // shown stays null only when no DropOffReason was passed, and then the screen navigates back
    // at once. Otherwise the picker is shown and back is not taken here; onStatus navigates back
    // once it is called.
    if (reason == null) {
      shown = null;
    } else {
      DialogLauncher launcher = getBottomSheetUtility();
      FragmentManager supportFragmentManager = this.getSupportFragmentManager();
      rationaleSheet = launcher.showDropOffPicker(
          supportFragmentManager, 
          reason.getQuestion(),
          reason.getOptions());
      shown = Unit.INSTANCE;
    }
    if (shown == null) {
      navigateBack();
    }

  }

  private void setupWebView() {
    this.observeState();
    Bundle extras = this.getIntent().getExtras();
    // Without extras every field keeps its initial value: the null endPoint means no page loads,
    // supportedFileType stays "" and netBankingFlow stays false.
    if (extras != null) {
      this.endPoint = extras.getString("co.dorrevia.lending.ui.branch_pro.BranchProWebActivity.extra.endPoint", null);
      this.redirectionString = extras.getString("co.dorrevia.lending.ui.branch_pro.BranchProWebActivity.extra.redirectionString", null);
      this.supportedFileType = extras.getString("co.dorrevia.lending.ui.branch_pro.BranchProWebActivity.extra.supportedFileType", "*/*");
      this.dropOffReason = (DropOffReason) extras.getParcelable("co.dorrevia.lending.ui.branch_pro.BranchProWebActivity.extra.dropOffReason");
      this.autoRejectString = extras.getString("co.dorrevia.lending.ui.branch_pro.BranchProWebActivity.extra.autoRejectString", null);
      // A missing key reads as false, so the regular upload flow is the default.
      this.netBankingFlow = extras.getBoolean("co.dorrevia.lending.ui.branch_pro.BranchProWebActivity.extra.isNetBankingFlow");
    }

    // Shows the bottom progress bar before the first load; see updateProgress for the 0/100
    // handling.
    this.updateProgress(0);
    AdvanceWebView webView = binding.webView;
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setOverrideUrl(true);
    webView.setListener(this, new AdvanceWebView.WebViewCallback() {
      @Override
      public void onDownload(
          String url,
          String userAgent,
          String contentDisposition,
          long contentLength,
          String mimeType,
          String extraHeader
      ) {
      }

      @Override
      public void onReceivedError(int errorCode, String description, String failingUrl) {
      }

      @Override
      public void onReceivedTitle(String title) {
      }

      @Override
      public void shouldOverrideUrlLoading(WebView view, String url) {
        // handled records that the auto-reject branch has already chosen the fetch flags; the
        // fallback fetch below runs only while it stays null.
        Unit handled = null;
        if (url != null) {
          // A URL containing /navigation/back acts like the device back button. Processing does
          // not stop here, so the same URL is still checked against the redirect marker.
          if (StringsKt.contains(url, "/navigation/back", false)) {
            showDropOffOrExit();
          }
        }

        // With no redirect marker configured, nothing further happens for any URL.
        String redirect = redirectionString;
        if (redirect != null) {
          if (url != null) {
            if (!StringsKt.contains(url, redirect, false)) return;
            // Only the redirect URL goes on. In the net-banking flow, one containing "success=true" fetches
            // account details and any other finishes the screen.
            if (netBankingFlow) {
              if (StringsKt.contains(url, "success=true", false)) {
                getViewModel().fetchLendingAccountDetails(true, false, false, true);
              } else {
                // Finishing here skips the fetch, so observeState receives no result for a
                // net-banking return without success=true.
                BranchProWebActivity.this.finish();
              }
            } else {
              // For example, with autoRejectString "abc", a redirect URL containing "abc" calls
              // fetchLendingAccountDetails(true, false, false, false), and any other redirect URL
              // calls it with (false, true, false, false).
              String autoReject = autoRejectString;
              if (autoReject != null) {
                if (StringsKt.contains(url, autoReject, false)) {
                  getViewModel().fetchLendingAccountDetails(true, false, false, false);
                } else {
                  getViewModel().fetchLendingAccountDetails(false, true, false, false);
                }

                handled = Unit.INSTANCE;
              }

              // handled is still null only when autoRejectString is null; that case makes the same
              // call as a non-matching URL above.
              if (handled == null) {
                getViewModel().fetchLendingAccountDetails(false, true, false, false);
              }
            }
          }
        }

      }

      @Override
      public void onPageFinished(String url) {
      }

      @Override
      public void onPageStarted(String url, Bitmap favicon) {
      }
    });
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        // Feeds the page load percentage into updateProgress, which hides the bar at 100.
        updateProgress(newProgress);
        super.onProgressChanged(view, newProgress);
      }
    });
    webView.setMixedContentAllowed(false);
    String url = this.endPoint;
    if (url != null) {
      webView.loadUrl(url);
    }

    // Net-banking pages get FinboxBridge exposed to JavaScript as BankConnectAndroid. Other flows
    // instead limit file uploads to supportedFileType.
    if (this.netBankingFlow) {
      webView.addJavascriptInterface(new FinboxBridge(this), "BankConnectAndroid");
    } else {
      webView.setUploadableFileTypes(this.supportedFileType);
    }

  }

  private void observeState() {
    // Bound to this activity's lifecycle, so results are delivered only while it is started and
    // the observer is removed on destroy.
    getViewModel().getLendingAccountDetails().observe(this, new Observer() {
      @Override
      public final void onChanged(Object value) {
        Result result = (Result) value;
        // Empty is shown as a loading state; any Result subtype other than these three is ignored.
        if (result instanceof Result.Empty) {
          BranchProWebActivity.this.setLoadingVisible(true);
        } else if (result instanceof Result.Success) {
          BranchProWebActivity.this.setLoadingVisible(false);
          BranchProWebActivity.this.getBranch1SupportUtility().finishFlow(BranchProWebActivity.this);
          BranchProWebActivity.this.finish();
        } else if (result instanceof Result.Failure) {
          BranchProWebActivity.this.setLoadingVisible(false);
          Context context = BranchProWebActivity.this;
          Toast.makeText(context, context.getString(R.string.errorMessage), Toast.LENGTH_LONG).show();
          BranchProWebActivity.this.finish();
        }
      }
    });
  }

  private BranchProWebActivityViewModel getViewModel() {
    return viewModel.getValue();
  }

  private void setupToolbar() {
    this.setSupportActionBar(binding.toolbar);
    ActionBar actionBar = this.getSupportActionBar();
    if (actionBar != null) {
      // The up arrow enabled here is handled in onOptionsItemSelected, which routes it through the
      // drop-off check.
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

  }

  /**
   * 0 shows the bar, 100 hides it and any other value only updates progress. Values
   * arrive from onProgressChanged in the 0 to 100 range.
   */
  private void updateProgress(int progress) {
    // For example, a load reporting 0, 45 and then 100 shows the bar, sets it to 45, then hides
    // it. Progress is never reset, so the next 0 shows the bar with its last value until a new one
    // arrives.
    ProgressBar progressBar = binding.progressBottom;
    if (progress != 0) {
      if (progress != 100) {
        progressBar.setProgress(progress);
      } else {
        progressBar.setVisibility(View.GONE);
      }
    } else {
      progressBar.setVisibility(View.VISIBLE);
    }

  }

  private void setLoadingVisible(boolean visible) {
    // 0 and 8 are View.VISIBLE and View.GONE.
    binding.progressTop.setVisibility(visible ? 0 : 8);
  }

  public final DialogLauncher getBottomSheetUtility() {
    return bottomSheetUtility;
  }

  public final Gson getGson() {
    return gson;
  }

  /**
   * Handles the result of the rationale bottom sheet: records the chosen option
   * (or the cancellation) and navigates back to the previous screen.
   */
  @Override
  public void onStatus(String triggeredFrom, boolean isCancelled) {
    // option stays null when the picker was not cancelled but has no selection, or none was shown;
    // the event is still logged, with a null option.
    String option = null;
    if (isCancelled) {
      option = "cancelled";
    } else {
      if (rationaleSheet != null) {
        PickerValue selectedValue = rationaleSheet.getSelectedValue();
        if (selectedValue != null) {
          option = selectedValue.getValue();
        }
      }

    }
    // Logged for every result, including cancellation, before leaving.
    getAnalyticsHelper().getCommonProperties().trackEvent(
        screenName(),
        "rationale_bottom_sheet",
        PropertyMapper.toPropertyMap(kotlin.collections.ArraysKt.asList(buildEventProperties(option))),
        EventAction.CLICKED
    );
    // Back navigation follows every picker result, so the picker is not shown again here;
    // navigateBack still consumes web history first.
    navigateBack();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Each activity result also goes to the web view after the base class has handled it.
    binding.webView.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // binding must be assigned before setupToolbar and setupWebView, because both dereference it.
    this.binding = WebViewScreenBinding.inflate(this.getLayoutInflater());
    this.setContentView(binding.getRoot());
    this.setupToolbar();
    this.setupWebView();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Releases the web view after the base class has finished its own teardown.
    binding.webView.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only the up button is acted on, yet true is returned for every item, so no menu item reaches
    // the default handling.
    if (item.getItemId() == android.R.id.home) {
      showDropOffOrExit();
    }

    return true;
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Keeps the web view's pause and resume in step with the activity.
    binding.webView.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    binding.webView.onResume();
  }

  /**
   * Returns the analytics screen identifier used to track events for this screen.
   */
  @Override
  public String screenName() {
    return "branch_pro";
  }

  @Override
  public AssetManager getAssets() {
    // Assets come from this activity's Resources.
    return this.getResources().getAssets();
  }

  @Override
  public void onBackPressed() {
    // Device back always goes through the drop-off check; the default back behaviour is reached
    // only through navigateBack.
    showDropOffOrExit();
  }

  public static final class Companion {
    public final Intent createIntent(
        Context context,
        String url,
        String redirectionString,
        String supportedFileType,
        DropOffReason dropOffReason,
        String autoRejectString,
        boolean netBankingFlow
    ) {
      Intent intent = new Intent(context, BranchProWebActivity.class);
      intent.putExtra("co.dorrevia.lending.ui.branch_pro.BranchProWebActivity.extra.endPoint", url);
      intent.putExtra("co.dorrevia.lending.ui.branch_pro.BranchProWebActivity.extra.redirectionString", redirectionString);
      intent.putExtra("co.dorrevia.lending.ui.branch_pro.BranchProWebActivity.extra.supportedFileType", supportedFileType);
      intent.putExtra("co.dorrevia.lending.ui.branch_pro.BranchProWebActivity.extra.dropOffReason", dropOffReason);
      intent.putExtra("co.dorrevia.lending.ui.branch_pro.BranchProWebActivity.extra.autoRejectString", autoRejectString);
      intent.putExtra("co.dorrevia.lending.ui.branch_pro.BranchProWebActivity.extra.isNetBankingFlow", netBankingFlow);
      return intent;
    }

    private Companion() {
    }
  }

  /**
   * JavaScript bridge exposed to the bank-connect page; forwards Finbox events to analytics.
   */
  public final class FinboxBridge {
    private final Context context;

    @JavascriptInterface
    public final void onError(String event) {
      // A null event parses to null and a malformed one throws; either way the exception is caught
      // and reported rather than passed back to the page's JavaScript.
      try {
        BranchProFinboxAnalytics analytics = this.parseAnalytics(event);
        EventTracker tracker = getEventTracker();
        String errorType = analytics.getErrorType();
        String reason = analytics.getReason();
        String linkId = analytics.getLinkId();

        // This array keeps null entries for absent fields, while the list built below for the UI
        // tracker leaves them out.
        tracker.track(
            EventAction.VIEWED_ERROR, 
            screenName(), 
            "upload_statement_error", 
            new Property[] {
            errorType != null ? new Property("error_type", errorType) : null, 
            reason != null ? new Property("reason", reason) : null, 
            linkId != null ? new Property("link_id", linkId) : null});
        List<Property> properties = new ArrayList<>();
        String listErrorType = analytics.getErrorType();
        if (listErrorType != null) {
          properties.add(new Property("error_type", listErrorType));
        }

        String listReason = analytics.getReason();
        if (listReason != null) {
          properties.add(new Property("reason", listReason));
        }

        String listLinkId = analytics.getLinkId();
        if (listLinkId != null) {
          properties.add(new Property("link_id", listLinkId));
        }

        BranchProWebActivity.this.getAnalyticsHelper().getUiEventTracker().trackScreenWithProps(
            screenName(), 
            "upload_statement_error", 
            PropertyMapper.toPropertyMap(properties));
      } catch (Exception e) {
        ErrorReporter.reportError(new RuntimeException("Unhandled Finbox onError() event on " + screenName() + " " + e.getMessage()));
      }

    }

    @JavascriptInterface
    public final void onExit(String event) {
      try {
        BranchProFinboxAnalytics analytics = this.parseAnalytics(event);
        // The exit message is sent even when it is null; only a failed parse stops the click from
        // being logged.
        BranchProWebActivity.this.getAnalyticsHelper()
            .getUiEventTracker().trackElementClick(
                screenName(), 
                "closed_finbox", 
                ElementType.BUTTON, 
                PropertyMapper.putProperty("message", analytics.getMessage()));
      } catch (Exception e) {
        ErrorReporter.reportError(new RuntimeException("Unhandled Finbox onExit() event on " + screenName() + " " + e.getMessage()));
      }

    }

    @JavascriptInterface
    public final void onInfo(String event) {
      try {
        BranchProFinboxAnalytics analytics = this.parseAnalytics(event);

        // Unlike onError, these properties are built even when a field is null.
        getEventTracker().track(
            EventAction.VIEWED, 
            screenName(), 
            "upload_statement_info", 
            new Property[] {
            new Property("link_id", analytics.getLinkId()),
            new Property("event_name", analytics.getEventName()),
            new Property("message", analytics.getMessage())});
      } catch (Exception e) {
        ErrorReporter.reportError(new RuntimeException("Unhandled Finbox onInfo() event on " + screenName() + " " + e.getMessage()));
      }

    }

    @JavascriptInterface
    public final void onResult(String event) {
    }

    @JavascriptInterface
    public final void onSuccess(String event) {
      try {
        BranchProFinboxAnalytics analytics = this.parseAnalytics(event);
        getEventTracker().track(
            EventAction.VIEWED, 
            screenName(), 
            "upload_statement_success", 
            new Property[] {
            new Property("link_id", analytics.getLinkId()),
            new Property("entity_id", analytics.getEntityId())});

        // status starts the map, then link_id and entity_id are added; the same two ids also go to
        // the event tracker above.
        Map map = PropertyMapper.putProperty(
            "status",
            analytics.getStatus());
        map.put("link_id", analytics.getLinkId());
        map.put("entity_id", analytics.getEntityId());
        BranchProWebActivity.this.getAnalyticsHelper().getScreenTracker()
            .logEvent(screenName(), "upload_statement_success", map);
      } catch (Exception e) {
        ErrorReporter.reportError(new RuntimeException("Unhandled Finbox onSuccess() event on " + screenName() + " " + e.getMessage()));
      }

    }

    public final BranchProFinboxAnalytics parseAnalytics(String event) {
      // Gson returns null for a null event and throws JsonSyntaxException for malformed JSON, so
      // callers catch the exception.
      Object parsed = BranchProWebActivity.this.getGson().fromJson(event, BranchProFinboxAnalytics.class);
      return (BranchProFinboxAnalytics) parsed;
    }

    public FinboxBridge(Context mContext) {
      this.context = mContext;
    }
  }
}
