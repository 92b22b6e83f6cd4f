/*
 * Binds the projections_screen layout, including a nested QuadTextBinding for the summary block.
 * bind first finds the summary view and binds its four texts. It then finds the RelativeLayout
 * content area, the RecyclerView of projections and the toolbar. inflate creates the layout and
 * feeds its root to bind, and the one-argument inflate creates the screen with no parent.
 */
package app.databinding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.melvavo.branch.branch_demo_android.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class ProjectionsScreenBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final QuadTextBinding summaryBinding;
   public final RelativeLayout contentLayout;
   public final RecyclerView projectionList;
   public final MaterialToolbar toolbar;

   private ProjectionsScreenBinding(LinearLayout rootView, QuadTextBinding summaryBinding, RelativeLayout contentLayout, RecyclerView projectionList, MaterialToolbar toolbar) {
      this.rootView = rootView;
      this.summaryBinding = summaryBinding;
      this.contentLayout = contentLayout;
      this.projectionList = projectionList;
      this.toolbar = toolbar;
   }

   /**
    * The summary is found as a plain View and handed to QuadTextBinding.bind. If an inner text is
    * missing, that call throws its own missing-view exception naming the inner id, and the lookups
    * for contentLayout, projectionList and toolbar never run. This method's failure path reports
    * the summary id only when the summary view itself is absent.
    */
   public static ProjectionsScreenBinding bind(View view) {
      int id = R.id.summary;
      View summaryView = ViewBindings.findChildViewById(view, id);
      if (summaryView != null) {
         QuadTextBinding summaryBinding = QuadTextBinding.bind(summaryView);
         id = R.id.contentLayout;
         RelativeLayout contentLayout = (RelativeLayout)ViewBindings.findChildViewById(view, id);
         if (contentLayout != null) {
            id = R.id.projectionList;
            RecyclerView projectionList = (RecyclerView)ViewBindings.findChildViewById(view, id);
            if (projectionList != null) {
               id = R.id.toolbar;
               MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(view, id);
               if (toolbar != null) {
                  return new ProjectionsScreenBinding((LinearLayout)view, summaryBinding, contentLayout, projectionList, toolbar);
               }
            }
         }
      }

      // id holds the first view that could not be found
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ProjectionsScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.projections_screen, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ProjectionsScreenBinding inflate(LayoutInflater inflater) {
      // Passing a null parent means no layout params are generated from a parent and nothing is
      // attached.
      return inflate(inflater, null, false);
   }

   public LinearLayout getRoot() {
      return this.rootView;
   }
}
