/*
 * Binds the list_scroll layout: a RecyclerView and a NestedScrollView, both required, under a
 * LinearLayout root. inflate builds the tree and passes its root to bind, which returns the
 * binding or throws naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class ListScrollBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  private ListScrollBinding(LinearLayout rootView, RecyclerView recyclerView,
      NestedScrollView scrollView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * recyclerView is checked first, so if both views are absent the message names recyclerView. The
   * root must be a LinearLayout or the cast in the constructor call throws ClassCastException.
   */
  public static ListScrollBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView != null) {
        id = R.id.scrollView;
        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
        if (scrollView != null) {
          return new ListScrollBinding((LinearLayout) rootView, recyclerView, scrollView);
        }
        break missingId;
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ListScrollBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind needs;
    // with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.list_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
