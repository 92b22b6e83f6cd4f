/*
 * Binds a SpotlightView's image view and its title and description text views from the inflated
 * source view, and releases them on unbind. It has no parent binding to call. Since target is
 * nulled on the first unbind, a second call throws IllegalStateException. Each lookup fails if its
 * id is missing or the view has another type.
 */
package co.dorrevia.core.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class SpotlightView_ViewBinding implements Unbinder {
  private SpotlightView target;

  public SpotlightView_ViewBinding(SpotlightView target, View source) {
    this.target = target;

    target.spotlightImageView = Utils.findRequiredViewAsType(source, R.id.spotlight_page_spotlight_image, "field 'spotlightImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.spotlight_page_title_text_view, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.spotlight_page_description_text_view, "field 'descriptionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SpotlightView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spotlightImageView = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
  }
}
