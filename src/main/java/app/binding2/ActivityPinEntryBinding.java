/*
 * Binds the activity_pin_entry layout, a LinearLayout root holding a PinEntryLayout and a
 * MaterialToolbar, to typed fields. Both inflate overloads end in bind. bind finds the two
 * children by ID and throws a NullPointerException naming the first one that is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorrevia.core.ui.pin.PinEntryLayout;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityPinEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PinEntryLayout pinEntryLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityPinEntryBinding(@NonNull LinearLayout rootView,
      @NonNull PinEntryLayout pinEntryLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.pinEntryLayout = pinEntryLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pin_entry, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent being true leads straight to this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    // If pin_entry_layout is missing, the toolbar lookup never runs, and only pin_entry_layout
    // appears in the message.
    missingId: {
      id = R.id.pin_entry_layout;
      PinEntryLayout pinEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinEntryLayout == null) {
        break missingId;
      }

      // The same toolbar ID is also resolved by the my-account binding. Lookups are limited to
      // views below this root, so the shared ID only has to be unique within this layout.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs after both lookups succeed.
      return new ActivityPinEntryBinding((LinearLayout) rootView, pinEntryLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
