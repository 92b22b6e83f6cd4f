/*
 * Binds the metric_row layout, a LinearLayout holding four TextViews found by the metricFirstText
 * through metricFourthText ids. inflate creates the row, optionally adds it to a parent, and
 * passes the root to bind. bind either returns a binding with all four views or throws, naming the
 * first view it could not find.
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

public final class MetricRowBinding implements ViewBinding {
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

   /**
    * The four searches run in order, first to fourth. Because id is reassigned before each one, a
    * failure at the third view reports metricThirdText even if the fourth is also absent.
    */
   public static MetricRowBinding bind(View view) {
      int id = R.id.metricFirstText;
      TextView firstText = (TextView)ViewBindings.findChildViewById(view, id);
      if (firstText != null) {
         id = R.id.metricSecondText;
         TextView secondText = (TextView)ViewBindings.findChildViewById(view, id);
         if (secondText != null) {
            id = R.id.metricThirdText;
            TextView thirdText = (TextView)ViewBindings.findChildViewById(view, id);
            if (thirdText != null) {
               id = R.id.metricFourthText;
               TextView fourthText = (TextView)ViewBindings.findChildViewById(view, id);
               if (fourthText != null) {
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
      // Passing parent while attachToRoot is false lets the parent generate layout params for the
      // row, and the addView below attaches it only on request. attachToParent true needs a
      // non-null parent.
      View root = inflater.inflate(R.layout.metric_row, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public LinearLayout getRoot() {
      return this.rootView;
   }
}
