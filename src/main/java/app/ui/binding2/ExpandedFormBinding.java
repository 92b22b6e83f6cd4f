/*
 * Binds the expanded_form layout: twenty required child views under a LinearLayout root. Ten of
 * them are ViewStub placeholders; the rest are labels, layouts, a continue button, a link view and
 * a check box. inflate builds the tree and passes its root to bind. bind resolves every child by
 * id in a fixed order and either builds the binding with all twenty or throws, naming the first id
 * it could not find. The binding holds only references and does not inflate any stub.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.dorrevia.core.ui.BranchCheckBox;
import co.dorrevia.core.ui.widget.SproutLinkView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

/**
 * The constructor is private and its one caller is bind, so every field of an instance is
 * non-null.
 */
public final class ExpandedFormBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * ViewStub.inflate() removes the stub from its parent and puts the inflated view in its place.
   * After a caller inflates a stub, this field still points at the detached stub, not at the new
   * content.
   */
  public final ViewStub stubHeader;

  public final ViewStub stubBanner;

  public final TextView primaryLabel;

  public final TextView secondaryLabel;

  public final ViewStub stubFooter;

  public final ViewStub stubDetails;

  public final ViewStub stubActions;

  public final TextView actionLabel;

  public final LinearLayout actionsLayout;

  public final TextView helperText;

  public final ViewStub stubOptions;

  public final MaterialButton continueButton;

  public final SproutLinkView linkView;

  public final ViewStub stubTerms;

  public final ViewStub stubNotes;

  public final ViewStub stubExtras;

  public final BranchCheckBox agreeCheckBox;

  public final RelativeLayout bottomLayout;

  public final ViewStub stubBottom;

  public final LinearLayout footerLayout;

  /**
   * Argument order must match the one call in bind. Ten parameters are ViewStubs, four are
   * TextViews and two are LinearLayouts, so swapping two of the same type still compiles but binds
   * the wrong view.
   */
  private ExpandedFormBinding(LinearLayout rootView, ViewStub stubHeader, ViewStub stubBanner,
      TextView primaryLabel, TextView secondaryLabel, ViewStub stubFooter, ViewStub stubDetails,
      ViewStub stubActions, TextView actionLabel, LinearLayout actionsLayout, TextView helperText,
      ViewStub stubOptions, MaterialButton continueButton, SproutLinkView linkView,
      ViewStub stubTerms, ViewStub stubNotes, ViewStub stubExtras, BranchCheckBox agreeCheckBox,
      RelativeLayout bottomLayout, ViewStub stubBottom, LinearLayout footerLayout) {
    this.rootView = rootView;
    this.stubHeader = stubHeader;
    this.stubBanner = stubBanner;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
    this.stubFooter = stubFooter;
    this.stubDetails = stubDetails;
    this.stubActions = stubActions;
    this.actionLabel = actionLabel;
    this.actionsLayout = actionsLayout;
    this.helperText = helperText;
    this.stubOptions = stubOptions;
    this.continueButton = continueButton;
    this.linkView = linkView;
    this.stubTerms = stubTerms;
    this.stubNotes = stubNotes;
    this.stubExtras = stubExtras;
    this.agreeCheckBox = agreeCheckBox;
    this.bottomLayout = bottomLayout;
    this.stubBottom = stubBottom;
    this.footerLayout = footerLayout;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The twenty lookups stop at the first failure, so a tree missing several views reports only the
   * earliest in this sequence. For example, if both stubOptions and footerLayout are absent, the
   * message names stubOptions. The root must be a LinearLayout or the final cast throws
   * ClassCastException.
   */
  public static ExpandedFormBinding bind(View rootView) {
    int id;
    // id carries the last attempted lookup out of this labeled block, so every break leaves it at
    // the id whose view came back null.
    missingId: {
      id = R.id.stubHeader;
      // A null result means no view with this id was found and leads to the missing-view message.
      // A view found under the id but of another type makes the cast throw ClassCastException
      // instead.
      ViewStub stubHeader = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (stubHeader != null) {
        id = R.id.stubBanner;
        // After any stub has been inflated, the tree no longer holds a ViewStub under that id.
        // Binding such a root again therefore ends in an exception at the matching lookup.
        ViewStub stubBanner = (ViewStub) ViewBindings.findChildViewById(rootView, id);
        if (stubBanner != null) {
          id = R.id.primaryLabel;
          TextView primaryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (primaryLabel != null) {
            id = R.id.secondaryLabel;
            TextView secondaryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryLabel != null) {
              id = R.id.stubFooter;
              ViewStub stubFooter = (ViewStub) ViewBindings.findChildViewById(rootView, id);
              if (stubFooter != null) {
                id = R.id.stubDetails;
                ViewStub stubDetails = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                if (stubDetails != null) {
                  id = R.id.stubActions;
                  ViewStub stubActions = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                  if (stubActions != null) {
                    id = R.id.actionLabel;
                    TextView actionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (actionLabel != null) {
                      id = R.id.actionsLayout;
                      LinearLayout actionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                      if (actionsLayout != null) {
                        id = R.id.helperText;
                        TextView helperText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (helperText != null) {
                          id = R.id.stubOptions;
                          ViewStub stubOptions = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                          if (stubOptions != null) {
                            id = R.id.continueButton;
                            MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                            if (continueButton != null) {
                              id = R.id.linkView;
                              // The cast targets SproutLinkView, so the layout must declare that
                              // class or a subclass under this id.
                              SproutLinkView linkView = (SproutLinkView) ViewBindings.findChildViewById(rootView, id);
                              if (linkView != null) {
                                id = R.id.stubTerms;
                                ViewStub stubTerms = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                                if (stubTerms != null) {
                                  id = R.id.stubNotes;
                                  ViewStub stubNotes = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                                  if (stubNotes != null) {
                                    id = R.id.stubExtras;
                                    ViewStub stubExtras = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                                    if (stubExtras != null) {
                                      id = R.id.agreeCheckBox;
                                      BranchCheckBox agreeCheckBox = (BranchCheckBox) ViewBindings.findChildViewById(rootView, id);
                                      if (agreeCheckBox != null) {
                                        id = R.id.bottomLayout;
                                        RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (bottomLayout != null) {
                                          id = R.id.stubBottom;
                                          ViewStub stubBottom = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                                          if (stubBottom != null) {
                                            id = R.id.footerLayout;
                                            LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (footerLayout != null) {
                                              // Each of the twenty references was checked for null
                                              // before this point, so none reaches the constructor
                                              // empty.
                                              return new ExpandedFormBinding((LinearLayout) rootView, stubHeader, stubBanner, primaryLabel, secondaryLabel, stubFooter, stubDetails, stubActions, actionLabel, actionsLayout, helperText, stubOptions, continueButton, linkView, stubTerms, stubNotes, stubExtras, agreeCheckBox, bottomLayout, stubBottom, footerLayout);
                                            }
                                            break missingId;
                                          }
                                          break missingId;
                                        }
                                        break missingId;
                                      }
                                      break missingId;
                                    }
                                    break missingId;
                                  }
                                  break missingId;
                                }
                                break missingId;
                              }
                              break missingId;
                            }
                            break missingId;
                          }
                          break missingId;
                        }
                        break missingId;
                      }
                      break missingId;
                    }
                    break missingId;
                  }
                  break missingId;
                }
                break missingId;
              }
              break missingId;
            }
            break missingId;
          }
          break missingId;
        }
        break missingId;
      }
      // Reached when stubHeader, the first lookup, is missing; each deeper break matches the next
      // view in order.
      break missingId;
    }
    // getResourceName turns the numeric id into a readable name ending in id/ plus the entry, for
    // instance id/stubHeader.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly bound form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The view is inflated with attach false and attached by hand, because inflating with true would
   * return parent rather than the layout root that bind needs. Passing true with a null parent
   * fails at addView.
   */
  public static ExpandedFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.expanded_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
