package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.UpgradeRequiredView;

public class UpgradeRequiredActivity extends Hilt_UpgradeRequiredActivity {

    Toolbar toolbar;

    UpgradeRequiredView upgradeRequiredView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView comes before binding, so the toolbar and upgrade view that the next lines
        // use come from this layout.
        setContentView(R.layout.upgrade_required_activity);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // The URI is built from getPackageName(), so it targets whichever package this build runs
        // as; startActivity throws ActivityNotFoundException if nothing on the device handles the
        // market scheme.
        upgradeRequiredView.getViewHolder().getDownloadButton().setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()))));
    }

    @Override
    public String screenName() {
        return "upgrade_required";
    }
}
