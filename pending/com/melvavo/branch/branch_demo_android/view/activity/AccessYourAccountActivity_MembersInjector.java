/*
 * Static setters that store an SmsRetriever and a LoginPresenter straight into the activity's
 * package-private fields; the activity reads both in onCreate, so they must be set before then.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import com.melvavo.branch.branch_demo_android.presenter.LoginPresenter;

import common.android.app.util.SmsRetriever;

public final class AccessYourAccountActivity_MembersInjector  {
    public static void injectSmsRetriever(AccessYourAccountActivity instance, SmsRetriever smsRetriever) {
        instance.smsRetriever = smsRetriever;
    }

    public static void injectLoginPresenter(AccessYourAccountActivity instance, LoginPresenter loginPresenter) {
        instance.loginPresenter = loginPresenter;
    }
}
