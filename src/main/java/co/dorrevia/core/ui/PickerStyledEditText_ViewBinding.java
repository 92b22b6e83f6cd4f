/*
 * Binds PickerStyledEditText's text input layout, upper label, text view and dropdown image, and
 * wires both the text view and the root layout to onContentLayoutClicked through
 * DebouncingOnClickListener, which ignores rapid repeat clicks. The constructor runs the
 * StyledFieldTextViewImpl binding first. unbind clears this class's fields and listeners before
 * calling super. The two clicked views are kept in fields only so unbind can detach their
 * listeners.
 */
package co.dorrevia.core.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.melvavo.branch.branch_demo_android.R;

public class PickerStyledEditText_ViewBinding extends StyledFieldTextViewImpl_ViewBinding {
  private PickerStyledEditText target;

  private View textViewClickView;

  private View rootLayoutClickView;

  public PickerStyledEditText_ViewBinding(final PickerStyledEditText target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.picker_edit_text_hint, "field 'textInputLayout'", TextInputLayout.class);
    target.upperLabelTextView = Utils.findRequiredViewAsType(source, R.id.picker_edit_text_upper_label_text_view, "field 'upperLabelTextView'", TextView.class);
    // The text view is both a bound field and a click target, so it is found once as a plain View
    // and then cast separately; the cast fails if it is not a TextInputEditText.
    view = Utils.findRequiredView(source, R.id.picker_edit_text_text_view, "field 'textView' and method 'onContentLayoutClicked'");
    target.textView = Utils.castView(view, R.id.picker_edit_text_text_view, "field 'textView'", TextInputEditText.class);
    textViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContentLayoutClicked();
      }
    });
    target.dropdownImageView = Utils.findRequiredViewAsType(source, R.id.picker_edit_text_dropdown_image_view, "field 'dropdownImageView'", AppCompatImageView.class);
    // The root layout gets only a click listener and no field, so a click anywhere in it opens the
    // picker just like a click on the text.
    view = Utils.findRequiredView(source, R.id.picker_edit_root_layout, "method 'onContentLayoutClicked'");
    rootLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContentLayoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PickerStyledEditText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInputLayout = null;
    target.upperLabelTextView = null;
    target.textView = null;
    target.dropdownImageView = null;

    // Detaching the listeners drops the views' references to target, whose fields were already
    // cleared above.
    textViewClickView.setOnClickListener(null);
    textViewClickView = null;
    rootLayoutClickView.setOnClickListener(null);
    rootLayoutClickView = null;

    super.unbind();
  }
}
