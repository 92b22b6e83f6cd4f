/*
 * Binds the title_subtitle layout: a ConstraintLayout root with a subtitle TextView and a title
 * TextView. bind looks them up in that order and throws naming the first ID it cannot find.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvavo.branch.branch_demo_android.R;

public final class TitleSubtitleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Parameter order is subtitle then title, matching bind's lookup; swapping the arguments would
   * still compile, since both are TextViews, and would put each text in the other view.
   */
  private TitleSubtitleBinding(ConstraintLayout rootView, TextView subtitleText, TextView titleText) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TitleSubtitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TitleSubtitleBinding bind(View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // titleText is bound from heading_text; if both IDs are missing, the message names
      // subtitle_text, the one checked first.
      id = R.id.heading_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root other than ConstraintLayout makes this cast throw ClassCastException.
      return new TitleSubtitleBinding((ConstraintLayout) rootView, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
