/*
 * Binding for StyledFieldTextViewImpl: the constructor looks up the five annotated views in the
 * source view by id and assigns them to the target's package-private fields, and unbind clears
 * them again. Each lookup is required, so a layout that lacks one of the ids fails at bind time
 * rather than on first use.
 */
package co.dorrevia.core.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class StyledFieldTextViewImpl_ViewBinding implements Unbinder {
  private StyledFieldTextViewImpl target;

  @UiThread
  public StyledFieldTextViewImpl_ViewBinding(StyledFieldTextViewImpl target, View source) {
    this.target = target;

    // No type check here because the field is declared as a plain View.
    target.underlineView = Utils.findRequiredView(source, R.id.view_assistive_underline, "field 'underlineView'");
    target.assistiveTextView = Utils.findRequiredViewAsType(source, R.id.view_assistive_text_view, "field 'assistiveTextView'", TextView.class);
    target.footerLayout = Utils.findRequiredViewAsType(source, R.id.message_image_footer, "field 'footerLayout'", LinearLayout.class);
    target.footerImageView = Utils.findRequiredViewAsType(source, R.id.message_image_footer_image_view, "field 'footerImageView'", ImageView.class);
    target.footerTextView = Utils.findRequiredViewAsType(source, R.id.message_image_footer_text_view, "field 'footerTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StyledFieldTextViewImpl target = this.target;
    // A second unbind throws; target is nulled before the fields so the binding holds no reference
    // afterward.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.underlineView = null;
    target.assistiveTextView = null;
    target.footerLayout = null;
    target.footerImageView = null;
    target.footerTextView = null;
  }
}
