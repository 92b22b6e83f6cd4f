/*
 * Gives typed access to the notification list section layout: a RecyclerView for the items and a
 * TextView, under a LinearLayout root. The single inflate overload takes the parent and the attach
 * flag explicitly, then defers to bind. bind resolves both children and throws on the first one it
 * cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavo.branch.branch_demo_android.R;

public final class NotificationSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final TextView sectionItemText;

  private NotificationSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemRecyclerView, @NonNull TextView sectionItemText) {
    this.rootView = rootView;
    this.itemRecyclerView = itemRecyclerView;
    this.sectionItemText = sectionItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here and done by addView below, so a null parent with attachToParent
    // true throws NullPointerException there.
    View root = inflater.inflate(R.layout.notification_list_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSectionBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.item_recycler_view;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      // Reached only when the recycler view was found. A missing text view leaves id at
      // R.id.section_item_text_view for the error message.
      id = R.id.section_item_text_view;
      TextView sectionItemText = ViewBindings.findChildViewById(rootView, id);
      if (sectionItemText == null) {
        break missingId;
      }

      return new NotificationSectionBinding((LinearLayout) rootView, itemRecyclerView,
          sectionItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
