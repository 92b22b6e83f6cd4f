/*
 * Binds a layout with a LinearLayout root that serves as both root and content and holds a
 * Material toolbar. Both inflate overloads end in bind. bind casts the root and looks up the
 * toolbar, throwing with the toolbar id's resource name when it is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final MaterialToolbar toolbar;

  private ToolbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent: no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of another type throws ClassCastException even
    // when the toolbar exists.
    LinearLayout content = (LinearLayout) rootView;

    // A single required view needs no labeled block. It uses R.id.screen_toolbar, not
    // R.id.toolbar.
    int id = R.id.screen_toolbar;
    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // rootView and content are the same LinearLayout.
    return new ToolbarBinding((LinearLayout) rootView, content, toolbar);
  }
}
