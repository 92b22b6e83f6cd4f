/*
 * Binds the list_section layout: a LinearLayout root holding a section title and a RecyclerView.
 * bind looks up the title first and then the list, and throws with the resource name of whichever
 * is missing first.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvavo.branch.branch_demo_android.R;

public final class ListSectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView itemsList;

  public final TextView titleText;

  private ListSectionBinding(LinearLayout rootView, TextView titleText, RecyclerView itemsList) {
    this.rootView = rootView;
    this.itemsList = itemsList;
    this.titleText = titleText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListSectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that the root itself is returned; addView then attaches it
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListSectionBinding bind(View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.section_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.items_list;
      // The RecyclerView is handed over as found; no adapter or layout manager is set here.
      RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ListSectionBinding((LinearLayout) rootView, titleText, itemsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
