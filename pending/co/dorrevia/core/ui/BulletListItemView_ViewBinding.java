/*
 * Connects a BulletListItemView's icon and text fields to their views in the source layout, and
 * releases them on unbind. Both ids are required, so construction throws if either is missing.
 */
package co.dorrevia.core.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class BulletListItemView_ViewBinding implements Unbinder {
  private BulletListItemView target;

  public BulletListItemView_ViewBinding(BulletListItemView target, View source) {
    this.target = target;

    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.bullet_list_icon_image_view, "field 'iconImageView'", AppCompatImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.bullet_list_text_view, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    BulletListItemView target = this.target;
    // unbind works once per binding; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImageView = null;
    target.textView = null;
  }
}
