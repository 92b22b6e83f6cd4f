package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resource.ids.ViewIds;

/**
 * Has no inflate method. It only binds views already inflated inside a larger layout, such as the
 * projections summary.
 */
public final class QuadTextBinding implements r5.a_2 {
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

   public static QuadTextBinding bind(View view) {
      // Lookups stop at the first missing text, in order from first to fourth.
      int id = ViewIds.firstText;
      TextView firstText = (TextView)r5.b_2.a(view, id);
      if (firstText != null) {
         id = ViewIds.secondText;
         TextView secondText = (TextView)r5.b_2.a(view, id);
         if (secondText != null) {
            id = ViewIds.thirdText;
            TextView thirdText = (TextView)r5.b_2.a(view, id);
            if (thirdText != null) {
               id = ViewIds.fourthText;
               TextView fourthText = (TextView)r5.b_2.a(view, id);
               if (fourthText != null) {
                  // The root must be a LinearLayout, or this cast throws ClassCastException.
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
