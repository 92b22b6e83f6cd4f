/*
 * Binds the activity_notification layout, whose root is a ConstraintLayout, to typed fields. Both
 * inflate overloads inflate that layout without attaching it, attach by hand if asked, and hand
 * the root to bind. bind takes the root itself as one field and looks up three child views by ID.
 * If any child is absent, it throws a NullPointerException naming that ID.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorrevia.core.ui.widget.BadgeLink;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView. bind assigns the cast root to it instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final BadgeLink customerCareLink;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout unreadMessagesButtonContainer;

  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull BadgeLink customerCareLink,
      @NonNull MaterialToolbar toolbar, @NonNull FrameLayout unreadMessagesButtonContainer) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.customerCareLink = customerCareLink;
    this.toolbar = toolbar;
    this.unreadMessagesButtonContainer = unreadMessagesButtonContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    missingId: {
      // The root is taken directly because findChildViewById searches only below the root. The
      // cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // The lookup order fixes which ID is reported. If both the link and the toolbar are absent,
      // only notification_customer_care_link is named.
      id = R.id.notification_customer_care_link;
      BadgeLink customerCareLink = ViewBindings.findChildViewById(rootView, id);
      if (customerCareLink == null) {
        break missingId;
      }

      id = R.id.notification_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unread_messages_button_container;
      FrameLayout unreadMessagesButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessagesButtonContainer == null) {
        break missingId;
      }

      // rootView and containerLayout receive the same reference, so changes made through either
      // field affect one view.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, containerLayout,
          customerCareLink, toolbar, unreadMessagesButtonContainer);
    }
    // The resource name comes from the ID that caused the break, so the message points at the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
