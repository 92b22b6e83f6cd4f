package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import app.deeplink.LayoutIds2;
import app.deeplink.ViewIds;
import co.dorrevia.core.ui.permissions.PermissionDescriptionView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import r5.a_2;
import r5.b_2;

/**
 * Binding for the permissions screen. All sixteen child views are required, so a layout missing
 * any of them fails in bind instead of leaving a null field.
 */
public final class PermissionsBinding implements a_2 {

  private final CoordinatorLayout rootLayout;
  public final MaterialButton actionButton;
  public final CheckBox firstCheckBox;
  public final CheckBox secondCheckBox;
  public final LinearLayout firstRow;
  public final LinearLayout secondRow;
  public final TextView headerText;
  public final TextView subtitleText;
  public final PermissionDescriptionView firstPermission;
  public final PermissionDescriptionView secondPermission;
  public final PermissionDescriptionView thirdPermission;
  public final PermissionDescriptionView fourthPermission;
  public final TextView footerText;
  public final TextView noteText;
  public final LinearLayout footerLayout;
  public final NestedScrollView scrollView;
  public final ExtendedFloatingActionButton continueButton;

  /**
   * Parameter order differs from field order, and bind passes arguments by position. Several
   * parameters share a type (TextView, CheckBox, LinearLayout, PermissionDescriptionView), so
   * swapping two of the same type still compiles but wires the wrong view.
   */
  private PermissionsBinding(CoordinatorLayout rootLayout, MaterialButton actionButton,
      CheckBox firstCheckBox, LinearLayout firstRow, TextView headerText,
      PermissionDescriptionView firstPermission, PermissionDescriptionView secondPermission,
      PermissionDescriptionView thirdPermission, TextView footerText, LinearLayout footerLayout,
      TextView noteText, NestedScrollView scrollView, PermissionDescriptionView fourthPermission,
      CheckBox secondCheckBox, LinearLayout secondRow, TextView subtitleText,
      ExtendedFloatingActionButton continueButton) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.firstCheckBox = firstCheckBox;
    this.firstRow = firstRow;
    this.headerText = headerText;
    this.firstPermission = firstPermission;
    this.secondPermission = secondPermission;
    this.thirdPermission = thirdPermission;
    this.footerText = footerText;
    this.footerLayout = footerLayout;
    this.noteText = noteText;
    this.scrollView = scrollView;
    this.fourthPermission = fourthPermission;
    this.secondCheckBox = secondCheckBox;
    this.secondRow = secondRow;
    this.subtitleText = subtitleText;
    this.continueButton = continueButton;
  }

  /**
   * id is overwritten before every lookup, so the code at the end reports the first missing view
   * in the order checked here. Once one is missing, later views are not looked up.
   */
  public static PermissionsBinding bind(View view) {
    int id = ViewIds.permissionsAction;
    MaterialButton actionButton = (MaterialButton) b_2.a(view, id);
    if (actionButton != null) {
      id = ViewIds.permissionsFirstCheckBox;
      CheckBox firstCheckBox = (CheckBox) b_2.a(view, id);
      if (firstCheckBox != null) {
        id = ViewIds.permissionsFirstRow;
        LinearLayout firstRow = (LinearLayout) b_2.a(view, id);
        if (firstRow != null) {
          id = ViewIds.permissionsHeader;
          TextView headerText = (TextView) b_2.a(view, id);
          if (headerText != null) {
            id = ViewIds.permissionFirst;
            PermissionDescriptionView firstPermission =
                (PermissionDescriptionView) b_2.a(view, id);
            if (firstPermission != null) {
              id = ViewIds.permissionSecond;
              PermissionDescriptionView secondPermission =
                  (PermissionDescriptionView) b_2.a(view, id);
              if (secondPermission != null) {
                id = ViewIds.permissionThird;
                PermissionDescriptionView thirdPermission =
                    (PermissionDescriptionView) b_2.a(view, id);
                if (thirdPermission != null) {
                  // footerText is looked up under the shared name ViewIds.description, which
                  // LoanHistoryBinding also uses for its emptyText.
                  id = ViewIds.description;
                  TextView footerText = (TextView) b_2.a(view, id);
                  if (footerText != null) {
                    id = ViewIds.permissionsFooterLayout;
                    LinearLayout footerLayout = (LinearLayout) b_2.a(view, id);
                    if (footerLayout != null) {
                      id = ViewIds.permissionsNote;
                      TextView noteText = (TextView) b_2.a(view, id);
                      if (noteText != null) {
                        id = ViewIds.scrollView;
                        NestedScrollView scrollView = (NestedScrollView) b_2.a(view, id);
                        if (scrollView != null) {
                          id = ViewIds.permissionFourth;
                          PermissionDescriptionView fourthPermission =
                              (PermissionDescriptionView) b_2.a(view, id);
                          if (fourthPermission != null) {
                            id = ViewIds.permissionsSecondCheckBox;
                            CheckBox secondCheckBox = (CheckBox) b_2.a(view, id);
                            if (secondCheckBox != null) {
                              id = ViewIds.permissionsSecondRow;
                              LinearLayout secondRow = (LinearLayout) b_2.a(view, id);
                              if (secondRow != null) {
                                id = ViewIds.permissionsSubtitle;
                                TextView subtitleText = (TextView) b_2.a(view, id);
                                if (subtitleText != null) {
                                  id = ViewIds.continueButton;
                                  ExtendedFloatingActionButton continueButton =
                                      (ExtendedFloatingActionButton) b_2.a(view, id);
                                  if (continueButton != null) {
                                    // Throws ClassCastException if the root is not a
                                    // CoordinatorLayout. The cast only runs after every child
                                    // lookup has succeeded.
                                    return new PermissionsBinding((CoordinatorLayout) view,
                                        actionButton, firstCheckBox, firstRow, headerText,
                                        firstPermission, secondPermission, thirdPermission,
                                        footerText, footerLayout, noteText, scrollView,
                                        fourthPermission, secondCheckBox, secondRow, subtitleText,
                                        continueButton);
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName throws Resources.NotFoundException if id has no resource entry, and that
    // exception would replace this NullPointerException.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static PermissionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root take layout params from parent
    // without being added to it; it is added explicitly below. parent may be null only when
    // attachToParent is false, otherwise addView throws a NullPointerException.
    View root = inflater.inflate(LayoutIds2.permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public CoordinatorLayout getRoot() {
    return rootLayout;
  }
}
