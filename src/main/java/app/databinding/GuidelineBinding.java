/*
 * Binds guideline_layout. inflate creates the root and passes it to bind, which resolves two text
 * views, a button, a Guideline and a background image beneath it. bind requires the Guideline like
 * any other child. The ConstraintLayout root is stored twice, as rootView behind getRoot and as
 * the public root field, so both names refer to one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class GuidelineBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final MaterialButton primaryButton;

  /**
   * Same instance as rootView. bind passes its local root for both constructor arguments.
   */
  public final ConstraintLayout root;

  public final Guideline guide;

  public final ImageView background;

  private GuidelineBinding(ConstraintLayout rootView, TextView primaryText,
      TextView secondaryText, MaterialButton primaryButton, ConstraintLayout root, Guideline guide,
      ImageView background) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.primaryButton = primaryButton;
    this.root = root;
    this.guide = guide;
    this.background = background;
  }

  public static GuidelineBinding bind(View rootView) {
    // Written only when a lookup fails, just before the resource name is fetched for the message.
    int id;
    TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, R.id.primaryText);
    if (primaryText == null) {
      id = R.id.primaryText;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, R.id.secondaryText);
    if (secondaryText == null) {
      id = R.id.secondaryText;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // primaryButton is found under the id mainButton. ScrollDetailBinding uses the id
    // primaryButton for a different button.
    MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.mainButton);
    if (primaryButton == null) {
      id = R.id.mainButton;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // This cast sits between lookups. A ViewGroup root of the wrong type throws ClassCastException
    // only after primaryText, secondaryText and mainButton were found, and before guide and
    // backgroundImage are checked.
    ConstraintLayout root = (ConstraintLayout) rootView;
    Guideline guide = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guide);
    if (guide == null) {
      id = R.id.guide;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, R.id.backgroundImage);
    if (background == null) {
      id = R.id.backgroundImage;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // root fills both the rootView and the root parameters.
    return new GuidelineBinding(root, primaryText, secondaryText, primaryButton, root, guide, background);
  }

  public static GuidelineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, then added to parent only on request. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.guideline_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
