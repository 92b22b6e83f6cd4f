/*
 * Binds BranchLinkText's text view and image by id from the source view, failing at construction
 * if either is missing, and clears both fields on unbind. Because initView calls the setters right
 * after binding, these lookups must succeed before any text is set.
 */
package co.dorrevia.core.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class BranchLinkText_ViewBinding implements Unbinder {
  private BranchLinkText target;

  public BranchLinkText_ViewBinding(BranchLinkText target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.branch_link_text_text_view, "field 'textView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.branch_link_text_image_view, "field 'imageView'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    BranchLinkText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imageView = null;
  }
}
