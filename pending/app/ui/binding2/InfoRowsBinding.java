package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import r5.a_2;
import r5.b_2;
import res.LayoutIds;
import res.ViewIds;

/**
 * Holds the icon and the three row and label pairs of the info_rows layout.
 */
public final class InfoRowsBinding implements a_2 {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final TextView thirdLabel;

  private InfoRowsBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull LinearLayout firstRow, @NonNull TextView firstLabel,
      @NonNull LinearLayout secondRow, @NonNull TextView secondLabel,
      @NonNull LinearLayout thirdRow, @NonNull TextView thirdLabel) {
    this.rootView = rootView;
    this.icon = icon;
    this.firstRow = firstRow;
    this.firstLabel = firstLabel;
    this.secondRow = secondRow;
    this.secondLabel = secondLabel;
    this.thirdRow = thirdRow;
    this.thirdLabel = thirdLabel;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoRowsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent layout params, and the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs, not the
    // parent.
    View root = inflater.inflate(LayoutIds.info_rows, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoRowsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order decides which id is reported when several are missing: the icon first, then
    // each row before its label.
    missingId: {
      id = ViewIds.infoIcon;
      AppCompatImageView icon = b_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.first_row;
      LinearLayout firstRow = b_2.a(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = ViewIds.first_label;
      TextView firstLabel = b_2.a(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = ViewIds.second_row;
      LinearLayout secondRow = b_2.a(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = ViewIds.second_label;
      TextView secondLabel = b_2.a(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = ViewIds.third_row;
      LinearLayout thirdRow = b_2.a(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = ViewIds.third_label;
      TextView thirdLabel = b_2.a(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new InfoRowsBinding((RelativeLayout) rootView, icon, firstRow, firstLabel, secondRow,
          secondLabel, thirdRow, thirdLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
