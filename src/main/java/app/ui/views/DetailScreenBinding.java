/*
 * Binds the thirteen child views of R.layout.detail_screen, whose root is a ConstraintLayout, to
 * typed fields. inflate builds the layout and passes it to bind, which looks the views up by ID
 * one after another and throws on the first missing one, so on success every field is non-null.
 * continueButton and groupEmpty hold the same objects as actionButton and group.
 */
package app.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.res.R;

import co.dorrevia.core.ui.text_field.SproutStyledTextField;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailScreenBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialButton actionButton;
    public final TextView titleText;
    /**
     * Kept as a plain View, so any view type under R.id.divider binds without a cast.
     */
    public final View divider;
    /**
     * Found under R.id.content_group; as a ConstraintLayout Group, changing its visibility changes
     * the visibility of every view it references.
     */
    public final Group group;
    public final TextView subtitleText;
    public final LinearLayout firstLayout;
    /**
     * Holds the view found under R.id.row_title.
     */
    public final TextView secondText;
    public final LinearLayout thirdLayout;
    public final TextView fourthText;
    public final RecyclerView recyclerView;
    /**
     * Found under R.id.detail_input_field.
     */
    public final SproutStyledTextField inputField;
    public final TextView labelText;
    public final TextView footerText;
    // The names AirtimeDataFragment uses for actionButton and group.
    public final MaterialButton continueButton;
    public final Group groupEmpty;

    private DetailScreenBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, TextView textView, View view, Group group, TextView textView2, LinearLayout linearLayout, TextView textView3, LinearLayout linearLayout2, TextView textView4, RecyclerView recyclerView, SproutStyledTextField sproutStyledTextField, TextView textView5, TextView textView6) {
        this.rootView = constraintLayout;
        this.actionButton = materialButton;
        this.titleText = textView;
        this.divider = view;
        this.group = group;
        this.subtitleText = textView2;
        this.firstLayout = linearLayout;
        this.secondText = textView3;
        this.thirdLayout = linearLayout2;
        this.fourthText = textView4;
        this.recyclerView = recyclerView;
        this.inputField = sproutStyledTextField;
        this.labelText = textView5;
        this.footerText = textView6;
        // The aliases share one object, so a click listener set through continueButton replaces
        // one set through actionButton.
        this.continueButton = materialButton;
        this.groupEmpty = group;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The lookups run in field order, and i is set to each ID before its search so the final throw
     * names the view that failed. Example: with every view present except footer_text, twelve
     * lookups succeed, the thirteenth returns null, and the message names R.id.footer_text.
     */
    public static DetailScreenBinding bind(View view) {
        int i = R.id.action_button;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = R.id.title_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.divider;
                View dividerView = ViewBindings.findChildViewById(view, i);
                if (dividerView != null) {
                    i = R.id.content_group;
                    Group group = (Group) ViewBindings.findChildViewById(view, i);
                    if (group != null) {
                        i = R.id.subtitle_text;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.first_layout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout != null) {
                                i = R.id.row_title;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = R.id.third_layout;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout2 != null) {
                                        i = R.id.fourth_text;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView4 != null) {
                                            i = R.id.recycler_view;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                            if (recyclerView != null) {
                                                i = R.id.detail_input_field;
                                                SproutStyledTextField sproutStyledTextField = (SproutStyledTextField) ViewBindings.findChildViewById(view, i);
                                                if (sproutStyledTextField != null) {
                                                    i = R.id.label_text;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView5 != null) {
                                                        i = R.id.footer_text;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView6 != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // non-null; the root is cast to ConstraintLayout
                                                            // here.
                                                            return new DetailScreenBinding((ConstraintLayout) view, materialButton, textView, dividerView, group, textView2, linearLayout, textView3, linearLayout2, textView4, recyclerView, sproutStyledTextField, textView5, textView6);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID into its package:type/name string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DetailScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false inflate returns the layout root rather than the parent, which is
        // what bind needs; attaching happens separately below.
        View inflate = layoutInflater.inflate(R.layout.detail_screen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
