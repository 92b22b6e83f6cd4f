/*
 * Binds the title page fragment's animation view, title text and small picker view from its
 * layout, and routes taps on the picker to onLanguagePickerClicked. The picker view is kept in
 * languagePickerClickView so unbind can detach its listener after the target's fields are nulled.
 * unbind throws if called when target is already cleared.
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

public class WelcomePageFragment$WelcomeTitlePageFragment_ViewBinding implements Unbinder {
    private WelcomePageFragment.WelcomeTitlePageFragment target;

    /**
     * The same view as the target's smallLanguagePickerView, kept so unbind can remove its
     * listener after that field is nulled.
     */
    private View languagePickerClickView;

    public WelcomePageFragment$WelcomeTitlePageFragment_ViewBinding(
        final WelcomePageFragment.WelcomeTitlePageFragment target, View source) {
        this.target = target;

        View view;
        target.animationView = Utils.findRequiredViewAsType(source, R.id.welcome_page_title_page_animation_view, "field 'animationView'", TitleAnimationView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.welcome_page_title_page_text_view, "field 'textView'", TextView.class);
        // The view fills the smallLanguagePickerView field, but its taps go to
        // onLanguagePickerClicked, the only click handler on this page.
        view = Utils.findRequiredView(source, R.id.welcome_page_title_page_picker_view, "field 'smallLanguagePickerView' and method 'onLanguagePickerClicked'");
        target.smallLanguagePickerView = Utils.castView(view, R.id.welcome_page_title_page_picker_view, "field 'smallLanguagePickerView'", LanguagePickerView.class);
        languagePickerClickView = view;
        // Debounced, so a rapid double tap on the picker triggers the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLanguagePickerClicked();
            }
        });
    }

    @Override
    public void unbind() {
        WelcomePageFragment.WelcomeTitlePageFragment target = this.target;
        // Refuses a second unbind instead of nulling fields on a fragment that may have been
        // rebound since.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.animationView = null;
        target.textView = null;
        target.smallLanguagePickerView = null;

        // Runs after the target's fields are cleared, which is why the view is read from this
        // object and not from the fragment.
        this.languagePickerClickView.setOnClickListener(null);
        this.languagePickerClickView = null;
    }
}
