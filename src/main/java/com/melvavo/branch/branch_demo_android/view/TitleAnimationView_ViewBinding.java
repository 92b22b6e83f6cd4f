/*
 * Fills the annotated view fields of TitleAnimationView from a source view, by id and type, and
 * clears them again on unbind. unbind works only once: it drops the target before nulling the
 * fields, so a second call throws IllegalStateException.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class TitleAnimationView_ViewBinding implements Unbinder {
  private TitleAnimationView target;

  public TitleAnimationView_ViewBinding(TitleAnimationView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or has the wrong type,
    // so a layout mismatch shows up here when the view is built.
    target.logoView = Utils.findRequiredViewAsType(source, R.id.title_animation_logo_view, "field 'logoView'", TitleAnimationLogoView.class);
    target.bImageView = Utils.findRequiredViewAsType(source, R.id.title_animation_b, "field 'bImageView'", AppCompatImageView.class);
    target.rImageView = Utils.findRequiredViewAsType(source, R.id.title_animation_r, "field 'rImageView'", AppCompatImageView.class);
    target.aImageView = Utils.findRequiredViewAsType(source, R.id.title_animation_a, "field 'aImageView'", AppCompatImageView.class);
    target.nImageView = Utils.findRequiredViewAsType(source, R.id.title_animation_n, "field 'nImageView'", AppCompatImageView.class);
    target.cImageView = Utils.findRequiredViewAsType(source, R.id.title_animation_c, "field 'cImageView'", AppCompatImageView.class);
    target.hImageView = Utils.findRequiredViewAsType(source, R.id.title_animation_h, "field 'hImageView'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    TitleAnimationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, which is what makes any later unbind
    // fail at the null check.
    this.target = null;

    target.logoView = null;
    target.bImageView = null;
    target.rImageView = null;
    target.aImageView = null;
    target.nImageView = null;
    target.cImageView = null;
    target.hImageView = null;
  }
}
