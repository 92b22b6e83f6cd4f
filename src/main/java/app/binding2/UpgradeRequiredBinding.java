/*
 * Binds the upgrade-required screen: a toolbar, a message text and a download button under a
 * LinearLayout root. Both inflate overloads end in bind, which looks up the three views in a fixed
 * order (button, message, toolbar) and stops at the first absent one. The private constructor
 * stores each found view once in a final field, so every binding carries all three views non-null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class UpgradeRequiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton upgradeDownloadButton;

  @NonNull
  public final TextView upgradeMessageText;

  @NonNull
  public final MaterialToolbar upgradeToolbar;

  private UpgradeRequiredBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton upgradeDownloadButton, @NonNull TextView upgradeMessageText,
      @NonNull MaterialToolbar upgradeToolbar) {
    this.rootView = rootView;
    this.upgradeDownloadButton = upgradeDownloadButton;
    this.upgradeMessageText = upgradeMessageText;
    this.upgradeToolbar = upgradeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params, because attach is forced off. The
    // manual addView below does the attaching and needs the parent non-null.
    View root = inflater.inflate(R.layout.activity_upgrade_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeRequiredBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookup order decides the error. If both the button and the toolbar are absent, the message
      // names only the download button id, because the block is left at the first failure.
      id = R.id.upgrade_required_download_button;
      MaterialButton upgradeDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDownloadButton == null) {
        break missingId;
      }

      id = R.id.upgrade_required_message_text_view;
      TextView upgradeMessageText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeMessageText == null) {
        break missingId;
      }

      id = R.id.upgrade_required_toolbar;
      MaterialToolbar upgradeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (upgradeToolbar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded.
      return new UpgradeRequiredBinding((LinearLayout) rootView, upgradeDownloadButton,
          upgradeMessageText, upgradeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
