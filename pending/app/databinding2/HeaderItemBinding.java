package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import app.resource.ids.LayoutIds;
import app.resource.ids.ViewIds;

/**
 * Typed references to a header row made up of an icon, three texts and a Compose host.
 */
public final class HeaderItemBinding implements r5.a_2 {
   public final FrameLayout badgeContainer;
   public final ComposeView composeView;
   public final ImageView iconImage;
   private final FrameLayout rootView;
   public final TextView subtitleText;
   public final TextView titleText;
   public final TextView valueText;

   private HeaderItemBinding(FrameLayout rootView, ImageView iconImage, TextView titleText, ComposeView composeView, FrameLayout badgeContainer, TextView subtitleText, TextView valueText) {
      this.rootView = rootView;
      this.iconImage = iconImage;
      this.titleText = titleText;
      this.composeView = composeView;
      this.badgeContainer = badgeContainer;
      this.subtitleText = subtitleText;
      this.valueText = valueText;
   }

   public static HeaderItemBinding bind(View view) {
      int id = ViewIds.iconImage;
      ImageView iconImage = (ImageView)r5.b_2.a(view, id);
      if (iconImage != null) {
         // The title is looked up under the shared primaryText ID, so its field name and ID name
         // differ.
         id = ViewIds.primaryText;
         TextView titleText = (TextView)r5.b_2.a(view, id);
         if (titleText != null) {
            id = ViewIds.headerComposeView;
            ComposeView composeView = (ComposeView)r5.b_2.a(view, id);
            if (composeView != null) {
               // The root itself serves as the badge container
               FrameLayout badgeContainer = (FrameLayout)view;
               // A root that is not a FrameLayout has already thrown ClassCastException at the
               // cast above, before these lookups run.
               id = ViewIds.subtitleText;
               TextView subtitleText = (TextView)r5.b_2.a(view, id);
               if (subtitleText != null) {
                  id = ViewIds.valueText;
                  TextView valueText = (TextView)r5.b_2.a(view, id);
                  if (valueText != null) {
                     // The same FrameLayout is passed as both root and badge container, so getRoot
                     // and badgeContainer return one object.
                     return new HeaderItemBinding(badgeContainer, iconImage, titleText, composeView, badgeContainer, subtitleText, valueText);
                  }
               }
            }
         }
      }

      // id holds the first view that could not be found
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static HeaderItemBinding inflate(LayoutInflater inflater) {
      // With a null parent the root's layout params are not applied and nothing is attached.
      return inflate(inflater, null, false);
   }

   public static HeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated detached so bind receives the layout root. A true attach flag needs a non-null
      // parent.
      View root = inflater.inflate(LayoutIds.headerItem, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public FrameLayout getRoot() {
      return this.rootView;
   }
}
