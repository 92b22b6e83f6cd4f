/*
 * Looks up the two required views of an AlbeVelFragment by resource id, casts them and stores them
 * in its bannerView and albeVel fields. bind returns an unbinder made by createUnbinder, which
 * subclasses can override. Its unbind clears both fields through releaseViews and then drops its
 * own reference to the fragment.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.AlbeVel;

/**
 * Assigns bannerView and albeVel from their ids. Each "field '...'" string names the target
 * field.
 */
public class AlbeVelFragment$$ViewBinder<T extends AlbeVelFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    AlbeVelFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The field description is passed with each lookup so that a missing view can be reported by
    // field name.
    view = finder.findRequiredView(source, R.id.serialized_view_fragment_banner_view, "field 'bannerView'");
    target.bannerView = finder.castView(view, R.id.serialized_view_fragment_banner_view, "field 'bannerView'");
    view = finder.findRequiredView(source, R.id.serialized_view_fragment_serialized_view, "field 'albeVel'");
    target.albeVel = finder.castView(view, R.id.serialized_view_fragment_serialized_view, "field 'albeVel'");
    return unbinder;
  }

  protected AlbeVelFragmentUnbinder<T> createUnbinder(T target) {
    return new AlbeVelFragmentUnbinder<T>(target);
  }

  protected static class AlbeVelFragmentUnbinder<T extends AlbeVelFragment> implements Unbinder {
    private T target;

    protected AlbeVelFragmentUnbinder(T target) {
      this.target = target;
    }

    protected void releaseViews(T target) {
      target.bannerView = null;
      target.albeVel = null;
    }
    /**
     * A second call finds target already null and throws, so each unbinder clears its fragment's
     * views only once.
     */
    @Override public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }
  }
}
