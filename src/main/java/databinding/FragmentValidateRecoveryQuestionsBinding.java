/*
 * Collects the views of fragment_validate_recovery_questions: a LinearLayout for fields added at
 * run time, an error LinearLayout with its TextView, and a primary MaterialButton. Inflation
 * always ends in bind, which resolves the four ids under the root. bind builds the binding only
 * when every id is found and otherwise throws a NullPointerException with the resource name of the
 * missing one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavo.branch.branch_demo_android.R;

/** Binds fragment_validate_recovery_questions.xml. */
public final class FragmentValidateRecoveryQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id only. Its child count depends on whatever code later adds fields to it.
   */
  @NonNull
  public final LinearLayout dynamicFieldsLayout;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final MaterialButton primaryButton;

  private FragmentValidateRecoveryQuestionsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dynamicFieldsLayout, @NonNull LinearLayout errorLayout, @NonNull TextView errorTextView, @NonNull MaterialButton primaryButton) {
    this.rootView = rootView;
    this.dynamicFieldsLayout = dynamicFieldsLayout;
    this.errorLayout = errorLayout;
    this.errorTextView = errorTextView;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidateRecoveryQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidateRecoveryQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only, and addView below does the attaching, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_validate_recovery_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidateRecoveryQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share one throw. Each break leaves id set to the
    // id just tried, so a missing error_layout is reported as error_layout even though
    // dynamic_fields_layout was found.
    missingId: {
      id = R.id.dynamic_fields_layout;
      LinearLayout dynamicFieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFieldsLayout == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.primary_button;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // Reaching this line means all four views were found. The cast of the root to LinearLayout
      // is the one remaining failure point.
      return new FragmentValidateRecoveryQuestionsBinding((LinearLayout) rootView, dynamicFieldsLayout, errorLayout, errorTextView, primaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
