/*
 * Binding for TableView: the constructor looks up the header and row container by id and casts
 * them, failing if either is missing. unbind clears both fields, and a second unbind throws
 * IllegalStateException.
 */
package co.dorrevia.core.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class TableView_ViewBinding implements Unbinder {
  private TableView target;

  @UiThread
  public TableView_ViewBinding(TableView target, View source) {
    this.target = target;

    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.table_view_header_layout, "field 'headerLayout'", LinearLayout.class);
    target.rowContainer = Utils.findRequiredViewAsType(source, R.id.table_view_row_container, "field 'rowContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the binding single-use.
    this.target = null;

    target.headerLayout = null;
    target.rowContainer = null;
  }
}
