package app.ui.binding2;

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

/**
 * Every public field is non-null after construction, because bind never builds an instance with a
 * view missing.
 */
public final class ValidationCodeBinding2 implements r5.a_2 {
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

    /**
     * Eight views are required, checked in this order: codeTitle, codeInput, codeContainer,
     * codeLink, emailField, phoneField, simNotice, submitButton. Both emailField and phoneField
     * are required, so a layout lacking either cannot be bound.
     */
    public static ValidationCodeBinding2 bind(View rootView) {
        int id = resources.ViewIds.codeTitle;
        TextView textView = (TextView) r5.b_2.a(rootView, id);
        if (textView != null) {
            int id2 = resources.ViewIds.codeInput;
            EnterValidationCodeView enterValidationCodeView = (EnterValidationCodeView) r5.b_2.a(rootView, id2);
            if (enterValidationCodeView != null) {
                int id3 = resources.ViewIds.codeContainer;
                LinearLayout linearLayout = (LinearLayout) r5.b_2.a(rootView, id3);
                if (linearLayout != null) {
                    int id4 = resources.ViewIds.codeLink;
                    SproutLinkView sproutLinkView = (SproutLinkView) r5.b_2.a(rootView, id4);
                    if (sproutLinkView != null) {
                        int id5 = resources.ViewIds.emailField;
                        SproutStyledTextField sproutStyledTextField = (SproutStyledTextField) r5.b_2.a(rootView, id5);
                        if (sproutStyledTextField != null) {
                            int id6 = resources.ViewIds.phoneField;
                            SproutPickerTextField sproutPickerTextField = (SproutPickerTextField) r5.b_2.a(rootView, id6);
                            if (sproutPickerTextField != null) {
                                int id7 = resources.ViewIds.simNotice;
                                UnsupportedSimView unsupportedSimView = (UnsupportedSimView) r5.b_2.a(rootView, id7);
                                if (unsupportedSimView != null) {
                                    int id8 = resources.ViewIds.submitButton;
                                    MaterialButton materialButton = (MaterialButton) r5.b_2.a(rootView, id8);
                                    if (materialButton != null) {
                                        // The root is cast to RelativeLayout. A different root
                                        // type throws ClassCastException here, after all eight
                                        // lookups succeed.
                                        return new ValidationCodeBinding2((RelativeLayout) rootView, textView, enterValidationCodeView, linearLayout, sproutLinkView, sproutStyledTextField, sproutPickerTextField, unsupportedSimView, materialButton);
                                    }
                                    // Each else branch records the ID that failed. For example, if
                                    // simNotice and submitButton are both absent, only simNotice
                                    // is reported.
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
        // Callers get either a complete binding or a NullPointerException naming the resource;
        // this method never returns null.
        String string = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    public static ValidationCodeBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is attached before bind runs. If a view is missing, the exception is thrown
        // while root is already inside parent.
        View root = inflater.inflate(resources.LayoutIds.validationCode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
