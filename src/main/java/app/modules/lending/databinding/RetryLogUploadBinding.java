/*
 * Wraps the LinearLayout root of R.layout.retry_log_upload with its errorText TextView and
 * retryButton Button. inflate inflates without attaching, optionally adds the root to parent, and
 * hands it to bind, which requires both ids and throws naming the first absent.
 */
package app.modules.lending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

/**
 * Views of the retry log upload layout.
 */
public final class RetryLogUploadBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView errorText;

  public final Button retryButton;

  private RetryLogUploadBinding(LinearLayout root, TextView errorText, Button retryButton) {
    this.root = root;
    this.errorText = errorText;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RetryLogUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the root rather than the parent depends on attach being false here; addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.retry_log_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetryLogUploadBinding bind(@NonNull View rootView) {
    int id;
    // Order decides the error: if both views are missing, errorText is checked first, so its name,
    // not retryButton's, is reported.
    missingId: {
      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new RetryLogUploadBinding((LinearLayout) rootView, errorText, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
