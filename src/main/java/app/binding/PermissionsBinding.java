/*
 * Binds the permissions layout, rooted in a CoordinatorLayout, to sixteen typed child references.
 * These are a MaterialButton, an extended floating action button, two check boxes and their rows,
 * header, subtitle, footer and note texts, four PermissionDescriptionView entries, a footer layout
 * and a nested scroll view. inflate builds R.layout.permissions and passes its root to bind. bind
 * looks up every id in a fixed order that differs from field order and builds an instance only
 * when all are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.core.ui.permissions.PermissionDescriptionView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PermissionsBinding implements ViewBinding {

  /**
   * The view passed to bind, cast to CoordinatorLayout only inside the final constructor call.
   */
  private final CoordinatorLayout rootLayout;
  public final MaterialButton actionButton;
  public final CheckBox firstCheckBox;
  public final CheckBox secondCheckBox;
  public final LinearLayout firstRow;
  public final LinearLayout secondRow;
  public final TextView headerText;
  public final TextView subtitleText;
  /**
   * Each of the four permission views is required. The first three are looked up together, while
   * the fourth is looked up only after the footer, footer layout, note and scroll view.
   */
  public final PermissionDescriptionView firstPermission;
  public final PermissionDescriptionView secondPermission;
  public final PermissionDescriptionView thirdPermission;
  public final PermissionDescriptionView fourthPermission;
  public final TextView footerText;
  public final TextView noteText;
  public final LinearLayout footerLayout;
  /**
   * A NestedScrollView found by id below the root, distinct from the root CoordinatorLayout.
   */
  public final NestedScrollView scrollView;
  public final ExtendedFloatingActionButton continueButton;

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
   * Sixteen lookups run in sequence, each nested inside the previous check. id is reassigned
   * before every lookup, so when one returns null the shared failure path sees that lookup's id. A
   * view found under an id but of the wrong class fails at its cast with ClassCastException
   * instead.
   */
  public static PermissionsBinding bind(View view) {
    int id = R.id.permissionsAction;
    MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
    if (actionButton != null) {
      id = R.id.permissionsFirstCheckBox;
      CheckBox firstCheckBox = (CheckBox) ViewBindings.findChildViewById(view, id);
      if (firstCheckBox != null) {
        id = R.id.permissionsFirstRow;
        LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (firstRow != null) {
          id = R.id.permissionsHeader;
          TextView headerText = (TextView) ViewBindings.findChildViewById(view, id);
          if (headerText != null) {
            id = R.id.permissionFirst;
            PermissionDescriptionView firstPermission =
                (PermissionDescriptionView) ViewBindings.findChildViewById(view, id);
            if (firstPermission != null) {
              id = R.id.permissionSecond;
              PermissionDescriptionView secondPermission =
                  (PermissionDescriptionView) ViewBindings.findChildViewById(view, id);
              if (secondPermission != null) {
                id = R.id.permissionThird;
                PermissionDescriptionView thirdPermission =
                    (PermissionDescriptionView) ViewBindings.findChildViewById(view, id);
                if (thirdPermission != null) {
                  // footerText is looked up under the shared name R.id.description, which
                  // LoanHistoryBinding also uses for its emptyText.
                  id = R.id.description;
                  TextView footerText = (TextView) ViewBindings.findChildViewById(view, id);
                  if (footerText != null) {
                    id = R.id.permissionsFooterLayout;
                    LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (footerLayout != null) {
                      id = R.id.permissionsNote;
                      TextView noteText = (TextView) ViewBindings.findChildViewById(view, id);
                      if (noteText != null) {
                        id = R.id.scrollView;
                        // findChildViewById searches the whole subtree below the root, so this
                        // scroll view is found wherever it sits; lookups of other views do not
                        // depend on it being found first.
                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                        if (scrollView != null) {
                          id = R.id.permissionFourth;
                          PermissionDescriptionView fourthPermission =
                              (PermissionDescriptionView) ViewBindings.findChildViewById(view, id);
                          if (fourthPermission != null) {
                            id = R.id.permissionsSecondCheckBox;
                            CheckBox secondCheckBox = (CheckBox) ViewBindings.findChildViewById(view, id);
                            if (secondCheckBox != null) {
                              id = R.id.permissionsSecondRow;
                              LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
                              if (secondRow != null) {
                                id = R.id.permissionsSubtitle;
                                TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (subtitleText != null) {
                                  // The floating action button is the last lookup, so its absence
                                  // is reported only after all fifteen earlier views were found.
                                  id = R.id.continueButton;
                                  ExtendedFloatingActionButton continueButton =
                                      (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, id);
                                  if (continueButton != null) {
                                    // The root cast happens only here, so a root that is not a
                                    // CoordinatorLayout fails with ClassCastException after every
                                    // child was found.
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
    // For example, if the header is found but no R.id.permissionFirst exists, id equals
    // R.id.permissionFirst and the message names it.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root rather than the
   * parent. When attachToParent is true, the root is added afterwards, and parent must then be
   * non-null.
   */
  public static PermissionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public CoordinatorLayout getRoot() {
    return rootLayout;
  }
}
