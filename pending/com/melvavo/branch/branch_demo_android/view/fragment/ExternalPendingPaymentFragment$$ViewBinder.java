/*
 * Binds ExternalPendingPaymentFragment's views with ButterKnife and attaches two click listeners.
 * bind stores the description text, the card field layout and the link text in the target's
 * fields, and sets listeners on the link and cancel views. It keeps both clickable views in the
 * returned FragmentUnbinder so that unbind can detach the listeners as well as null the fields.
 * unbind works once; a second call throws.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class ExternalPendingPaymentFragment$$ViewBinder<T extends ExternalPendingPaymentFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        FragmentUnbinder<T> unbinder = createUnbinder(target);
        View view = (View) finder.findRequiredView(source, R.id.external_pending_payment_description_text_view, "field 'descriptionTextView'");
        finder.castView(view, R.id.external_pending_payment_description_text_view, "field 'descriptionTextView'");
        target.descriptionTextView = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.external_pending_payment_card_field_layout, "field 'cardFieldLayout'");
        finder.castView(view, R.id.external_pending_payment_card_field_layout, "field 'cardFieldLayout'");
        target.cardFieldLayout = (LinearLayout) view;
        // The link view is both a field and a click source, so its description names the field and
        // onLinkClicked in any missing-view error.
        view = (View) finder.findRequiredView(source, R.id.external_pending_payment_link_text_view, "field 'linkTextView' and method 'onLinkClicked'");
        finder.castView(view, R.id.external_pending_payment_link_text_view, "field 'linkTextView'");
        target.linkTextView = (TextView) view;
        unbinder.linkView = view;
        view.setOnClickListener(new PendingPaymentLinkClickListener(this, target));

        // The cancel button is not stored on the fragment; only the unbinder keeps it, so it can
        // remove the listener later.
        view = (View) finder.findRequiredView(source, R.id.external_pending_payment_cancel_button, "method 'onClickCancelButton'");
        unbinder.cancelView = view;
        view.setOnClickListener(new PendingPaymentCancelClickListener(this, target));
        return unbinder;
    }

    protected FragmentUnbinder<T> createUnbinder(T target) {
        return new FragmentUnbinder(target);
    }

    protected static class FragmentUnbinder<T extends ExternalPendingPaymentFragment> implements Unbinder {
        /**
         * Both are set only when bind finishes; clearFields relies on them being non-null.
         */
        View cancelView;
        View linkView;
        private T target;

        protected FragmentUnbinder(T target) {
            this.target = target;
        }

        /**
         * The listeners were built with the target, so removing them drops those references along
         * with the nulled fields.
         */
        protected void clearFields(T target) {
            target.descriptionTextView = null;
            target.cardFieldLayout = null;
            this.linkView.setOnClickListener(null);
            target.linkTextView = null;
            this.cancelView.setOnClickListener(null);
        }

        @Override
        public final void unbind() {
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(target);
            // After this the unbinder no longer holds the fragment, and a repeated unbind throws
            // instead of touching the views.
            this.target = null;
        }
    }
}
