/*
 * Typed access to fragment_withdrawal_native_confirm, whose root is a ConstraintLayout. The views
 * are two AlertViews, a TextView label, a ViewStub, a MaterialButton, a SproutLinkView and an
 * included block that is wrapped in its own RewardsTextBinding. inflate produces the tree and bind
 * resolves the seven ids one after another. Each id is checked as soon as it is read, and the
 * included block is bound through RewardsTextBinding.bind before the later ids are looked up.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.dorrevia.core.ui.widget.SproutLinkView;
import co.dorrevia.coreui.alert.AlertView;
import com.google.android.material.button.MaterialButton;
import com.melvavo.branch.branch_demo_android.R;

/**
 * Binding for R.layout.fragment_withdrawal_native_confirm: alerts, the description, the card stub, the rewards line and the two actions.
 */
public final class FragmentWithdrawalNativeConfirmBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AlertView topAlertView;

  public final TextView label;

  /**
   * The ViewStub itself is kept and nothing here inflates it. Once a caller inflates it, the stub
   * leaves the tree while this field still points at it.
   */
  public final ViewStub stub;

  /**
   * A nested binding, not a view. Its root and rewardsText come from the included layout.
   */
  public final RewardsTextBinding rewardsTextView;

  public final AlertView bottomAlertView;

  public final MaterialButton button;

  public final SproutLinkView linkView;

  private FragmentWithdrawalNativeConfirmBinding(ConstraintLayout rootView, AlertView topAlertView, TextView label, ViewStub stub, RewardsTextBinding rewardsTextView, AlertView bottomAlertView, MaterialButton button, SproutLinkView linkView) {
    this.rootView = rootView;
    this.topAlertView = topAlertView;
    this.label = label;
    this.stub = stub;
    this.rewardsTextView = rewardsTextView;
    this.bottomAlertView = bottomAlertView;
    this.button = button;
    this.linkView = linkView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWithdrawalNativeConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to the parent afterwards, so the parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_withdrawal_native_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWithdrawalNativeConfirmBinding bind(View rootView) {
    // id is overwritten before each lookup so the matching throw can name it. The order is
    // topAlertView, label, stub, rewardsTextView, bottomAlertView, button, linkView, and the first
    // missing one stops the rest.
    int id;
    id = R.id.topAlertView;
    AlertView topAlertView = (AlertView) ViewBindings.findChildViewById(rootView, id);
    if (topAlertView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.label;
    TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (label == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.stub;
    ViewStub stub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
    if (stub == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.rewardsTextView;
    // Found as a plain View and only checked for presence. Its own contents are checked by
    // RewardsTextBinding.bind.
    View rewardsTextViewView = ViewBindings.findChildViewById(rootView, id);
    if (rewardsTextViewView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // A failure inside this call names rewardsText, not rewardsTextView, and throws
    // ClassCastException if the included root is not a LinearLayout.
    RewardsTextBinding rewardsTextView = RewardsTextBinding.bind(rewardsTextViewView);
    id = R.id.bottomAlertView;
    AlertView bottomAlertView = (AlertView) ViewBindings.findChildViewById(rootView, id);
    if (bottomAlertView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.button;
    MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
    if (button == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.linkView;
    SproutLinkView linkView = (SproutLinkView) ViewBindings.findChildViewById(rootView, id);
    if (linkView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new FragmentWithdrawalNativeConfirmBinding((ConstraintLayout) rootView, topAlertView, label, stub, rewardsTextView, bottomAlertView, button, linkView);
  }
}
