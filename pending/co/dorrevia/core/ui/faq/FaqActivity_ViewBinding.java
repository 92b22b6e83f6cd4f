/*
 * Finds the view with id faq_toolbar under the given source view and stores it in the activity's
 * toolbar field. Unbind clears that field and the held activity reference, and it may be called
 * only once.
 */
package co.dorrevia.core.ui.faq;

import com.melvavo.branch.branch_demo_android.R;

import android.view.View;

import androidx.appcompat.widget.Toolbar;


import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FaqActivity_ViewBinding implements Unbinder {
  private FaqActivity target;

  public FaqActivity_ViewBinding(FaqActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.faq_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FaqActivity target = this.target;
    if (target == null) {
      // A second unbind call ends here, because the first one set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
  }
}
