/*
 * Wraps a ConstraintLayout root holding a RecyclerView and a TextView, found under recyclerView
 * and emptyText. bind resolves them in that order and throws NullPointerException naming the first
 * missing id. There is no inflate, so callers pass a root they already inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class RecyclerListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recycler;

  /**
   * Both views are always bound. Nothing here switches the empty text against the list; callers
   * handle that.
   */
  public final TextView empty;

  private RecyclerListBinding(ConstraintLayout rootView, RecyclerView recycler, TextView empty) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.empty = empty;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerListBinding bind(View rootView) {
    // Used only to name the missing id in the exception.
    int id;
    RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
    if (recycler == null) {
      id = R.id.recyclerView;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    TextView empty = (TextView) ViewBindings.findChildViewById(rootView, R.id.emptyText);
    if (empty == null) {
      id = R.id.emptyText;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root is cast last, after both lookups.
    return new RecyclerListBinding((ConstraintLayout) rootView, recycler, empty);
  }
}
