package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resource.ids.LayoutIds;
import app.resource.ids.ViewIds;

import co.dorrevia.core.ui.BranchPillView;

/**
 * Typed references to a label, a detail text, a value text and a pill. All four are required.
 */
public final class PillSummaryBinding implements r5.a_2 {
   private final LinearLayout rootView;
   public final TextView detailText;
   public final TextView label;
   public final BranchPillView pill;
   public final TextView valueText;

   private PillSummaryBinding(LinearLayout rootView, TextView label, TextView detailText, TextView valueText, BranchPillView pill) {
      this.rootView = rootView;
      this.label = label;
      this.detailText = detailText;
      this.valueText = valueText;
      this.pill = pill;
   }

   public static PillSummaryBinding bind(View view) {
      int id = ViewIds.label;
      TextView label = (TextView)r5.b_2.a(view, id);
      if (label != null) {
         id = ViewIds.detailText;
         TextView detailText = (TextView)r5.b_2.a(view, id);
         if (detailText != null) {
            // The value text is looked up under the primaryText ID, so its field name and ID name
            // differ.
            id = ViewIds.primaryText;
            TextView valueText = (TextView)r5.b_2.a(view, id);
            if (valueText != null) {
               id = ViewIds.summaryPill;
               BranchPillView pill = (BranchPillView)r5.b_2.a(view, id);
               if (pill != null) {
                  // The root must be a LinearLayout, or this cast throws ClassCastException.
                  return new PillSummaryBinding((LinearLayout)view, label, detailText, valueText, pill);
               }
            }
         }
      }

      // id holds the first view that could not be found
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static PillSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing attachToParent as true needs a non-null parent, because addView is called on it
      // directly.
      View root = inflater.inflate(LayoutIds.pillSummary, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public LinearLayout getRoot() {
      return this.rootView;
   }
}
