/*
 * Binds the title, close button and container of the base dialog layout to the fragment's fields
 * and returns a holder that clears them on unbind. Each view is looked up as required and checked
 * against its field's type before assignment. The holder's unbind works once and throws on a
 * second call. Subclasses override createHolder so this bind returns their own holder type, which
 * lets them extend both binding and clearing.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class BaseDialogFragment$$ViewBinder<T extends BaseDialogFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        BindingHolder<T> holder = createHolder(target);

        View view;

        view = (View) finder.findRequiredView(source, R.id.base_dialog_title_text_view, "field 'titleTextView'");
        finder.castView(view, R.id.base_dialog_title_text_view, "field 'titleTextView'");
        target.titleTextView = (TextView) view;

        view = (View) finder.findRequiredView(source, R.id.base_dialog_x_button, "field 'closeButton'");
        finder.castView(view, R.id.base_dialog_x_button, "field 'closeButton'");
        target.closeButton = (AppCompatImageView) view;

        view = (View) finder.findRequiredView(source, R.id.base_dialog_container, "field 'container'");
        finder.castView(view, R.id.base_dialog_container, "field 'container'");
        target.container = (FrameLayout) view;

        return holder;
    }

    /**
     * Overridable so a subclass that calls super.bind receives its own holder type, which it then
     * casts.
     */
    protected BindingHolder<T> createHolder(T target) {
        return new BindingHolder<>(target);
    }

    protected static class BindingHolder<T extends BaseDialogFragment> implements Unbinder {
        private T target;

        protected BindingHolder(T target) {
            this.target = target;
        }

        @Override

        public final void unbind() {
            // A null target means unbind already ran, so a second call fails rather than clearing
            // nothing.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            clearFields(target);
            target = null;
        }

        protected void clearFields(T target) {
            target.titleTextView = null;
            target.closeButton = null;
            target.container = null;
        }
    }
}
