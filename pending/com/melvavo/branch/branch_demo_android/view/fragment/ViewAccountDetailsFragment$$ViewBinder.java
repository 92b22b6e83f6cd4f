/*
 * Binds the four view fields of ViewAccountDetailsFragment to views looked up by ID, and returns
 * an unbinder that later nulls them. For each field, bind fetches the required view through the
 * Finder, passes it to castView with the same ID and field label, then casts and assigns it. The
 * FragmentUnbinder from createUnbinder holds the target until unbind clears the fields, and a
 * second unbind throws.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.ViewAccountDetailsView;

public class ViewAccountDetailsFragment$$ViewBinder<T extends ViewAccountDetailsFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is a protected hook, so a subclass binder can return a FragmentUnbinder whose
    // clearFields also resets its own fields.
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The label string names the target field, so a lookup or type failure reported by the Finder
    // points at the field rather than only at a numeric ID.
    view = (View) finder.findRequiredView(source, R.id.view_account_details_photo_image_view, "field 'photoImageView'");
    finder.castView(view, R.id.view_account_details_photo_image_view, "field 'photoImageView'");
    target.photoImageView = (ImageView) view;
    view = (View) finder.findRequiredView(source, R.id.view_account_details_view, "field 'viewAccountDetailsView'");
    finder.castView(view, R.id.view_account_details_view, "field 'viewAccountDetailsView'");
    target.viewAccountDetailsView = (ViewAccountDetailsView) view;
    view = (View) finder.findRequiredView(source, R.id.view_account_details_name_text_view, "field 'nameTextView'");
    finder.castView(view, R.id.view_account_details_name_text_view, "field 'nameTextView'");
    target.nameTextView = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.view_account_details_section_details_text_view, "field 'financialAccountTextView'");
    finder.castView(view, R.id.view_account_details_section_details_text_view, "field 'financialAccountTextView'");
    target.financialAccountTextView = (TextView) view;
    return unbinder;
  }

  protected ViewAccountDetailsFragment$$ViewBinder.FragmentUnbinder<T> createUnbinder(T target) {
    return new ViewAccountDetailsFragment$$ViewBinder.FragmentUnbinder<>(target);
  }

  protected static class FragmentUnbinder<T extends ViewAccountDetailsFragment> implements Unbinder {
    /**
     * A null target is the marker that bindings were already cleared.
     */
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding twice fails loudly instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls exactly the four fields bind assigns, releasing the view references; a field added to
     * bind must also be cleared here.
     */
    protected void clearFields(T target) {
      target.photoImageView = null;
      target.viewAccountDetailsView = null;
      target.nameTextView = null;
      target.financialAccountTextView = null;
    }
  }
}
