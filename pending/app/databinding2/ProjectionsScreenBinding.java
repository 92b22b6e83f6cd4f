package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.resource.ids.LayoutIds;
import app.resource.ids.ViewIds;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Typed references to the projections screen views. bind throws instead of leaving any field null.
 */
public final class ProjectionsScreenBinding implements r5.a_2 {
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

   public static ProjectionsScreenBinding bind(View view) {
      int id = ViewIds.summary;
      View summaryView = r5.b_2.a(view, id);
      if (summaryView != null) {
         // The summary is a nested layout, so a missing text inside it throws from
         // QuadTextBinding.bind before the later lookups run.
         QuadTextBinding summaryBinding = QuadTextBinding.bind(summaryView);
         id = ViewIds.contentLayout;
         RelativeLayout contentLayout = (RelativeLayout)r5.b_2.a(view, id);
         if (contentLayout != null) {
            id = ViewIds.projectionList;
            RecyclerView projectionList = (RecyclerView)r5.b_2.a(view, id);
            if (projectionList != null) {
               id = ViewIds.toolbar;
               MaterialToolbar toolbar = (MaterialToolbar)r5.b_2.a(view, id);
               if (toolbar != null) {
                  // The root is cast, not looked up. A layout whose root is not a LinearLayout
                  // throws ClassCastException here.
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
      // Always inflated detached. With true, inflate would return the parent instead of the layout
      // root, and bind would search the wrong view.
      View root = inflater.inflate(LayoutIds.projectionsScreen, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ProjectionsScreenBinding inflate(LayoutInflater inflater) {
      // With a null parent the root's layout params are not applied and nothing is attached.
      return inflate(inflater, null, false);
   }

   public LinearLayout getRoot() {
      return this.rootView;
   }
}
