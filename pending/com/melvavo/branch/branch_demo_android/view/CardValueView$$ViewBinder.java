/*
 * Butter Knife binder for CardValueView. bind fetches the label, value and copy views by id from
 * the source and stores each in the target's matching field. It returns an unbinder that keeps the
 * target until unbind, which nulls those three fields and then forgets the target. A second unbind
 * on the same unbinder therefore throws.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

/**
 * Assigns the label, value and copy views; CardValueView sets text on the first two right after
 * binding.
 */
public class CardValueView$$ViewBinder<T extends CardValueView> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, via the overridable createUnbinder, so subclasses
    // can return an unbinder that also clears their extra fields.
    CardValueViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, and the quoted field name only feeds the finder's error message for
    // a missing view.
    view = (View) finder.findRequiredView(source, R.id.card_value_label_text_view, "field 'labelTextView'");
    finder.castView(view, R.id.card_value_label_text_view, "field 'labelTextView'");
    target.labelTextView = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.card_value_value_text_view, "field 'valueTextView'");
    finder.castView(view, R.id.card_value_value_text_view, "field 'valueTextView'");
    target.valueTextView = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.card_value_copy_image_view, "field 'copyImageView'");
    finder.castView(view, R.id.card_value_copy_image_view, "field 'copyImageView'");
    // The copy id must be an AppCompatImageView in view_card_value, or the cast throws
    // ClassCastException.
    target.copyImageView = (AppCompatImageView) view;
    return unbinder;
  }

  protected CardValueViewUnbinder<T> createUnbinder(T target) {
    return new CardValueViewUnbinder<>(target);
  }

  protected static class CardValueViewUnbinder<T extends CardValueView> implements Unbinder {
    private T target;

    protected CardValueViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears all three fields; subclasses adding bindings should clear theirs too.
     */
    protected void unbindViews(T target) {
      target.labelTextView = null;
      target.valueTextView = null;
      target.copyImageView = null;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran, because the last step below clears it.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      // Dropping the reference lets the view be collected even while the unbinder is still held.
      this.target = null;
    }
  }
}
