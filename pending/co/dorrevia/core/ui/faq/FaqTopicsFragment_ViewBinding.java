/*
 * Binds the fragment's topics list view, banner and enclosing scroll view by id from the given
 * source view, and unbind releases them. The fields are valid only between construction and the
 * single unbind call this class allows.
 */
package co.dorrevia.core.ui.faq;

import com.melvavo.branch.branch_demo_android.R;

import android.view.View;
import android.widget.ScrollView;


import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dorrevia.core.ui.BannerView;

public class FaqTopicsFragment_ViewBinding implements Unbinder {
  private FaqTopicsFragment target;

  public FaqTopicsFragment_ViewBinding(FaqTopicsFragment target, View source) {
    this.target = target;

    target.faqTopicsView = Utils.findRequiredViewAsType(source, R.id.faq_topics_view, "field 'faqTopicsView'", FaqTopicsView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.faq_topics_banner_view, "field 'bannerView'", BannerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.faq_topics_scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    FaqTopicsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Because target is cleared before the fields, any later unbind call throws the exception
    // above.
    this.target = null;

    target.faqTopicsView = null;
    target.bannerView = null;
    target.scrollView = null;
  }
}
