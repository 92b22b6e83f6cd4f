/*
 * A base view that places subclass content in a FrameLayout beneath a top shadow, on a white
 * background. Both constructors call initLayout, which inflates the shared layout and fills a
 * ViewHolder with the container and shadow. It then hands the container to the subclass's
 * inflateContent.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;

public abstract class LayoutWithTopShadow extends RelativeLayout {
  private ViewHolder viewHolder;

  public LayoutWithTopShadow(Context context) {
    super(context);
    // initLayout and inflateContent run inside this constructor, before subclass field
    // initializers, so overrides cannot rely on subclass fields set at their declaration.
    initLayout(context, null);
  }

  public LayoutWithTopShadow(Context context, AttributeSet attrs) {
    super(context, attrs);
    initLayout(context, attrs);
  }

  protected void initLayout(Context context, AttributeSet attrs) {
    setBackgroundColor(ResourcesCompat.getColor(getResources(), android.R.color.white, null));
    View layoutView = LayoutInflater.from(context).inflate(
        R.layout.view_layout_with_top_shadow, this, true);

    viewHolder = new ViewHolder();
    ButterKnife.bind(viewHolder, layoutView);
    viewHolder.container = layoutView.findViewById(R.id.layout_with_top_shadow_container);
    viewHolder.shadow = layoutView.findViewById(R.id.layout_with_top_shadow_shadow);
    inflateContent(viewHolder.container);
  }

  protected abstract void inflateContent(ViewGroup container);

  static class ViewHolder {
    FrameLayout container;
    View shadow;
  }
}
