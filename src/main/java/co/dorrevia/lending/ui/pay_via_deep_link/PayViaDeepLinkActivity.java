/*
 * Reads the pay deep link that opened the screen, keeps its loan id, amount and debit card id, and
 * gives them to the presenter through the view getters. onCreate attaches the presenter before
 * parsing the link. Each onResume, which runs after onCreate, calls the presenter's onDestroy, and
 * that starts loading unless a load is already under way, so the values are set before the
 * presenter reads them. Both error dialogs use the status key that onStatus checks to close the
 * screen.
 */
package co.dorrevia.lending.ui.pay_via_deep_link;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.base.StatusListener;
import app.deeplink.ResourceIds;

import co.dorrevia.core.util.DeepLinkRouter;

public class PayViaDeepLinkActivity extends PayViaDeepLinkInjectableActivity
        implements PayViaDeepLinkView, StatusListener {

    /**
     * Set by injection before onCreate runs; null until then.
     */
    PayViaDeepLinkPresenter presenter;
    private String loanId;
    private String debitCardId;
    private int amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_via_deep_link_layout);
        presenter.attachView(this);
        parseDeepLink();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    private void parseDeepLink() {
        String intentAction = getIntent().getAction();
        Uri uri = getIntent().getData();
        // A link that fails any of these checks leaves loanId null and amount 0, which the
        // presenter rejects.
        if (Intent.ACTION_VIEW.equals(intentAction) && uri != null && DeepLinkRouter.isSupportedScheme(uri.getScheme())) {
            String supportedPath = uri.getHost();
            String lastPathSegment = uri.getLastPathSegment();
            // accepts both a "pay" host and a link whose last path segment is "pay"
            if ("pay".equals(supportedPath) || "pay".equals(lastPathSegment)) {
                loanId = uri.getQueryParameter("loan_id");
                try {
                    // The amount is parsed as a float and truncated, so 12.75 becomes 12; a
                    // missing or unparseable value gives 0.
                    amount = uri.getQueryParameter("amount") != null ? (int) Float.parseFloat(uri.getQueryParameter("amount")) : 0;
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                debitCardId = uri.getQueryParameter("debit_card_id");
            }
        }
    }

    @Override
    public void onStatus(String statusKey, boolean dismissed) {
        if ("linkLoadError".equals(statusKey)) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onDestroy();
    }

    @Override
    public void showServerError() {
        showTaggedError(R.string.payLinkErrorMessage, "linkLoadError");
    }

    @Override
    public String getLoanId() {
        return loanId;
    }

    @Override
    public String getDebitCardId() {
        return debitCardId;
    }

    @Override
    public void showLoanNotPayable() {
        showTaggedError(R.string.loanNotPayableMessage, "linkLoadError");
    }

    @Override
    public String screenName() {
        return "pay_via_deep_link";
    }

    @Override
    public int getAmount() {
        return amount;
    }

}
