/*
 * Connects a BranchLinkText to its two child views for ButterKnife. bind looks up the text and
 * image views by id in the source, assigns them to the target's fields and returns an unbinder
 * that holds the target. unbind clears both fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class BranchLinkText$$ViewBinder<T extends BranchLinkText> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before the lookups. createUnbinder and unbindViews are
        // protected, so a subclass binder can supply its own unbinder and clear extra fields.
        BranchLinkTextUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = (View) finder.findRequiredView(source, R.id.branch_link_text_text_view, "field 'textView'");
        finder.castView(view, R.id.branch_link_text_text_view, "field 'textView'");
        target.textView = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.branch_link_text_image_view, "field 'imageView'");
        finder.castView(view, R.id.branch_link_text_image_view, "field 'imageView'");
        target.imageView = (AppCompatImageView) view;
        return unbinder;
    }

    protected BranchLinkTextUnbinder<T> createUnbinder(T target) {
        return new BranchLinkTextUnbinder<>(target);
    }

    protected static class BranchLinkTextUnbinder<T extends BranchLinkText> implements Unbinder {
        private T target;

        protected BranchLinkTextUnbinder(T target) {
            this.target = target;
        }

        protected void unbindViews(T target) {
            target.textView = null;
            target.imageView = null;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            this.target = null;
        }
    }
}
