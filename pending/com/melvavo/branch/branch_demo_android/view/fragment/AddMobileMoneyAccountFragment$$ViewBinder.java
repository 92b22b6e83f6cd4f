/*
 * Looks up two views of the add-mobile-money-account fragment by resource id and stores them in
 * its fields, then returns an Unbinder that undoes the binding. bind gets the holder from
 * createHolder, fetches each view through the Finder and casts it into the target field. The
 * holder keeps the fragment until the first unbind, which runs clearFields and then forgets the
 * fragment.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.AddMobileMoneyAccountView;
import com.melvavo.branch.branch_demo_android.view.BannerView;

/**
 * Binds bannerView and addMobileMoneyAccountView by id. The returned holder nulls both fields on
 * unbind.
 */
public class AddMobileMoneyAccountFragment$$ViewBinder<T extends AddMobileMoneyAccountFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        BindingHolder<T> holder = createHolder(target);

        View view;

        view = (View) finder.findRequiredView(source, R.id.add_mobile_money_account_banner_view, "field 'bannerView'");
        finder.castView(view, R.id.add_mobile_money_account_banner_view, "field 'bannerView'");
        // Lookups run in order, so if the second lookup throws, bannerView is already set and no
        // holder is returned to clear it.
        target.bannerView = (BannerView) view;

        view = (View) finder.findRequiredView(source, R.id.add_mobile_money_account_view, "field 'addMobileMoneyAccountView'");
        finder.castView(view, R.id.add_mobile_money_account_view, "field 'addMobileMoneyAccountView'");
        target.addMobileMoneyAccountView = (AddMobileMoneyAccountView) view;

        return holder;
    }

    /**
     * Overridable so a subclass binder can supply a holder that clears more fields.
     */
    protected BindingHolder<T> createHolder(T target) {
        return new BindingHolder<>(target);
    }

    protected static class BindingHolder<T extends AddMobileMoneyAccountFragment> implements Unbinder {
        /**
         * Set from construction until the first unbind; null marks the holder as spent.
         */
        private T target;

        protected BindingHolder(T target) {
            this.target = target;
        }

        @Override

        public final void unbind() {
            // The target is dropped after the first unbind, so a second unbind throws.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            clearFields(target);
            target = null;
        }

        /**
         * A subclass override should call super so both fields are still cleared.
         */
        protected void clearFields(T target) {
            target.bannerView = null;
            target.addMobileMoneyAccountView = null;
        }
    }
}
