/*
 * Binds one row of the country bottom sheet: a RelativeLayout root with a caret image and two
 * layouts, one selected and one deselected, each holding its own name text view. inflate creates
 * the row detached, attaches it only when asked, then calls bind. bind collects the five children
 * in a fixed order. A missing child aborts with its id name in a NullPointerException, and a root
 * that is not a RelativeLayout fails on the cast.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CountryBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pickerCaretImageView;

  /**
   * This layout is separate from pickerSelectedLayout, and bind requires both, so the layout must
   * contain both of them for binding to succeed.
   */
  @NonNull
  public final LinearLayout pickerDeselectedLayout;

  @NonNull
  public final TextView pickerDeselectedNameTextView;

  @NonNull
  public final LinearLayout pickerSelectedLayout;

  @NonNull
  public final TextView pickerSelectedNameTextView;

  private CountryBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pickerCaretImageView, @NonNull LinearLayout pickerDeselectedLayout,
      @NonNull TextView pickerDeselectedNameTextView,
      @NonNull LinearLayout pickerSelectedLayout, @NonNull TextView pickerSelectedNameTextView) {
    this.rootView = rootView;
    this.pickerCaretImageView = pickerCaretImageView;
    this.pickerDeselectedLayout = pickerDeselectedLayout;
    this.pickerDeselectedNameTextView = pickerDeselectedNameTextView;
    this.pickerSelectedLayout = pickerSelectedLayout;
    this.pickerSelectedNameTextView = pickerSelectedNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps parent's layout params without adding the row. attachToParent true
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.adapter_country_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order fixes which id is reported. With only the two name text views missing, the
    // break happens at picker_deselected_name_text_view, and picker_selected_name_text_view is
    // never searched.
    missingId: {
      id = R.id.picker_caret_image_view;
      // The search covers rootView's descendants only, so the root itself can never satisfy an id
      // here.
      ImageView pickerCaretImageView = ViewBindings.findChildViewById(rootView, id);
      if (pickerCaretImageView == null) {
        break missingId;
      }

      id = R.id.picker_deselected_layout;
      LinearLayout pickerDeselectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerDeselectedLayout == null) {
        break missingId;
      }

      id = R.id.picker_deselected_name_text_view;
      TextView pickerDeselectedNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickerDeselectedNameTextView == null) {
        break missingId;
      }

      id = R.id.picker_selected_layout;
      LinearLayout pickerSelectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerSelectedLayout == null) {
        break missingId;
      }

      id = R.id.picker_selected_name_text_view;
      TextView pickerSelectedNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickerSelectedNameTextView == null) {
        break missingId;
      }

      // Reached after all five lookups succeed. The cast is the last point at which bind can fail.
      return new CountryBottomSheetBinding((RelativeLayout) rootView, pickerCaretImageView,
          pickerDeselectedLayout, pickerDeselectedNameTextView, pickerSelectedLayout,
          pickerSelectedNameTextView);
    }
    // id still holds the failing lookup's id, because each assignment comes right before its own
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
