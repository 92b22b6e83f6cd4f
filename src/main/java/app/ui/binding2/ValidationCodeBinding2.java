/*
 * Typed view binding for the mobile money account form: a RelativeLayout root holding a title, a
 * validation code input, a container, a link, email and phone fields, an unsupported-SIM notice
 * and a submit button. inflate builds the form layout and hands its root to bind, which resolves
 * all eight children in a fixed order and returns a binding only when every one is present.
 * Otherwise it throws a NullPointerException naming the first missing child's resource, so callers
 * can use each field without null checks.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.dorrevia.core.ui.EnterValidationCodeView;
import co.dorrevia.core.ui.add_financial_account.UnsupportedSimView;
import co.dorrevia.core.ui.text_field.SproutPickerTextField;
import co.dorrevia.core.ui.text_field.SproutStyledTextField;
import co.dorrevia.core.ui.widget.SproutLinkView;

import com.google.android.material.button.MaterialButton;

public final class ValidationCodeBinding2 implements ViewBinding {
    public final EnterValidationCodeView codeInput;
    public final LinearLayout container;
    public final SproutStyledTextField emailField;
    public final SproutLinkView linkView;
    public final SproutPickerTextField phoneField;
    private final RelativeLayout rootView;
    public final UnsupportedSimView simNotice;
    public final MaterialButton submitButton;
    public final TextView titleView;

    private ValidationCodeBinding2(RelativeLayout rootView, TextView titleView, EnterValidationCodeView codeInput, LinearLayout container, SproutLinkView linkView, SproutStyledTextField emailField, SproutPickerTextField phoneField, UnsupportedSimView simNotice, MaterialButton submitButton) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.codeInput = codeInput;
        this.container = container;
        this.linkView = linkView;
        this.emailField = emailField;
        this.phoneField = phoneField;
        this.simNotice = simNotice;
        this.submitButton = submitButton;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ValidationCodeBinding2 bind(View rootView) {
        int id = R.id.codeTitle;
        // findChildViewById searches below the root only, so each id must belong to a descendant
        // of the form's root.
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            int id2 = R.id.codeInput;
            // Each nested test runs only if every earlier child was found, so at most one missing
            // id is ever reported.
            EnterValidationCodeView enterValidationCodeView = (EnterValidationCodeView) ViewBindings.findChildViewById(rootView, id2);
            if (enterValidationCodeView != null) {
                int id3 = R.id.codeContainer;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id3);
                if (linearLayout != null) {
                    int id4 = R.id.codeLink;
                    SproutLinkView sproutLinkView = (SproutLinkView) ViewBindings.findChildViewById(rootView, id4);
                    if (sproutLinkView != null) {
                        int id5 = R.id.emailField;
                        SproutStyledTextField sproutStyledTextField = (SproutStyledTextField) ViewBindings.findChildViewById(rootView, id5);
                        if (sproutStyledTextField != null) {
                            int id6 = R.id.phoneField;
                            SproutPickerTextField sproutPickerTextField = (SproutPickerTextField) ViewBindings.findChildViewById(rootView, id6);
                            if (sproutPickerTextField != null) {
                                int id7 = R.id.simNotice;
                                UnsupportedSimView unsupportedSimView = (UnsupportedSimView) ViewBindings.findChildViewById(rootView, id7);
                                if (unsupportedSimView != null) {
                                    int id8 = R.id.submitButton;
                                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id8);
                                    if (materialButton != null) {
                                        // The root is cast to RelativeLayout; the constructor
                                        // takes the children in lookup order, which differs from
                                        // the order the fields are declared in.
                                        return new ValidationCodeBinding2((RelativeLayout) rootView, textView, enterValidationCodeView, linearLayout, sproutLinkView, sproutStyledTextField, sproutPickerTextField, unsupportedSimView, materialButton);
                                    }
                                    id = id8;
                                } else {
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // For example, with title, code input, container and link found but emailField missing, id
        // is set to id5, so the message names the email field resource and the phone field and
        // later children are never looked up.
        String string = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    public static ValidationCodeBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand keeps the returned view as the form root; with
        // attachToParent true, a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.add_mobile_money_account_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
