/*
 * Connects a LinkExternalAccountInstructionsActivity to its layout. The CLABE card value view and
 * the toolbar go into activity fields. The continue button, looked up under the description of
 * method onClickButton, gets a ClickButtonListener that holds this binder and the target. The
 * button is not stored on the activity. The returned Unbinder keeps its own reference to it, so
 * unbinding can detach the listener and clear both fields.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.CardValueView;

public class LinkExternalAccountInstructionsActivity$$ViewBinder<T extends LinkExternalAccountInstructionsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.link_external_account_instructions_clabe_card_value_view, "field 'clabeCardValueView'");
    finder.castView(view, R.id.link_external_account_instructions_clabe_card_value_view, "field 'clabeCardValueView'");
    target.clabeCardValueView = (CardValueView) view;
    view = (View) finder.findRequiredView(source, R.id.link_external_account_instructions_toolbar, "field 'toolbar'");
    finder.castView(view, R.id.link_external_account_instructions_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = (View) finder.findRequiredView(source, R.id.link_external_account_instructions_button, "method 'onClickButton'");
    // The activity has no button field, so the unbinder keeps the button here for unbindViews to
    // reach later.
    unbinder.button = view;
    view.setOnClickListener(new ClickButtonListener(this, target));
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder(target);
  }

  protected static class ViewUnbinder<T extends LinkExternalAccountInstructionsActivity> implements Unbinder {
    private T target;

    View button;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    protected void unbindViews(T target) {
      target.clabeCardValueView = null;
      target.toolbar = null;

      // Clearing the listener drops the reference to the activity that the listener was given when
      // it was built.
      button.setOnClickListener(null);
    }

    @Override
    public final void unbind() {
      // A null target means this unbinder has already run, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }
  }
}
