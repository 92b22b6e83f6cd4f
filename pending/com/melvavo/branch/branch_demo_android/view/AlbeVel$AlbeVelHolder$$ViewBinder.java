/*
 * Binds the eight view fields of an AlbeVelHolder from a layout source and returns an object that
 * later releases them. bind asks the Finder for each required view by resource id, then assigns it
 * to the holder field with a plain Java cast. createUnbinder supplies the HolderUnbinder that bind
 * returns. That unbinder keeps the target until unbind clears its fields, and allows this only
 * once.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

@SuppressWarnings("ALL")
public class AlbeVel$AlbeVelHolder$$ViewBinder<T extends AlbeVel.AlbeVelHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, through the overridable hook, so a subclass's
    // unbinder is the one returned.
    AlbeVel$AlbeVelHolder$$ViewBinder.HolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted string names the target field for this view id.
    view = (View) finder.findRequiredView(source, R.id.serialized_view_description_text_view, "field 'descriptionTextView'");
    finder.castView(view, R.id.serialized_view_description_text_view, "field 'descriptionTextView'");
    // The plain cast throws ClassCastException if the view at this id is not a TextView. The same
    // holds for each later assignment with its own type.
    target.descriptionTextView = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.serialized_view_card_with_values, "field 'cardWithValues'");
    finder.castView(view, R.id.serialized_view_card_with_values, "field 'cardWithValues'");
    target.cardWithValues = (CardWithValues) view;
    view = (View) finder.findRequiredView(source, R.id.serialized_view_stacked_buttons, "field 'stackedButtons'");
    finder.castView(view, R.id.serialized_view_stacked_buttons, "field 'stackedButtons'");
    target.stackedButtons = (StackedButtons) view;
    view = (View) finder.findRequiredView(source, R.id.serialized_view_top_layout, "field 'topLayout'");
    finder.castView(view, R.id.serialized_view_top_layout, "field 'topLayout'");
    target.topLayout = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.serialized_view_dynamic_fields_layout, "field 'dynamicFieldsLayout'");
    finder.castView(view, R.id.serialized_view_dynamic_fields_layout, "field 'dynamicFieldsLayout'");
    target.dynamicFieldsLayout = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.serialized_view_agreement_text_view, "field 'agreementTextView'");
    finder.castView(view, R.id.serialized_view_agreement_text_view, "field 'agreementTextView'");
    target.agreementTextView = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.serialized_view_primary_button, "field 'primaryButton'");
    finder.castView(view, R.id.serialized_view_primary_button, "field 'primaryButton'");
    target.primaryButton = (Button) view;
    view = (View) finder.findRequiredView(source, R.id.serialized_view_secondary_button, "field 'secondaryButton'");
    finder.castView(view, R.id.serialized_view_secondary_button, "field 'secondaryButton'");
    target.secondaryButton = (BranchLinkText) view;
    // rootView is not bound here; the holder constructor sets it.
    return unbinder;
  }

  /**
   * Protected so a subclass can supply an unbinder that clears more fields.
   */
  protected AlbeVel$AlbeVelHolder$$ViewBinder.HolderUnbinder<T> createUnbinder(T target) {
    // The returned unbinder keeps the holder reachable until unbind is called.
    return new AlbeVel$AlbeVelHolder$$ViewBinder.HolderUnbinder<T>(target);
  }

  protected static class HolderUnbinder<T extends AlbeVel.AlbeVelHolder> implements Unbinder {
    /**
     * The only state of the unbinder. A null value marks bindings that were already cleared.
     */
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Releases the bound view references. rootView is left as is.
     */
    protected void clearFields(T target) {
      target.descriptionTextView = null;
      target.cardWithValues = null;
      target.stackedButtons = null;
      target.topLayout = null;
      target.dynamicFieldsLayout = null;
      target.agreementTextView = null;
      target.primaryButton = null;
      target.secondaryButton = null;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind throws, because target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared before target is nulled, so an overriding clearFields still receives
      // the live holder.
      clearFields(target);
      // Dropping the reference lets the holder be collected and makes any later unbind throw.
      this.target = null;
    }
  }
}
