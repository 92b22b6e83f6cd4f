package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resource.ids.LayoutIds;
import app.resource.ids.ViewIds;

/**
 * Same shape as QuadTextBinding, but it looks up the metric-prefixed IDs, so the two cannot bind
 * the same layout.
 */
public final class MetricRowBinding implements r5.a_2 {
   public final TextView firstText;
   public final TextView fourthText;
   private final LinearLayout rootView;
   public final TextView secondText;
   public final TextView thirdText;

   private MetricRowBinding(LinearLayout rootView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
      this.rootView = rootView;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
   }

   public static MetricRowBinding bind(View view) {
      // Lookups stop at the first missing text, in order from first to fourth.
      int id = ViewIds.metricFirstText;
      TextView firstText = (TextView)r5.b_2.a(view, id);
      if (firstText != null) {
         id = ViewIds.metricSecondText;
         TextView secondText = (TextView)r5.b_2.a(view, id);
         if (secondText != null) {
            id = ViewIds.metricThirdText;
            TextView thirdText = (TextView)r5.b_2.a(view, id);
            if (thirdText != null) {
               id = ViewIds.metricFourthText;
               TextView fourthText = (TextView)r5.b_2.a(view, id);
               if (fourthText != null) {
                  // The root must be a LinearLayout, or this cast throws ClassCastException.
                  return new MetricRowBinding((LinearLayout)view, firstText, secondText, thirdText, fourthText);
               }
            }
         }
      }

      // id holds the first view that could not be found
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static MetricRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated detached, so bind receives the layout root. A true attach flag needs a non-null
      // parent.
      View root = inflater.inflate(LayoutIds.metricRow, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public LinearLayout getRoot() {
      return this.rootView;
   }
}
