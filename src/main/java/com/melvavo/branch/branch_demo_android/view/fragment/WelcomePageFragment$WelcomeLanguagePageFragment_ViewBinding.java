/*
 * Binds the language page fragment's fields to views in its inflated layout and routes taps on its
 * two picker views to the fragment's click handlers. The constructor looks up each view by id,
 * casts it to the field's type and stores it on the target. The two clickable views are also kept
 * in this object so unbind can detach their listeners after the target's fields are cleared.
 * unbind may run only once per binding: a second call finds target already null and throws.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.LanguagePickerView;
import com.melvavo.branch.branch_demo_android.view.TitleAnimationView;

public class WelcomePageFragment$WelcomeLanguagePageFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being filled. unbind sets it to null, which also marks this binding as used up.
     */
    private WelcomePageFragment.WelcomeLanguagePageFragment target;

    /**
     * The same view as the target's languagePickerView, kept as a plain View so unbind can still
     * reach it after that field is nulled.
     */
    private View languagePickerClickView;

    private View smallLanguagePickerClickView;

    public WelcomePageFragment$WelcomeLanguagePageFragment_ViewBinding(final WelcomePageFragment.WelcomeLanguagePageFragment target,
            View source) {
        this.target = target;

        View view;
        target.animationView = Utils.findRequiredViewAsType(source, R.id.welcome_page_language_page_animation_view, "field 'animationView'", TitleAnimationView.class);
        target.languagePickerLayout = Utils.findRequiredView(source, R.id.welcome_page_language_page_language_picker_layout, "field 'languagePickerLayout'");
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.welcome_page_language_page_description_text_view, "field 'descriptionTextView'", TextView.class);
        // One lookup serves both the field and the click handler. The description names both uses,
        // so a missing view reports which binding needed it.
        view = Utils.findRequiredView(source, R.id.welcome_page_language_page_picker_view, "field 'languagePickerView' and method 'onLanguagePickerClicked'");
        target.languagePickerView = Utils.castView(view, R.id.welcome_page_language_page_picker_view, "field 'languagePickerView'", LanguagePickerView.class);
        languagePickerClickView = view;
        // ButterKnife's debouncing listener filters out taps that repeat in quick succession, so a
        // double tap reaches onLanguagePickerClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLanguagePickerClicked();
            }
        });
        // The small picker gets its own handler. The fragment can then tell which picker was
        // tapped and update that one from the dialog result.
        view = Utils.findRequiredView(source, R.id.welcome_page_language_page_small_picker_view, "field 'smallLanguagePickerView' and method 'onSmallLanguagePickerClicked'");
        target.smallLanguagePickerView = Utils.castView(view, R.id.welcome_page_language_page_small_picker_view, "field 'smallLanguagePickerView'", LanguagePickerView.class);
        smallLanguagePickerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSmallLanguagePickerClicked();
            }
        });
        target.textView = Utils.findRequiredViewAsType(source, R.id.welcome_page_language_page_text_view, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        WelcomePageFragment.WelcomeLanguagePageFragment target = this.target;
        // Guards against a second unbind, which would otherwise null fields of a fragment that may
        // already have a newer binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.animationView = null;
        target.languagePickerLayout = null;
        target.descriptionTextView = null;
        target.languagePickerView = null;
        target.smallLanguagePickerView = null;
        target.textView = null;

        // Listeners are removed through the retained views because the target's picker fields were
        // cleared just above.
        this.languagePickerClickView.setOnClickListener(null);
        this.languagePickerClickView = null;
        this.smallLanguagePickerClickView.setOnClickListener(null);
        this.smallLanguagePickerClickView = null;
    }
}
