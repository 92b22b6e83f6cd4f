/*
 * Binds the other-page fragment's header, subheader and link views from its layout, and sends taps
 * on the link view to onLinkLayoutClicked. The link view is also kept in linkClickView, so unbind
 * can remove its listener after clearing the target's fields. A second unbind throws because
 * target is already null.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.dorrevia.core.ui.BranchLinkText;

import com.melvavo.branch.branch_demo_android.R;

public class WelcomePageFragment$WelcomeOtherPageFragment_ViewBinding implements Unbinder {
    private WelcomePageFragment.WelcomeOtherPageFragment target;

    /**
     * Holds the link view separately so its click listener can be removed after
     * target.linkTextView is nulled.
     */
    private View linkClickView;

    public WelcomePageFragment$WelcomeOtherPageFragment_ViewBinding(
        final WelcomePageFragment.WelcomeOtherPageFragment target, View source) {
        this.target = target;

        View view;
        target.headerTextView = Utils.findRequiredViewAsType(source, R.id.welcome_other_page_header_text_view, "field 'headerTextView'", TextView.class);
        target.subheaderTextView = Utils.findRequiredViewAsType(source, R.id.welcome_other_page_subheader_text_view, "field 'subheaderTextView'", TextView.class);
        // The link view must exist in the layout even when the fragment later hides it. The lookup
        // is required, so a missing id fails binding.
        view = Utils.findRequiredView(source, R.id.welcome_other_page_link_text_view, "field 'linkTextView' and method 'onLinkLayoutClicked'");
        target.linkTextView = Utils.castView(view, R.id.welcome_other_page_link_text_view, "field 'linkTextView'", BranchLinkText.class);
        linkClickView = view;
        // Debounced, so repeated quick taps on the link call onLinkLayoutClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLinkLayoutClicked();
            }
        });
    }

    @Override
    public void unbind() {
        WelcomePageFragment.WelcomeOtherPageFragment target = this.target;
        // A cleared target means unbind already ran; throwing stops a stale binding from touching
        // the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerTextView = null;
        target.subheaderTextView = null;
        target.linkTextView = null;

        this.linkClickView.setOnClickListener(null);
        this.linkClickView = null;
    }
}
