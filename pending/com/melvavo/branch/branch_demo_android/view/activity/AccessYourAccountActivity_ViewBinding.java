/*
 * Binds AccessYourAccountActivity's annotated fields to views under a given root and clears them
 * again. The constructor looks each view up by id, fails if it is missing or of the wrong type,
 * and stores it in the target; unbind nulls every field once and refuses a second call.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dorrevia.core.ui.BranchLinkText;
import co.dorrevia.core.ui.EnterValidationCodeView;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.LoginErrorView;

public class AccessYourAccountActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already released.
     */
    private AccessYourAccountActivity target;

    public AccessYourAccountActivity_ViewBinding(AccessYourAccountActivity target, View source) {
        this.target = target;

        // The untyped lookup is used because facebookLayout is declared as a plain View; every
        // other field gets a checked cast to its declared type.
        target.facebookLayout = Utils.findRequiredView(source, R.id.access_your_account_facebook_layout, "field 'facebookLayout'");
        // The string argument names the field in the error raised when the id is absent, so a
        // layout missing any of these ten ids fails at bind time rather than later.
        target.nameLayout = Utils.findRequiredViewAsType(source, R.id.access_your_account_facebook_name_layout, "field 'nameLayout'", LinearLayout.class);
        target.nameValueTextView = Utils.findRequiredViewAsType(source, R.id.access_your_account_facebook_name_value_text_view, "field 'nameValueTextView'", TextView.class);
        target.emailLayout = Utils.findRequiredViewAsType(source, R.id.access_your_account_facebook_email_layout, "field 'emailLayout'", LinearLayout.class);
        target.emailValueTextView = Utils.findRequiredViewAsType(source, R.id.access_your_account_facebook_email_value_text_view, "field 'emailValueTextView'", TextView.class);
        target.enterValidationCodeView = Utils.findRequiredViewAsType(source, R.id.access_your_account_code_validation_view, "field 'enterValidationCodeView'", EnterValidationCodeView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.access_your_account_toolbar, "field 'toolbar'", Toolbar.class);
        target.signInButton = Utils.findRequiredViewAsType(source, R.id.access_your_account_sign_in_button, "field 'signInButton'", Button.class);
        target.notMyAccountButton = Utils.findRequiredViewAsType(source, R.id.access_your_account_not_my_account_link_text, "field 'notMyAccountButton'", BranchLinkText.class);
        target.loginErrorView = Utils.findRequiredViewAsType(source, R.id.access_your_account_login_error_view, "field 'loginErrorView'", LoginErrorView.class);
    }

    @Override
    public void unbind() {
        AccessYourAccountActivity target = this.target;
        // A second unbind throws IllegalStateException instead of repeating the work.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The binder forgets the target before nulling its fields; afterwards the activity's
            // hideErrorRunnable sees a null loginErrorView and does nothing.
            this.target = null;

            target.facebookLayout = null;
            target.nameLayout = null;
            target.nameValueTextView = null;
            target.emailLayout = null;
            target.emailValueTextView = null;
            target.enterValidationCodeView = null;
            target.toolbar = null;
            target.signInButton = null;
            target.notMyAccountButton = null;
            target.loginErrorView = null;
        }
    }
}
