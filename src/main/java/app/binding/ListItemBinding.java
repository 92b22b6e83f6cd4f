/*
 * Binds the title, subtitle and square image views of a list item whose root is a LinearLayout,
 * and fails with the ID of the first missing child.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvavo.branch.branch_demo_android.R;

import co.dorrevia.core.ui.SquareImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemBinding implements ViewBinding {
   public final LinearLayout container;
   public final SquareImageView image;
   private final LinearLayout root;
   public final TextView subtitle;
   public final TextView title;

   private ListItemBinding(LinearLayout root, TextView title, TextView subtitle, SquareImageView image, LinearLayout container) {
      this.root = root;
      this.title = title;
      this.subtitle = subtitle;
      this.image = image;
      this.container = container;
   }

   public static ListItemBinding bind(View view) {
      // Lookups run in the order title, subtitle, image. id keeps the last ID tried, so the
      // exception message names the view that is missing.
      int id = R.id.item_title;
      TextView title = (TextView)ViewBindings.findChildViewById(view, id);
      if (title != null) {
         id = R.id.item_subtitle;
         TextView subtitle = (TextView)ViewBindings.findChildViewById(view, id);
         if (subtitle != null) {
            id = R.id.item_image;
            SquareImageView image = (SquareImageView)ViewBindings.findChildViewById(view, id);
            if (image != null) {
               // The root itself serves as the container, so root and container refer to the same
               // LinearLayout.
               LinearLayout layout = (LinearLayout)view;
               return new ListItemBinding(layout, title, subtitle, image, layout);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public LinearLayout getRoot() {
      return this.root;
   }
}
