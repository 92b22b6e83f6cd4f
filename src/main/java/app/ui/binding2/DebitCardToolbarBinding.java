/*
 * Binds a layout with a LinearLayout root that holds a toolbar and a debit card view. The root
 * itself doubles as content, so bind looks up only the toolbar and the card, in that order, and
 * throws naming the first one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorrevia.core.ui.common.DebitCardView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class DebitCardToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final DebitCardView debitCard;

  private DebitCardToolbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull MaterialToolbar toolbar, @NonNull DebitCardView debitCard) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
    this.debitCard = debitCard;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitCardToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent there are no layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitCardToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.debit_card_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitCardToolbarBinding bind(@NonNull View rootView) {
    // content is the root, cast before any lookup, so a root that is not a LinearLayout fails here
    // with ClassCastException before any missing-view check.
    LinearLayout content = (LinearLayout) rootView;

    // id keeps the last id tried so the throw below can name it.
    int id;
    missingId: {
      // The toolbar here uses R.id.debit_card_toolbar, not the R.id.toolbar id used by the
      // other toolbar bindings.
      id = R.id.debit_card_toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.debit_card;
      DebitCardView debitCard = (DebitCardView) ViewBindings.findChildViewById(rootView, id);
      if (debitCard == null) {
        break missingId;
      }

      // rootView and content are the same object.
      return new DebitCardToolbarBinding((LinearLayout) rootView, content, toolbar, debitCard);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
