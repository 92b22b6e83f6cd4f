/*
 * Binds the overview_screen layout, whose LinearLayout root holds a LargeOverviewCard, a
 * MaterialButton, a NestedScrollView and a RecyclerView. inflate creates the screen and passes its
 * root to bind. bind fetches each view by id in turn and builds the binding only when all four
 * exist. Screen code then reaches the card, button, scroll view and list through the public
 * fields, and the root through getRoot.
 */
package app.databinding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import co.dorrevia.coreui.overviewcard.LargeOverviewCard;

import com.google.android.material.button.MaterialButton;

import com.melvavo.branch.branch_demo_android.R;

public final class OverviewScreenBinding implements ViewBinding {
   public final MaterialButton actionButton;
   public final LargeOverviewCard overviewCard;
   public final RecyclerView overviewList;
   private final LinearLayout rootView;
   public final NestedScrollView scrollView;

   private OverviewScreenBinding(LinearLayout rootView, LargeOverviewCard overviewCard, MaterialButton actionButton, NestedScrollView scrollView, RecyclerView overviewList) {
      this.rootView = rootView;
      this.overviewCard = overviewCard;
      this.actionButton = actionButton;
      this.scrollView = scrollView;
      this.overviewList = overviewList;
   }

   /**
    * Each cast matches the view type expected for that id. A view of another class under the same
    * id therefore fails with ClassCastException rather than the missing-view exception. The search
    * covers the root's descendants, not the root itself.
    */
   public static OverviewScreenBinding bind(View view) {
      int id = R.id.overviewCard;
      LargeOverviewCard overviewCard = (LargeOverviewCard)ViewBindings.findChildViewById(view, id);
      if (overviewCard != null) {
         id = R.id.actionButton;
         MaterialButton actionButton = (MaterialButton)ViewBindings.findChildViewById(view, id);
         if (actionButton != null) {
            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView)ViewBindings.findChildViewById(view, id);
            if (scrollView != null) {
               id = R.id.overviewList;
               RecyclerView overviewList = (RecyclerView)ViewBindings.findChildViewById(view, id);
               if (overviewList != null) {
                  return new OverviewScreenBinding((LinearLayout)view, overviewCard, actionButton, scrollView, overviewList);
               }
            }
         }
      }

      // id holds the first view that could not be found
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static OverviewScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The root is created detached and added afterward only when attachToParent is true, so the
      // binding is built the same way in both cases.
      View root = inflater.inflate(R.layout.overview_screen, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public LinearLayout getRoot() {
      return this.rootView;
   }
}
