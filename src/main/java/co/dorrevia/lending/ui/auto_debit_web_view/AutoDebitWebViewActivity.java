/*
 * Runs the auto-debit enrollment screen: on each resume the presenter fetches enrollment data,
 * then either completes at once or calls showAutoDebitUrl, which opens a web view dialog. The
 * dialog listener callbacks watch for the postback URL, marking enrollment pending when it starts
 * loading, then closing the dialog and finishing with RESULT_OK when it finishes. Load errors and
 * positive dialog actions finish with RESULT_CANCELED instead.
 */
package co.dorrevia.lending.ui.auto_debit_web_view;

import com.melvavo.branch.branch_demo_android.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebResourceError;

import co.dorrevia.core.data.remote.event.EventAction;

import analytics2.AppEvent;

import app.dialog.WebViewDialogFragment;
import app.dialog.WebViewDialogListener;


public class AutoDebitWebViewActivity extends AutoDebitWebViewBaseActivity implements AutoDebitWebView, WebViewDialogListener {

    AutoDebitWebViewPresenter presenter;

    /**
     * Non-null only while a dialog opened by showAutoDebitUrl is up; onStatus and
     * dismissWebViewDialog clear it.
     */
    private WebViewDialogFragment webViewDialog;

    @Override
    public void onPageStarted(String url) {
        if (url==null)return;
        // The PENDING status is recorded as soon as the postback page starts, even if it never
        // finishes.
        if (url.endsWith("/api/postback/cashfree/auto_debit")) {
            presenter.markAutoDebitPending();
        }
    }

    @Override
    public void onPageFinished(String url) {
        // Page views are tracked before the null check, so a null URL is still reported.
        getEventTracker().track(EventAction.VIEWED, screenName(), url);
        getAnalyticsHelper().getScreenTracker().trackView(screenName(),url);
        if (url==null)return;
        if (url.endsWith("/api/postback/cashfree/auto_debit")) {
            dismissWebViewDialog();
            onAutoDebitCompleted();
        }
    }

    @Override
    public void onReceivedError(WebResourceError error) {
        if(error == null)
            return;
        // The "loadError" tag is the action onStatus matches to cancel and close the screen.
        showErrorDialog(getString(R.string.LOAD_ERROR_MESSAGE), "loadError");
    }

    @Override
    public void onStatus(String action, boolean doPositiveAction) {
        webViewDialog = null;
        if(doPositiveAction)
            getAnalyticsHelper().getTracker().trackEvent(screenName(), "web_view", null, EventAction.CANCELED);
        //if we need to check for any different action for positive or negative just check the action and doPositiveAction
        if (("loadError".equals(action))|| doPositiveAction) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onAutoDebitCompleted() {
        getAnalyticsHelper().getAppEventTracker().logEvent(AppEvent.AUTO_DEBIT_COMPLETED);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showAutoDebitUrl(String url) {
        webViewDialog = new WebViewDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("co.dorrevia.core.ui.dialog.WebViewWithProgressDialogFragment.extras.url", url);
        webViewDialog.setArguments(bundle);
        webViewDialog.show(getSupportFragmentManager(), WebViewDialogFragment.class.getName());
    }

    @Override
    public String screenName() {
        return "auto_debit_web_view";
    }

    @Override
    protected void trackScreenView() {
        super.trackScreenView();
        getAnalyticsHelper().getAppEventTracker().logEvent(AppEvent.AUTO_DEBIT_INITIATED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auto_debit_web_view);
        // The base class injects presenter from a context-available listener that fires inside
        // super.onCreate, so attachView must come after it.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
        dismissWebViewDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onReset();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // presenter.onDestroy calls loadEnrollment whenever no request is outstanding, so each
        // resume refetches unless one is already in flight.
        presenter.onDestroy();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, AutoDebitWebViewActivity.class);
    }

    private void dismissWebViewDialog() {
        if(webViewDialog != null) {
            // Allowing state loss avoids the exception a plain dismiss throws once the activity
            // has saved its state, as it may have by onDestroy.
            webViewDialog.dismissAllowingStateLoss();
            webViewDialog = null;
        }
    }


}
