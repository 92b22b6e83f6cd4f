/*
 * Wraps the rewards_text layout: a LinearLayout root holding one TextView at rewardsText. It is
 * used both standalone through inflate and as the included rewardsTextView block of the withdrawal
 * confirm screen, where that screen's bind calls this bind directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

/**
 * Binding for R.layout.rewards_text, included as rewardsTextView: the rewards line.
 */
public final class RewardsTextBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView rewardsText;

  private RewardsTextBinding(LinearLayout rootView, TextView rewardsText) {
    this.rootView = rootView;
    this.rewardsText = rewardsText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RewardsTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.rewards_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RewardsTextBinding bind(View rootView) {
    int id;
    id = R.id.rewardsText;
    TextView rewardsText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (rewardsText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The single lookup above is the only id check. The root is cast and must be a LinearLayout,
    // which also holds when this is called on an included view.
    return new RewardsTextBinding((LinearLayout) rootView, rewardsText);
  }
}
