/*
 * Wraps the inflated unread-divider row, a LinearLayout root with no child views held, so the
 * binding exposes only that root. inflate always inflates detached and adds the root to the parent
 * by hand; bind only rejects null and casts.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;

public final class ChatUnreadDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ChatUnreadDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUnreadDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so a null parent is allowed unless
    // attachToParent is true, in which case addView on it throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_chat_recycler_unread_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUnreadDividerBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and the binding would hold a null root
    // despite @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChatUnreadDividerBinding((LinearLayout) rootView);
  }
}
