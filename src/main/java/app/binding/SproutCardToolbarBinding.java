/*
 * Binds a layout with two card item views, two linear containers, a button, a header text, an
 * included sub-layout and a toolbar; the linear root itself serves as secondContainer. bind looks
 * each view up in order. The included view is found first and then handed to
 * SingleTextBinding.bind, so its field holds a nested binding rather than a plain view. The first
 * absent view ends bind with a NullPointerException naming its id. inflate builds the tree and
 * delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvavo.branch.branch_demo_android.R;

import app.ui.binding2.SingleTextBinding;

import co.dorrevia.core.ui.widget.SproutCardItemView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SproutCardToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SproutCardItemView firstCard;

  @NonNull
  public final SproutCardItemView secondCard;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Same object as getRoot(): bind takes the root for this field without a lookup.
   */
  @NonNull
  public final LinearLayout secondContainer;

  /**
   * Filled from R.id.headerText.
   */
  @NonNull
  public final TextView titleText;

  /**
   * A nested binding for the included layout, built in bind; reach the included views through this
   * object.
   */
  @NonNull
  public final SingleTextBinding includedLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private SproutCardToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull SproutCardItemView firstCard, @NonNull SproutCardItemView secondCard,
      @NonNull LinearLayout firstContainer, @NonNull MaterialButton actionButton,
      @NonNull LinearLayout secondContainer, @NonNull TextView titleText,
      @NonNull SingleTextBinding includedLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.firstContainer = firstContainer;
    this.actionButton = actionButton;
    this.secondContainer = secondContainer;
    this.titleText = titleText;
    this.includedLayout = includedLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SproutCardToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SproutCardToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. If attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.sprout_card_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SproutCardToolbarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.firstCard;
      SproutCardItemView firstCard = (SproutCardItemView) ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.secondCard;
      SproutCardItemView secondCard = (SproutCardItemView) ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.firstContainer;
      LinearLayout firstContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      // The field is filled from R.id.cardButton. A missing button is therefore reported under
      // that id, not under the field's name.
      id = R.id.cardButton;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot trigger the missing-view error.
      // Sitting between lookups, it does not change which id is reported.
      LinearLayout secondContainer = (LinearLayout) rootView;

      id = R.id.headerText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.includedLayout;
      // Found as a plain View, so its absence is reported under R.id.includedLayout before
      // SingleTextBinding.bind inspects it.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so anything SingleTextBinding.bind throws propagates from
      // this line, ahead of the toolbar check.
      SingleTextBinding binding_includedLayout = SingleTextBinding.bind(includedLayout);

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SproutCardToolbarBinding((LinearLayout) rootView, firstCard, secondCard,
          firstContainer, actionButton, secondContainer, titleText, binding_includedLayout,
          toolbar);
    }
    // id holds the last value assigned before the break, for example R.id.headerText when the
    // header text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
