/*
 * Binds a LinearLayout holding four TextViews found by the firstText through fourthText ids. It
 * has no inflate method, so bind is called on a view that already exists, such as the summary
 * block located by ProjectionsScreenBinding. bind returns the four texts with the root, or throws
 * naming the first missing id.
 */
package app.databinding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvavo.branch.branch_demo_android.R;

public final class QuadTextBinding implements ViewBinding {
   public final TextView firstText;
   public final TextView fourthText;
   private final LinearLayout rootView;
   public final TextView secondText;
   public final TextView thirdText;

   private QuadTextBinding(LinearLayout rootView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
      this.rootView = rootView;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
   }

   public LinearLayout getRoot() {
      return rootView;
   }

   /**
    * The view passed in must itself be the LinearLayout, since it is cast directly to become
    * rootView. The four texts are looked up beneath it, in order, and the search stops at the
    * first one not found.
    */
   public static QuadTextBinding bind(View view) {
      int id = R.id.firstText;
      TextView firstText = (TextView)ViewBindings.findChildViewById(view, id);
      if (firstText != null) {
         id = R.id.secondText;
         TextView secondText = (TextView)ViewBindings.findChildViewById(view, id);
         if (secondText != null) {
            id = R.id.thirdText;
            TextView thirdText = (TextView)ViewBindings.findChildViewById(view, id);
            if (thirdText != null) {
               id = R.id.fourthText;
               TextView fourthText = (TextView)ViewBindings.findChildViewById(view, id);
               if (fourthText != null) {
                  return new QuadTextBinding((LinearLayout)view, firstText, secondText, thirdText, fourthText);
               }
            }
         }
      }

      // id holds the first view that could not be found
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
