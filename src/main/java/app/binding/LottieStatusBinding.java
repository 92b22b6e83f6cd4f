/*
 * Binds a status layout rooted in a ScrollView that holds a Lottie animation, a progress bar,
 * three text views and two plain views. inflate builds the layout, and bind looks up all seven
 * children in a fixed order, returning a holder only when each one is present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melvavo.branch.branch_demo_android.R;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LottieStatusBinding implements ViewBinding {
   private final ScrollView root;
   public final LottieAnimationView animation;
   public final TextView caption;
   public final View divider;
   public final TextView message;
   public final View overlay;
   public final ProgressBar progress;
   public final TextView subtitle;

   private LottieStatusBinding(ScrollView root, TextView message, View overlay, View divider, TextView subtitle, LottieAnimationView animation, TextView caption, ProgressBar progress) {
      this.root = root;
      this.message = message;
      this.overlay = overlay;
      this.divider = divider;
      this.subtitle = subtitle;
      this.animation = animation;
      this.caption = caption;
      this.progress = progress;
   }

   public static LottieStatusBinding bind(View view) {
      // Each assignment to id comes before its lookup, so a failure reports the first missing view
      // in the order message, overlay, divider, subtitle, animation, caption, progress.
      int id = R.id.status_message;
      TextView message = (TextView)ViewBindings.findChildViewById(view, id);
      if (message != null) {
         id = R.id.status_overlay;
         // overlay and divider are kept as plain Views, so a view of any type under these IDs
         // binds without a cast.
         View overlay = ViewBindings.findChildViewById(view, id);
         if (overlay != null) {
            id = R.id.status_divider;
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider != null) {
               id = R.id.status_subtitle;
               TextView subtitle = (TextView)ViewBindings.findChildViewById(view, id);
               if (subtitle != null) {
                  id = R.id.status_animation;
                  LottieAnimationView animation = (LottieAnimationView)ViewBindings.findChildViewById(view, id);
                  if (animation != null) {
                     id = R.id.status_caption;
                     TextView caption = (TextView)ViewBindings.findChildViewById(view, id);
                     if (caption != null) {
                        id = R.id.status_progress;
                        ProgressBar progress = (ProgressBar)ViewBindings.findChildViewById(view, id);
                        if (progress != null) {
                           // The root must be a ScrollView, or this cast throws
                           // ClassCastException.
                           return new LottieStatusBinding((ScrollView)view, message, overlay, divider, subtitle, animation, caption, progress);
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static LottieStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated with attach set to false, so the returned view is the layout root that bind
      // expects; it is added to the parent afterwards. Passing true with a null parent fails at
      // addView.
      View view = inflater.inflate(R.layout.lottie_status, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public ScrollView getRoot() {
      return this.root;
   }
}
