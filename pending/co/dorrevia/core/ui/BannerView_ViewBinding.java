/*
 * Binds a BannerView's image and header text fields to child views found by id in a source view,
 * and clears them again on unbind. Each lookup is required, so the constructor throws
 * ButterKnife's IllegalStateException if either id is absent from the layout.
 */
package co.dorrevia.core.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class BannerView_ViewBinding implements Unbinder {
  private BannerView target;

  public BannerView_ViewBinding(BannerView target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.banner_image_view, "field 'imageView'", AppCompatImageView.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.banner_header_text_view, "field 'headerTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BannerView target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.headerTextView = null;
  }
}
