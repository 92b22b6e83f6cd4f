/*
 * Binds the pill_compose layout, a LinearLayout root holding a ComposeView and a BranchPillView.
 * inflate creates it and calls bind. bind finds the Compose view first and then the pill, and
 * throws naming whichever id is missing first.
 */
package app.databinding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import com.melvavo.branch.branch_demo_android.R;

import co.dorrevia.core.ui.BranchPillView;

public final class PillComposeBinding implements ViewBinding {
   public final ComposeView composeView;
   public final BranchPillView pill;
   private final LinearLayout rootView;

   private PillComposeBinding(LinearLayout rootView, ComposeView composeView, BranchPillView pill) {
      this.rootView = rootView;
      this.composeView = composeView;
      this.pill = pill;
   }

   /**
    * If composeView is missing, the pill is never looked up and the message names composeView. The
    * root must be a LinearLayout or the final cast fails.
    */
   public static PillComposeBinding bind(View view) {
      int id = R.id.composeView;
      ComposeView composeView = (ComposeView)ViewBindings.findChildViewById(view, id);
      if (composeView != null) {
         id = R.id.pill;
         BranchPillView pill = (BranchPillView)ViewBindings.findChildViewById(view, id);
         if (pill != null) {
            return new PillComposeBinding((LinearLayout)view, composeView, pill);
         }
      }

      // id holds the first view that could not be found
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static PillComposeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      View root = inflater.inflate(R.layout.pill_compose, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public LinearLayout getRoot() {
      return this.rootView;
   }
}
