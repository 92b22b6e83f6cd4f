/*
 * Holds typed references to the pager layout's views: a score tab and a history tab, each with an
 * icon and a title, plus the ViewPager2. inflate creates the layout and hands its root to bind.
 * bind looks up each required child by id and builds the binding only when all seven are found;
 * otherwise it throws. The root is cast to LinearLayout, so the layout's root must be one.
 */
package co.dorrevia.credit_score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.melvavo.branch.branch_demo_android.R;

/**
 * Views of the credit score display pager: two tabs and the pager.
 */
public final class LayoutCreditScoreDisplayPagerBinding implements ViewBinding {
  private final LinearLayout root;

  public final LinearLayout scoreTab;

  public final ImageView scoreIcon;

  public final TextView scoreTitle;

  public final LinearLayout historyTab;

  public final ImageView historyIcon;

  public final TextView historyTitle;

  public final ViewPager2 pager;

  private LayoutCreditScoreDisplayPagerBinding(LinearLayout root, LinearLayout scoreTab, ImageView scoreIcon, TextView scoreTitle, LinearLayout historyTab, ImageView historyIcon, TextView historyTitle, ViewPager2 pager) {
    this.root = root;
    this.scoreTab = scoreTab;
    this.scoreIcon = scoreIcon;
    this.scoreTitle = scoreTitle;
    this.historyTab = historyTab;
    this.historyIcon = historyIcon;
    this.historyTitle = historyTitle;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCreditScoreDisplayPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand afterwards, so the root still gets
    // layout params from a non-null parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_credit_score_display_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreditScoreDisplayPagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a failed lookup breaks out of this labeled
    // block with id naming the missing view, and the code after the block builds the error from
    // it.
    missingId: {
      id = R.id.scoreTab;
      LinearLayout scoreTab = ViewBindings.findChildViewById(rootView, id);
      if (scoreTab == null) {
        break missingId;
      }

      id = R.id.scoreIcon;
      ImageView scoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (scoreIcon == null) {
        break missingId;
      }

      id = R.id.scoreTitle;
      TextView scoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (scoreTitle == null) {
        break missingId;
      }

      id = R.id.historyTab;
      LinearLayout historyTab = ViewBindings.findChildViewById(rootView, id);
      if (historyTab == null) {
        break missingId;
      }

      id = R.id.historyIcon;
      ImageView historyIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyIcon == null) {
        break missingId;
      }

      id = R.id.historyTitle;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutCreditScoreDisplayPagerBinding((LinearLayout) rootView, scoreTab, scoreIcon, scoreTitle, historyTab, historyIcon, historyTitle, pager);
    }
    // Reports the first missing view. For example, if scoreTab is found but scoreIcon is not,
    // scoreIcon's resource name goes into the message and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
