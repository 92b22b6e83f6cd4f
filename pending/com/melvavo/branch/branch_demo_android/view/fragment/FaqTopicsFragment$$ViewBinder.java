/*
 * Binds the topics view, banner and scroll view of FaqTopicsFragment with ButterKnife, looking
 * each up by id in source and storing it in the target's field. No listeners are set here, so the
 * returned FragmentUnbinder only nulls those fields. Its target is cleared after the first unbind,
 * and a second call throws IllegalStateException.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.FaqTopicsView;

public class FaqTopicsFragment$$ViewBinder<T extends FaqTopicsFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        FragmentUnbinder<T> unbinder = createUnbinder(target);
        // Views are found in the order topics, banner, scroll; a missing one throws before the
        // later fields are set.
        View view = (View) finder.findRequiredView(source, R.id.faq_topics_view, "field 'faqTopicsView'");
        finder.castView(view, R.id.faq_topics_view, "field 'faqTopicsView'");
        target.faqTopicsView = (FaqTopicsView) view;
        view = (View) finder.findRequiredView(source, R.id.faq_topics_banner_view, "field 'bannerView'");
        finder.castView(view, R.id.faq_topics_banner_view, "field 'bannerView'");
        target.bannerView = (BannerView) view;
        view = (View) finder.findRequiredView(source, R.id.faq_topics_scroll_view, "field 'scrollView'");
        finder.castView(view, R.id.faq_topics_scroll_view, "field 'scrollView'");
        target.scrollView = (ScrollView) view;
        return unbinder;
    }

    protected FragmentUnbinder<T> createUnbinder(T target) {
        return new FragmentUnbinder(target);
    }

    protected static class FragmentUnbinder<T extends FaqTopicsFragment> implements Unbinder {
        private T target;

        protected FragmentUnbinder(T target) {
            this.target = target;
        }

        /**
         * Only fields need clearing; the topic click listener is set by the fragment in
         * onViewCreated, not here.
         */
        protected void clearFields(T target) {
            target.faqTopicsView = null;
            target.bannerView = null;
            target.scrollView = null;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            // A null target means unbind already ran, so clearing is refused rather than repeated.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(target);
            this.target = null;
        }
    }
}
