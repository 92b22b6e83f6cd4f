/*
 * Binds the load-more list item, a LinearLayout root holding one button. inflate inflates
 * detached, attaches on request and calls bind, which finds the button or throws a
 * NullPointerException naming its id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadMoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton loadMoreTransactionButton;

  private LoadMoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton loadMoreTransactionButton) {
    this.rootView = rootView;
    this.loadMoreTransactionButton = loadMoreTransactionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_load_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With only one lookup, a break here always leaves load_more_transaction_button in id.
    missingId: {
      id = R.id.load_more_transaction_button;
      MaterialButton loadMoreTransactionButton = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreTransactionButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException once the button has been
      // found.
      return new LoadMoreItemBinding((LinearLayout) rootView, loadMoreTransactionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
