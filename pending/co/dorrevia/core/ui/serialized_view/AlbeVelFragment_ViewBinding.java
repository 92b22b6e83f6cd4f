/*
 * Finds three views of a fragment's layout by id, puts them into the fragment's fields when
 * constructed, and clears those fields again on unbind.
 */
package co.dorrevia.core.ui.serialized_view;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dorrevia.core.ui.BannerView;

import com.melvavo.branch.branch_demo_android.R;

public class AlbeVelFragment_ViewBinding implements Unbinder {
  private AlbeVelFragment target;

  public AlbeVelFragment_ViewBinding(AlbeVelFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is of a different type.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.serialized_view_fragment_scroll_view, "field 'scrollView'", ScrollView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.serialized_view_fragment_banner_view, "field 'bannerView'", BannerView.class);
    target.albeVel = Utils.findRequiredViewAsType(source, R.id.serialized_view_fragment_serialized_view, "field 'albeVel'", AlbeVel.class);
  }

  @Override
  public void unbind() {
    AlbeVelFragment target = this.target;
    // Unbind works only once, because a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.bannerView = null;
    target.albeVel = null;
  }
}
