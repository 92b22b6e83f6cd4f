/*
 * Binds the fragment_promotions layout, whose root is a ScrollView, to twelve typed child views,
 * including a SproutStyledTextField, two MaterialButtons and a CardView. Only the three-argument
 * inflate exists: it inflates without attaching, attaches by hand if asked, then calls bind. bind
 * looks the twelve children up in a fixed order and throws with the first missing ID's name, so a
 * single absent view makes the whole binding fail.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorrevia.core.ui.text_field.SproutStyledTextField;
import co.dorrevia.core.ui.widget.SproutLinkView;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentPromotionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView errorTextView;

  /**
   * A ConstraintLayout Guideline is still a required view. Removing it from the layout makes bind
   * throw, even though it has no visible content.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * mainContainer and promotionContainer share a type, so only their argument order keeps them
   * apart.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout promotionContainer;

  /**
   * One of two MaterialButton fields, alongside successFinishButton. Their order in the
   * constructor call decides which ID each field holds.
   */
  @NonNull
  public final MaterialButton promotionsApplyButton;

  @NonNull
  public final SproutStyledTextField promotionsCodeEditText;

  @NonNull
  public final SproutLinkView reviewBonusesLinkView;

  @NonNull
  public final CardView successCardView;

  @NonNull
  public final MaterialButton successFinishButton;

  @NonNull
  public final TextView thankYouTextView;

  /**
   * Arguments are positional, with three TextView, two ConstraintLayout and two MaterialButton
   * parameters. Reordering compiles but misbinds fields of the same type.
   */
  private FragmentPromotionsBinding(@NonNull ScrollView rootView, @NonNull TextView errorTextView,
      @NonNull Guideline guideline, @NonNull TextView headerTextView,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout mainContainer,
      @NonNull ConstraintLayout promotionContainer, @NonNull MaterialButton promotionsApplyButton,
      @NonNull SproutStyledTextField promotionsCodeEditText,
      @NonNull SproutLinkView reviewBonusesLinkView, @NonNull CardView successCardView,
      @NonNull MaterialButton successFinishButton, @NonNull TextView thankYouTextView) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.guideline = guideline;
    this.headerTextView = headerTextView;
    this.imageView = imageView;
    this.mainContainer = mainContainer;
    this.promotionContainer = promotionContainer;
    this.promotionsApplyButton = promotionsApplyButton;
    this.promotionsCodeEditText = promotionsCodeEditText;
    this.reviewBonusesLinkView = reviewBonusesLinkView;
    this.successCardView = successCardView;
    this.successFinishButton = successFinishButton;
    this.thankYouTextView = thankYouTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned, and parent, if given, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_promotions, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    // A break leaves the block with id set to the failed lookup. For example, if the guideline is
    // missing, error_text_view has already been found, id is R.id.guideline, and that name appears
    // in the exception.
    missingId: {
      id = R.id.error_text_view;
      // The search covers only views below rootView, never rootView itself.
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header_text_view;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.promotion_container;
      ConstraintLayout promotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionContainer == null) {
        break missingId;
      }

      id = R.id.promotions_apply_button;
      MaterialButton promotionsApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (promotionsApplyButton == null) {
        break missingId;
      }

      id = R.id.promotions_code_edit_text;
      SproutStyledTextField promotionsCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (promotionsCodeEditText == null) {
        break missingId;
      }

      id = R.id.review_bonuses_link_view;
      SproutLinkView reviewBonusesLinkView = ViewBindings.findChildViewById(rootView, id);
      if (reviewBonusesLinkView == null) {
        break missingId;
      }

      id = R.id.success_card_view;
      CardView successCardView = ViewBindings.findChildViewById(rootView, id);
      if (successCardView == null) {
        break missingId;
      }

      id = R.id.success_finish_button;
      MaterialButton successFinishButton = ViewBindings.findChildViewById(rootView, id);
      if (successFinishButton == null) {
        break missingId;
      }

      id = R.id.thank_you_text_view;
      TextView thankYouTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouTextView == null) {
        break missingId;
      }

      // A ScrollView can host only one direct child, so every one of these lookups succeeds only
      // by searching inside that single child. The cast of the root is checked after all twelve
      // succeed.
      return new FragmentPromotionsBinding((ScrollView) rootView, errorTextView, guideline,
          headerTextView, imageView, mainContainer, promotionContainer, promotionsApplyButton,
          promotionsCodeEditText, reviewBonusesLinkView, successCardView, successFinishButton,
          thankYouTextView);
    }
    // Resolves the failing ID to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
