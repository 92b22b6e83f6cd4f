/*
 * Binds the views of the compose_card layout to typed fields. inflate creates the layout and hands
 * its root to bind, which looks up two ComposeViews and two TextViews by id and wraps them with
 * the root ConstraintLayout. Callers fill the card through the public fields and place it through
 * getRoot. A missing view makes bind throw rather than return a partly filled binding.
 */
package app.databinding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvavo.branch.branch_demo_android.R;

public final class ComposeCardBinding implements ViewBinding {
   public final ComposeView chartView;
   private final ConstraintLayout rootView;
   public final TextView subtitleLabel;
   public final ComposeView summaryView;
   public final TextView titleText;

   private ComposeCardBinding(ConstraintLayout rootView, ComposeView chartView, TextView subtitleLabel, ComposeView summaryView, TextView titleText) {
      this.rootView = rootView;
      this.chartView = chartView;
      this.subtitleLabel = subtitleLabel;
      this.summaryView = summaryView;
      this.titleText = titleText;
   }

   /**
    * Each lookup sets id before it searches, so the failure path can name exactly the view that
    * was missing, and the lookups stop at the first null. The subtitle label is found under the
    * primaryText id. The root cast to ConstraintLayout fails with ClassCastException if the layout
    * root has another type.
    */
   public static ComposeCardBinding bind(View view) {
      int id = R.id.chartView;
      ComposeView chartView = (ComposeView)ViewBindings.findChildViewById(view, id);
      if (chartView != null) {
         id = R.id.primaryText;
         TextView subtitleLabel = (TextView)ViewBindings.findChildViewById(view, id);
         if (subtitleLabel != null) {
            id = R.id.summaryView;
            ComposeView summaryView = (ComposeView)ViewBindings.findChildViewById(view, id);
            if (summaryView != null) {
               id = R.id.titleText;
               TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
               if (titleText != null) {
                  return new ComposeCardBinding((ConstraintLayout)view, chartView, subtitleLabel, summaryView, titleText);
               }
            }
         }
      }

      // id holds the first view that could not be found
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ComposeCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.compose_card, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
