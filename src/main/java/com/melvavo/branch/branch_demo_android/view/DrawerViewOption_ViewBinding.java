package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

/**
 * Binds the icon, label and dot by id; each lookup throws if the id is missing or the view has
 * another type.
 */
public class DrawerViewOption_ViewBinding implements Unbinder {
  private DrawerViewOption target;

  public DrawerViewOption_ViewBinding(DrawerViewOption target, View source) {
    this.target = target;

    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.drawer_option_icon_image_view, "field 'iconImageView'", AppCompatImageView.class);
    target.labelTextView = Utils.findRequiredViewAsType(source, R.id.drawer_option_label_text_view, "field 'labelTextView'", TextView.class);
    target.dotImageView = Utils.findRequiredViewAsType(source, R.id.drawer_option_dot, "field 'dotImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    DrawerViewOption target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImageView = null;
    target.labelTextView = null;
    target.dotImageView = null;
  }
}
