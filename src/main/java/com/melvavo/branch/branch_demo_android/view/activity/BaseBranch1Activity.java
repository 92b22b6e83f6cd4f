/*
 * Base activity whose onCreate inflates the layout named by the subclass's getLayoutId and then
 * binds its ButterKnife fields; screenName reports whatever getScreenName returns.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import app.base.BaseActivity;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;

public abstract class BaseBranch1Activity extends BaseActivity {
    /**
     * Package-private so BaseBranch1Activity_MembersInjector can assign it.
     */
    Navigator navigator;

    protected abstract int getLayoutId();

    public String getScreenName() {
        // Subclasses name their screen; SplashActivity overrides screenName() instead.
        return null;
    }

    @Override
    public String screenName() {
        return getScreenName();
    }

    private void initButterKnife() {
        ButterKnife.bind(this);
    }

    public Navigator getNavigator() {
        return navigator;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding runs after setContentView because the bound views only exist once the layout is
        // inflated.
        initButterKnife();
    }
}
