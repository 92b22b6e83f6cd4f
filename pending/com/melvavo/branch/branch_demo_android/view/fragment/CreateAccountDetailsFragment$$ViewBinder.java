package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.melvavo.branch.branch_demo_android.R;

public class CreateAccountDetailsFragment$$ViewBinder<T extends CreateAccountDetailsFragment> implements butterknife.a.c_2<T> {
    @Override
    public Unbinder a(butterknife.a.b_2 finder, T target, Object source) {
        Unbinder unbinder = createUnbinder(target);
        View view;
        view = finder.a(source, R.id.account_banner_view, "field 'bannerView'");
        target.bannerView = finder.a(view, R.id.account_banner_view, "field 'bannerView'");
        view = finder.a(source, R.id.account_details_view, "field 'createAccountDetailsView'");
        target.createAccountDetailsView = finder.a(view, R.id.account_details_view, "field 'createAccountDetailsView'");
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
        public final void a() {
            T target = this.target;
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
