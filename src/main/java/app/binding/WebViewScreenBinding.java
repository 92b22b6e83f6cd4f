/*
 * Binds a web view screen rooted in a RelativeLayout: a toolbar, the web view and two progress
 * bars. The one-argument inflate builds the screen without attaching it, and the three-argument
 * form can add it to a parent. Both end in bind, which requires all four children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.melvavo.branch.branch_demo_android.R;

import co.dorrevia.core.util.AdvanceWebView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebViewScreenBinding implements ViewBinding {
   public final ProgressBar progressBottom;
   public final ProgressBar progressTop;
   private final RelativeLayout root;
   public final MaterialToolbar toolbar;
   public final AdvanceWebView webView;

   private WebViewScreenBinding(RelativeLayout root, ProgressBar progressTop, ProgressBar progressBottom, MaterialToolbar toolbar, AdvanceWebView webView) {
      this.root = root;
      this.progressTop = progressTop;
      this.progressBottom = progressBottom;
      this.toolbar = toolbar;
      this.webView = webView;
   }

   public static WebViewScreenBinding bind(View view) {
      // Lookups run progressTop, progressBottom, toolbar, webView. id keeps the current ID, so the
      // exception names the first view that is absent.
      int id = R.id.progress_top;
      ProgressBar progressTop = (ProgressBar)ViewBindings.findChildViewById(view, id);
      if (progressTop != null) {
         id = R.id.progress_bottom;
         ProgressBar progressBottom = (ProgressBar)ViewBindings.findChildViewById(view, id);
         if (progressBottom != null) {
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
               id = R.id.web_view;
               AdvanceWebView webView = (AdvanceWebView)ViewBindings.findChildViewById(view, id);
               if (webView != null) {
                  // The root must be a RelativeLayout, otherwise this cast throws
                  // ClassCastException.
                  return new WebViewScreenBinding((RelativeLayout)view, progressTop, progressBottom, toolbar, webView);
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static WebViewScreenBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static WebViewScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Attach is false, so the returned view is the layout root that bind expects. With
      // attachToParent set to true, the parent must be non-null or addView throws
      // NullPointerException.
      View view = inflater.inflate(R.layout.web_view_screen, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public RelativeLayout getRoot() {
      return this.root;
   }
}
