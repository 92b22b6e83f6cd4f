/*
 * Looks up each subview of a ScheduledPaymentPickerView by resource id, checks its type and stores
 * it in the target's package-private fields, and puts click listeners on the left and right circle
 * views. bind returns a PickerViewUnbinder that keeps its own references to those two clickable
 * views. This lets unbind detach their listeners and then null every field that bind filled. The
 * unbinder forgets its target after the first unbind, so a second call throws.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class ScheduledPaymentPickerView$$ViewBinder<T extends ScheduledPaymentPickerView> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that the clickable views can be recorded in it as they are
    // found.
    PickerViewUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // The quoted text names this field in the error raised when the lookup or the type check
    // fails.
    view = finder.findRequiredView(source, R.id.scheduled_payment_picker_header_text_view, "field 'headerTextView'");
    finder.castView(view, R.id.scheduled_payment_picker_header_text_view, "field 'headerTextView'");
    target.headerTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.scheduled_payment_picker_circle_view_layout, "field 'circleViewLayout'");
    // circleViewLayout is kept as a plain View, so no cast or type check is made for it.
    target.circleViewLayout = view;
    view = finder.findRequiredView(source, R.id.scheduled_payment_picker_circle_view, "field 'visibleCircleView'");
    finder.castView(view, R.id.scheduled_payment_picker_circle_view, "field 'visibleCircleView'");
    target.visibleCircleView = (ScheduledPaymentPickerCircleView) view;
    view = finder.findRequiredView(source, R.id.scheduled_payment_picker_circle_view_invisible, "field 'invisibleCircleView'");
    finder.castView(view, R.id.scheduled_payment_picker_circle_view_invisible, "field 'invisibleCircleView'");
    target.invisibleCircleView = (ScheduledPaymentPickerCircleView) view;
    view = finder.findRequiredView(source, R.id.scheduled_payment_picker_left_circle, "field 'leftView' and method 'onLeftCircleClick'");
    target.leftView = view;
    // Storing the view on the unbinder as well lets clearFields remove the listener, even though
    // target.leftView is nulled in the same pass.
    unbinder.leftView = view;
    view.setOnClickListener(new LeftClickListener(this, target));
    view = finder.findRequiredView(source, R.id.scheduled_payment_picker_right_circle, "field 'rightView' and method 'onRightCircleClick'");
    target.rightView = view;
    unbinder.rightView = view;
    view.setOnClickListener(new RightClickListener(this, target));
    view = finder.findRequiredView(source, R.id.scheduled_payment_picker_left_arrow, "field 'leftArrowImageView'");
    finder.castView(view, R.id.scheduled_payment_picker_left_arrow, "field 'leftArrowImageView'");
    target.leftArrowImageView = (AppCompatImageView) view;
    view = finder.findRequiredView(source, R.id.scheduled_payment_picker_right_arrow, "field 'rightArrowImageView'");
    finder.castView(view, R.id.scheduled_payment_picker_right_arrow, "field 'rightArrowImageView'");
    target.rightArrowImageView = (AppCompatImageView) view;

    return unbinder;
  }

  protected PickerViewUnbinder<T> createUnbinder(T target) {
    return new PickerViewUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, along with the two views that received click listeners.
   */
  protected static class PickerViewUnbinder<T extends ScheduledPaymentPickerView> implements Unbinder {
    private T target;

    View leftView;

    View rightView;

    protected PickerViewUnbinder(T target) {
      this.target = target;
    }

    protected void clearFields(T target) {
      target.headerTextView = null;
      target.circleViewLayout = null;
      target.visibleCircleView = null;
      target.invisibleCircleView = null;
      // Listeners are cleared through the unbinder's own copies, so this works whatever the
      // target's fields hold by now.
      leftView.setOnClickListener(null);
      target.leftView = null;
      rightView.setOnClickListener(null);
      target.rightView = null;
      target.leftArrowImageView = null;
      target.rightArrowImageView = null;
    }

    @Override public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Forgetting the target makes any later unbind call throw instead of clearing the fields
      // twice.
      this.target = null;
    }
  }
}
