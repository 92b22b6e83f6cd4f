/*
 * Binds StyledEditText's text input layout, upper label, edit text and decorator image from the
 * inflated source view. It attaches no click listeners. The StyledFieldTextViewImpl binding runs
 * first in the constructor, and unbind clears this class's four fields before calling super.
 * Because target is nulled at the start of unbind, a second call throws IllegalStateException.
 * Each lookup fails if the id is missing from source or the view has another type.
 */
package co.dorrevia.core.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.melvavo.branch.branch_demo_android.R;

public class StyledEditText_ViewBinding extends StyledFieldTextViewImpl_ViewBinding {
  private StyledEditText target;

  public StyledEditText_ViewBinding(StyledEditText target, View source) {
    super(target, source);

    this.target = target;

    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.styled_edit_text_hint, "field 'textInputLayout'", TextInputLayout.class);
    target.upperLabelTextView = Utils.findRequiredViewAsType(source, R.id.styled_edit_text_upper_label_text_view, "field 'upperLabelTextView'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.styled_edit_text_text_view, "field 'editText'", TextInputEditText.class);
    target.decoratorImageView = Utils.findRequiredViewAsType(source, R.id.styled_edit_text_decorator_image_view, "field 'decoratorImageView'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    StyledEditText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInputLayout = null;
    target.upperLabelTextView = null;
    target.editText = null;
    target.decoratorImageView = null;

    super.unbind();
  }
}
