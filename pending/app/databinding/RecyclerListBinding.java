package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import r5.a_2;
import r5.b_2;
import resources.ResourceIds;

/**
 * Binding for a list layout. The empty-state TextView is bound alongside the RecyclerView, and
 * both are required.
 */
public final class RecyclerListBinding implements a_2 {
  private final ConstraintLayout rootView;

  public final RecyclerView recycler;

  public final TextView empty;

  private RecyclerListBinding(ConstraintLayout rootView, RecyclerView recycler, TextView empty) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.empty = empty;
  }

  /**
   * Throws a NullPointerException naming the first missing view. The root must be a
   * ConstraintLayout, or the final cast fails.
   */
  public static RecyclerListBinding bind(View rootView) {
    int id;
    RecyclerView recycler = (RecyclerView) b_2.a(rootView, ResourceIds.recyclerView);
    if (recycler == null) {
      id = ResourceIds.recyclerView;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    TextView empty = (TextView) b_2.a(rootView, ResourceIds.emptyText);
    if (empty == null) {
      id = ResourceIds.emptyText;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new RecyclerListBinding((ConstraintLayout) rootView, recycler, empty);
  }
}
