/*
 * Binds the single contact-number view from the layout into the AddContactNumberFragment field and
 * returns an unbinder that clears it. findRequiredView fails with the quoted field description
 * when the id is missing; otherwise the view is cast and assigned.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.AddContactNumberView;

public class AddContactNumberFragment$$ViewBinder<T extends AddContactNumberFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    AddContactNumberViewBinderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.add_contact_number_view, "field \'addContactNumberView\'");
    finder.castView(view, R.id.add_contact_number_view, "field \'addContactNumberView\'");
    target.addContactNumberView = (AddContactNumberView) view;
    return unbinder;
  }

  protected AddContactNumberViewBinderUnbinder<T> createUnbinder(T target) {
    return new AddContactNumberViewBinderUnbinder<T>(target);
  }

  protected static class AddContactNumberViewBinderUnbinder<T extends AddContactNumberFragment> implements Unbinder {
    private T target;

    protected AddContactNumberViewBinderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Protected and non-final so a subclass can clear more fields.
     */
    protected void releaseViews(T target) {
      target.addContactNumberView = null;
    }

    @Override
    public final void unbind() {
      // Works once: target is nulled after its view is released, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }
  }
}
