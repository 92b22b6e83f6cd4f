/*
 * Shows the general FAQ screen. onCreate installs the bound toolbar as the action bar with an up
 * button and the FAQ title, and createIntent starts the screen with no extras.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.melvavo.branch.branch_demo_android.R;

public class FaqActivity extends BaseActivity {

    Toolbar toolbar;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, FaqActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_faq;
    }

    @Override
    public String getScreenName() {
        // Uses the same analytics screen name as FaqTopicActivity.
        return "how_branch_works";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setTitle(R.string.faq_title);

    }

}
