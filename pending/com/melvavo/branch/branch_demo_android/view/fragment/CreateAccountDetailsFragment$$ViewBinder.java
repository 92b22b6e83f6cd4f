/*
 * Attaches the fragment's banner view and account-details view to its bannerView and
 * createAccountDetailsView fields, and returns an unbinder that later sets them to null. bind
 * looks up each id through the Finder and stores the cast view. createUnbinder supplies the object
 * that keeps the fragment until unbind runs, and a subclass can override it to clear more fields.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.melvavo.branch.branch_demo_android.R;

public class CreateAccountDetailsFragment$$ViewBinder<T extends CreateAccountDetailsFragment> implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
        Unbinder unbinder = createUnbinder(target);
        View view;
        // The trailing string names the field being bound and is passed to both the lookup and the
        // cast.
        view = finder.findRequiredView(source, R.id.account_banner_view, "field 'bannerView'");
        target.bannerView = finder.castView(view, R.id.account_banner_view, "field 'bannerView'");
        view = finder.findRequiredView(source, R.id.account_details_view, "field 'createAccountDetailsView'");
        target.createAccountDetailsView = finder.castView(view, R.id.account_details_view, "field 'createAccountDetailsView'");
        return unbinder;
    }

    protected CreateAccountDetailsFragment$$ViewBinder.FragmentUnbinder<T> createUnbinder(T target) {
        return new CreateAccountDetailsFragment$$ViewBinder.FragmentUnbinder<>(target);
    }

    protected static class FragmentUnbinder<T extends CreateAccountDetailsFragment> implements Unbinder {
        private T target;

        protected FragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            // unbind works only once. The reference is set to null after clearing, so a repeated
            // call throws instead of touching the fragment.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearFields(target);
                this.target = null;
            }
        }

        protected void clearFields(T target) {
            target.bannerView = null;
            target.createAccountDetailsView = null;
        }
    }
}
