/*
 * Binds the pill_summary layout, a LinearLayout holding three TextViews and a BranchPillView.
 * inflate builds the row and hands its root to bind. bind resolves the views in order and wraps
 * them, or throws with the name of the first missing id. Callers read the label, detail, value and
 * pill through the public fields.
 */
package app.databinding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvavo.branch.branch_demo_android.R;

import co.dorrevia.core.ui.BranchPillView;

public final class PillSummaryBinding implements ViewBinding {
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

   /**
    * Some field names differ from the ids they are read from: valueText comes from primaryText and
    * pill comes from summaryPill. Renaming an id in the layout therefore means changing the
    * matching constant here. The constructor receives the views in lookup order, not in field
    * declaration order.
    */
   public static PillSummaryBinding bind(View view) {
      int id = R.id.label;
      TextView label = (TextView)ViewBindings.findChildViewById(view, id);
      if (label != null) {
         id = R.id.detailText;
         TextView detailText = (TextView)ViewBindings.findChildViewById(view, id);
         if (detailText != null) {
            id = R.id.primaryText;
            TextView valueText = (TextView)ViewBindings.findChildViewById(view, id);
            if (valueText != null) {
               id = R.id.summaryPill;
               BranchPillView pill = (BranchPillView)ViewBindings.findChildViewById(view, id);
               if (pill != null) {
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
      View root = inflater.inflate(R.layout.pill_summary, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public LinearLayout getRoot() {
      return this.rootView;
   }
}
