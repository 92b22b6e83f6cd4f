/*
 * Handles incoming view intents whose URI uses the branch scheme, sending the user to a screen
 * chosen by the URI host.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.melvavo.branch.branch_demo_android.R;

public class DeepLinkToAlbeVelActivity extends Hilt_DeepLinkToAlbeVelActivity {
    private void handleIntent() {
        final String action = getIntent().getAction();
        final Uri data = getIntent().getData();

        // Only ACTION_VIEW with a URI is handled; any other intent, or a scheme other than branch,
        // leaves this screen open without navigating.
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            if ("branch".equals(data.getScheme())) {
                String host = data.getHost();

                if ("edit-account".equals(host)) {
                    navigator.navigateToEditAccount((Context) this);
                } else if ("investments".equals(host)) {
                    // The whole URI is passed on to the investments navigation.
                    navigator.navigateToInvestments(this, data);
                } else {
                    Toast.makeText(this, R.string.deep_link_serialized_view_error, Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        handleIntent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deep_link_serialized_view;
    }

    @Override
    public String getScreenName() {
        return "deep_link_serialized_view";
    }
}
