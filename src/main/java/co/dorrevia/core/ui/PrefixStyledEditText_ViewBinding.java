/*
 * Binds PrefixStyledEditText's label, prefix, edit text and decorator image, and routes clicks on
 * the root layout to the view's onClick through a debouncing listener. The StyledFieldTextViewImpl
 * binding runs first in the constructor and last in unbind. unbind nulls target first, so a second
 * call throws IllegalStateException.
 */
package co.dorrevia.core.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class PrefixStyledEditText_ViewBinding extends StyledFieldTextViewImpl_ViewBinding {
  private PrefixStyledEditText target;

  private View rootLayoutClickView;

  public PrefixStyledEditText_ViewBinding(final PrefixStyledEditText target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.labelTextView = Utils.findRequiredViewAsType(source, R.id.prefix_styled_edit_text_label_text_view, "field 'labelTextView'", TextView.class);
    target.prefixTextView = Utils.findRequiredViewAsType(source, R.id.prefix_styled_edit_text_prefix_text_view, "field 'prefixTextView'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.prefix_styled_edit_text_text_view, "field 'editText'", EditText.class);
    target.decoratorImageView = Utils.findRequiredViewAsType(source, R.id.prefix_styled_edit_text_decorator_image_view, "field 'decoratorImageView'", AppCompatImageView.class);
    // The onClick method carries no id of its own; its target here is the root layout, so the
    // whole view acts as one click area.
    view = Utils.findRequiredView(source, R.id.prefix_styled_edit_root_layout, "method 'onClick'");
    rootLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PrefixStyledEditText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelTextView = null;
    target.prefixTextView = null;
    target.editText = null;
    target.decoratorImageView = null;

    // The listener is removed so the root view no longer refers to target after unbinding.
    rootLayoutClickView.setOnClickListener(null);
    rootLayoutClickView = null;

    super.unbind();
  }
}
