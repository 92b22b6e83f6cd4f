/*
 * Binds the language picker, a LinearLayout root with an input text view and a label text view.
 * inflate creates it detached, adds it to parent on request and calls bind. bind finds the input
 * and then the label, and only then casts the root for layout, throwing with the id name of the
 * first view not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LanguagePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView languagePickerInputTextView;

  @NonNull
  public final TextView languagePickerLabelTextView;

  /**
   * This is the same object as getRoot(); bind sets it from the cast root.
   */
  @NonNull
  public final LinearLayout layout;

  private LanguagePickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView languagePickerInputTextView, @NonNull TextView languagePickerLabelTextView,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.languagePickerInputTextView = languagePickerInputTextView;
    this.languagePickerLabelTextView = languagePickerLabelTextView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps parent's layout params without adding the view. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_language_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguagePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The input is searched first, so with both missing the message names
      // language_picker_input_text_view.
      id = R.id.language_picker_input_text_view;
      TextView languagePickerInputTextView = ViewBindings.findChildViewById(rootView, id);
      if (languagePickerInputTextView == null) {
        break missingId;
      }

      id = R.id.language_picker_label_text_view;
      TextView languagePickerLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (languagePickerLabelTextView == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a wrong root type
      // would throw ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      return new LanguagePickerBinding((LinearLayout) rootView, languagePickerInputTextView,
          languagePickerLabelTextView, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
