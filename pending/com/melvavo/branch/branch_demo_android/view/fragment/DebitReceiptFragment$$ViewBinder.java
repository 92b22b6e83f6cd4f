/*
 * Binds the banner and receipt views of DebitReceiptFragment with ButterKnife and returns an
 * Unbinder that clears them again. bind looks up each view by id in source, checks its type and
 * stores it in the target's package-visible field. The returned FragmentUnbinder holds the target
 * until unbind is called; after that, a second call throws.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.DebitReceiptView;

public class DebitReceiptFragment$$ViewBinder<T extends DebitReceiptFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        FragmentUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView throws, naming the quoted field, when the id is absent, so binding
        // stops at the first missing view.
        View view = (View) finder.findRequiredView(source, R.id.debit_receipt_banner_view, "field 'bannerView'");
        finder.castView(view, R.id.debit_receipt_banner_view, "field 'bannerView'");
        target.bannerView = (BannerView) view;
        view = (View) finder.findRequiredView(source, R.id.debit_receipt_view, "field 'debitReceiptView'");
        finder.castView(view, R.id.debit_receipt_view, "field 'debitReceiptView'");
        target.debitReceiptView = (DebitReceiptView) view;
        return unbinder;
    }

    /**
     * A subclass binder can override this to return an unbinder that clears extra fields.
     */
    protected FragmentUnbinder<T> createUnbinder(T target) {
        return new FragmentUnbinder(target);
    }

    protected static class FragmentUnbinder<T extends DebitReceiptFragment> implements Unbinder {
        private T target;

        protected FragmentUnbinder(T target) {
            this.target = target;
        }

        protected void clearFields(T target) {
            target.bannerView = null;
            target.debitReceiptView = null;
        }

        @Override
        public final void unbind() {
            // Reading the target into a local lets the null check and the clearing use the same
            // value.
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(target);
            // Nulling the target makes unbind single-use: the next call sees null and throws
            // instead of clearing again.
            this.target = null;
        }
    }
}
