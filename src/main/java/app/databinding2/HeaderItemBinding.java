/*
 * Binds the header_item layout. inflate creates it, and bind resolves an image, three TextViews
 * and a ComposeView under the root FrameLayout. The root is used twice, as the binding's root and
 * as its badge container, so both fields point to the same view object. The one-argument inflate
 * creates the header without a parent, and the three-argument form can attach it.
 */
package app.databinding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.melvavo.branch.branch_demo_android.R;

public final class HeaderItemBinding implements ViewBinding {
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

   /**
    * Lookups run in field order and stop at the first null. The title is found under the
    * primaryText id and the Compose view under headerComposeView. When all five are found, the
    * constructor gets the root as both rootView and badgeContainer.
    */
   public static HeaderItemBinding bind(View view) {
      int id = R.id.iconImage;
      ImageView iconImage = (ImageView)ViewBindings.findChildViewById(view, id);
      if (iconImage != null) {
         id = R.id.primaryText;
         TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
         if (titleText != null) {
            id = R.id.headerComposeView;
            ComposeView composeView = (ComposeView)ViewBindings.findChildViewById(view, id);
            if (composeView != null) {
               // The root itself serves as the badge container
               FrameLayout badgeContainer = (FrameLayout)view;
               id = R.id.subtitleText;
               TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, id);
               if (subtitleText != null) {
                  id = R.id.valueText;
                  TextView valueText = (TextView)ViewBindings.findChildViewById(view, id);
                  if (valueText != null) {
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
      // With a null parent the inflater has no parent to build layout params from, so the layout_
      // attributes on the XML root are not turned into layout params.
      return inflate(inflater, null, false);
   }

   public static HeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.header_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public FrameLayout getRoot() {
      return this.rootView;
   }
}
