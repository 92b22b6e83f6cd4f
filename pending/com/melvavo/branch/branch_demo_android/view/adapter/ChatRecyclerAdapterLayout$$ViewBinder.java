/*
 * Fills the view fields of a ChatRecyclerAdapterLayout from a source view and returns an unbinder
 * that later clears them. bind looks up each id with findRequiredView and casts the typed fields
 * with castView. It assigns the two divider fields as plain View, then hands back the ViewUnbinder
 * built by createUnbinder. The unbinder keeps the target until unbind is called, nulls all ten
 * fields, and then drops its own reference, so a second call fails.
 */
package com.melvavo.branch.branch_demo_android.view.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class ChatRecyclerAdapterLayout$$ViewBinder<T extends com.melvavo.branch.branch_demo_android.view.adapter.ChatRecyclerAdapterLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so a subclass overriding createUnbinder can supply
    // its own. findRequiredView throws when an id is absent, and in that case the unbinder is
    // never returned.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.chat_support_layout, "field 'supportLayout'");
    target.supportLayout = finder.castView(view, R.id.chat_support_layout, "field 'supportLayout'");
    view = finder.findRequiredView(source, R.id.chat_support_name_text_view, "field 'supportNameTextView'");
    target.supportNameTextView = finder.castView(view, R.id.chat_support_name_text_view, "field 'supportNameTextView'");
    view = finder.findRequiredView(source, R.id.chat_support_message_text_view, "field 'supportMessageTextView'");
    target.supportMessageTextView = finder.castView(view, R.id.chat_support_message_text_view, "field 'supportMessageTextView'");
    view = finder.findRequiredView(source, R.id.chat_support_timestamp_text_view, "field 'supportTimestampTextView'");
    target.supportTimestampTextView = finder.castView(view, R.id.chat_support_timestamp_text_view, "field 'supportTimestampTextView'");
    // The dividers are declared as plain View, so they are assigned directly with no castView
    // step.
    view = finder.findRequiredView(source, R.id.chat_support_divider, "field 'supportDivider'");
    target.supportDivider = view;
    view = finder.findRequiredView(source, R.id.chat_user_layout, "field 'userLayout'");
    target.userLayout = finder.castView(view, R.id.chat_user_layout, "field 'userLayout'");
    view = finder.findRequiredView(source, R.id.chat_user_image_view, "field 'userImageView'");
    target.userImageView = finder.castView(view, R.id.chat_user_image_view, "field 'userImageView'");
    view = finder.findRequiredView(source, R.id.chat_user_message_text_view, "field 'userMessageTextView'");
    target.userMessageTextView = finder.castView(view, R.id.chat_user_message_text_view, "field 'userMessageTextView'");
    view = finder.findRequiredView(source, R.id.chat_user_timestamp_text_view, "field 'userTimestampTextView'");
    target.userTimestampTextView = finder.castView(view, R.id.chat_user_timestamp_text_view, "field 'userTimestampTextView'");
    view = finder.findRequiredView(source, R.id.chat_user_divider, "field 'userDivider'");
    target.userDivider = view;
    return unbinder;
  }

  /**
   * Hook for subclasses to return a ViewUnbinder subclass that also clears their own extra fields.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends ChatRecyclerAdapterLayout> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, so a repeated call throws instead of quietly
      // doing nothing.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      // Dropping the reference lets the layout be collected and arms the repeated-call check
      // above.
      target = null;
    }

    /**
     * Clears each field that bind set, in the same order, so the layout keeps no references to
     * views once unbound.
     */
    protected void unbind(T target) {
      target.supportLayout = null;
      target.supportNameTextView = null;
      target.supportMessageTextView = null;
      target.supportTimestampTextView = null;
      target.supportDivider = null;
      target.userLayout = null;
      target.userImageView = null;
      target.userMessageTextView = null;
      target.userTimestampTextView = null;
      target.userDivider = null;
    }
  }
}
