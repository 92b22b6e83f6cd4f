/*
 * Binds one funding option row: inflate builds the row layout, and bind finds its two images and
 * three texts by id in field order. The investment funding options binding calls bind on each row
 * included in its layout, so these checks also guard that screen. A row missing any of the five
 * views throws instead of yielding a partial binding.
 */
package co.dorrevia.lending.databinding;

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
import com.melvavo.branch.branch_demo_android.R;

/**
 * One funding option row: icon, label, sub text, error text and arrow.
 */
public final class ItemFundingOptionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView trailingIcon;

  public final TextView valueText;

  public final TextView fundingOptionSubTextView;

  public final TextView fundingOptionErrorTextView;

  public final ImageView arrowImageView;

  private ItemFundingOptionBinding(LinearLayout rootView, ImageView trailingIcon, TextView valueText, TextView fundingOptionSubTextView, TextView fundingOptionErrorTextView, ImageView arrowImageView) {
    this.rootView = rootView;
    this.trailingIcon = trailingIcon;
    this.valueText = valueText;
    this.fundingOptionSubTextView = fundingOptionSubTextView;
    this.fundingOptionErrorTextView = fundingOptionErrorTextView;
    this.arrowImageView = arrowImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundingOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind runs on the row's own root; when attachToParent is true the
    // row is added to parent here, which therefore must not be null.
    View root = inflater.inflate(R.layout.item_funding_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundingOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, and a null result breaks to the code after the
    // block. If trailingIcon and valueText are found but fundingOptionSubTextView is not, the
    // exception names fundingOptionSubTextView, and the later views are never searched.
    missingId: {
      id = R.id.trailingIcon;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.fundingOptionSubTextView;
      TextView fundingOptionSubTextView = ViewBindings.findChildViewById(rootView, id);
      if (fundingOptionSubTextView == null) {
        break missingId;
      }

      id = R.id.fundingOptionErrorTextView;
      TextView fundingOptionErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (fundingOptionErrorTextView == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout, or this cast fails with a ClassCastException.
      return new ItemFundingOptionBinding((LinearLayout) rootView, trailingIcon, valueText, fundingOptionSubTextView, fundingOptionErrorTextView, arrowImageView);
    }
    // Reached only through a break; id still holds the lookup that failed, and it is turned into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
