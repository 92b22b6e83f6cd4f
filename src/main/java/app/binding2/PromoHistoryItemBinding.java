/*
 * Binds one history row from R.layout.view_promo_history_activity_item, exposing its description,
 * status and amount text views. inflate produces the row, attaches it only on request and passes
 * it to bind. bind resolves the three children or throws a NullPointerException naming the first
 * one that is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PromoHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView historyDescriptionTextView;

  @NonNull
  public final TextView historyStatusTextView;

  /**
   * The field drops nothing from its ID: it comes from R.id.trx_amount_text_view, which is the
   * last of the three checks in bind.
   */
  @NonNull
  public final TextView trxAmountTextView;

  private PromoHistoryItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView historyDescriptionTextView,
      @NonNull final TextView historyStatusTextView,
      @NonNull final TextView trxAmountTextView) {
    this.rootView = rootView;
    this.historyDescriptionTextView = historyDescriptionTextView;
    this.historyStatusTextView = historyStatusTextView;
    this.trxAmountTextView = trxAmountTextView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoHistoryItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // A non-null parent only supplies layout parameters; adding the row happens below when
    // requested.
    final View root = inflater.inflate(R.layout.view_promo_history_activity_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoHistoryItemBinding bind(@NonNull final View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checks go description, status, then amount. A row missing both status and amount is
      // reported as missing history_status_text_view.
      id = R.id.history_description_text_view;
      final TextView historyDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.history_status_text_view;
      final TextView historyStatusTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyStatusTextView == null) {
        break missingId;
      }

      id = R.id.trx_amount_text_view;
      final TextView trxAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trxAmountTextView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new PromoHistoryItemBinding((ConstraintLayout) rootView,
          historyDescriptionTextView, historyStatusTextView, trxAmountTextView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
