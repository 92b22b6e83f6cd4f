/*
 * Puts three views of the FAQ topic screen (toolbar, FAQ list view and banner) into the activity's
 * fields by id. Unbind drops the activity reference and then nulls all three fields, and it may
 * run once per instance.
 */
package co.dorrevia.core.ui.faq;

import com.melvavo.branch.branch_demo_android.R;

import android.view.View;

import androidx.appcompat.widget.Toolbar;


import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dorrevia.core.ui.BannerView;

public class FaqTopicActivity_ViewBinding implements Unbinder {
  private FaqTopicActivity target;

  public FaqTopicActivity_ViewBinding(FaqTopicActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.faq_toolbar, "field 'toolbar'", Toolbar.class);
    target.faqView = Utils.findRequiredViewAsType(source, R.id.faq_view, "field 'faqView'", FaqView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.faq_banner_view, "field 'bannerView'", BannerView.class);
  }

  @Override
  public void unbind() {
    FaqTopicActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.faqView = null;
    target.bannerView = null;
  }
}
