package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.lifecycle.ViewPresenter;
import com.melvavo.branch.branch_demo_android.view.PayView;
import com.melvavo.branch.branch_demo_android.view.fragment.DialogCallback;

public class PayViaDeepLinkActivity extends BaseActivity implements PayView, DialogCallback {

    ViewPresenter presenter;

    private String loanId;
    private String debitCardId;

    private int amount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_via_deep_link;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attachView(this);

        parseDeepLink();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.refresh();
    }

    @Override
    public String getScreenName() {
        return "pay_via_deep_link";
    }

    /**
     * Fills the fields only for an ACTION_VIEW intent whose URI has scheme "branch" and host
     * "pay". For any other intent, loanId and debitCardId stay null and amount stays 0. A missing
     * query parameter also leaves its id null.
     */
    private void parseDeepLink() {
        String action = getIntent().getAction();
        Uri data = getIntent().getData();
        if (Intent.ACTION_VIEW.equals(action) && data != null && "branch".equals(data.getScheme())) {
            String host = data.getHost();
            if ("pay".equals(host)) {
                loanId = data.getQueryParameter("loan_id");
                amount = parseAmount(data.getQueryParameter("amount"));
                debitCardId = data.getQueryParameter("debit_card_id");
            }
        }
    }

    /**
     * Trims before parsing, so " 250 " gives 250. Null gives 0, and so does any text
     * Integer.parseInt rejects, such as "25.5" or a value beyond int range.
     */
    private static int parseAmount(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public String getDebitCardId() {
        return debitCardId;
    }

    @Override
    public String getLoanId() {
        return loanId;
    }

    @Override
    public int getAmount() {
        return amount;
    }

    @Override
    public void showNotOutstandingError() {
        // Uses the same tag as showLoadError, so onFragmentResult treats both errors alike.
        showErrorDialog(
            R.string.pay_via_deep_link_not_outstanding_error,
            "linkLoadError"
        );
    }

    @Override
    public void showLoadError() {
        showErrorDialog(
            R.string.pay_via_deep_link_load_error,
            "linkLoadError"
        );
    }

    /**
     * Ignores the cancelled flag, so dismissing the error dialog in any way finishes the activity.
     * Results with other tags do nothing.
     */
    @Override
    public void onFragmentResult(String tag, boolean cancelled) {
        if ("linkLoadError".equals(tag)) {
            finish();
        }
    }
}
