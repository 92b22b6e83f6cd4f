/*
 * Binds the check icon and language text view of an EditLanguageRecyclerAdapterLayout by resource
 * id in the constructor, and clears both fields again in unbind, following the ButterKnife
 * Unbinder contract.
 */
package com.melvavo.branch.branch_demo_android.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class EditLanguageRecyclerAdapterLayout_ViewBinding implements Unbinder {
  private EditLanguageRecyclerAdapterLayout target;

  public EditLanguageRecyclerAdapterLayout_ViewBinding(
      EditLanguageRecyclerAdapterLayout target, View source) {
    this.target = target;

    // Each lookup is required, so it throws if the id is absent under source or the view is not of
    // the given class; the quoted field name appears in that error.
    target.checkImageView = Utils.findRequiredViewAsType(source, R.id.edit_language_check_image_view, "field 'checkImageView'", AppCompatImageView.class);
    target.languageTextView = Utils.findRequiredViewAsType(source, R.id.edit_language_text_view, "field 'languageTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    EditLanguageRecyclerAdapterLayout target = this.target;
    // A second unbind fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkImageView = null;
    target.languageTextView = null;
  }
}
