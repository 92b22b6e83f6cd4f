/*
 * Gives typed access to the invite screen layout, whose root is a ScrollView holding seventeen
 * child views: containers, link views, text views, animations, a button, a guideline and a spacer.
 * inflate creates the layout from R.layout.fragment_invite and hands the root to bind. bind looks
 * up all seventeen children by id in a fixed order and builds the binding only when all are found.
 * The constructor stores each view under its lookup name and five of them again under shorter
 * names, so both fields of each pair point to one view object. All fields are final, so a binding
 * never changes after construction.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import co.dorrevia.core.ui.widget.SproutLinkView;

import com.airbnb.lottie.LottieAnimationView;
import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.button.MaterialButton;

public final class InviteFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final SproutLinkView enterPromoCodeLinkView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialButton inviteActionButton;

  @NonNull
  public final TextView inviteCodePromptTextView;

  @NonNull
  public final TextView inviteCodeTextView;

  @NonNull
  public final LottieAnimationView inviteConfettiAnimation;

  @NonNull
  public final FrameLayout inviteContainer;

  @NonNull
  public final LottieAnimationView inviteHi5Animation;

  @NonNull
  public final TextView inviteInfoTextView;

  @NonNull
  public final TextView inviteMsgTextView;

  @NonNull
  public final SproutLinkView learnAboutPromoLinkView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final LinearLayout noInviteContainer;

  @NonNull
  public final TextView noPromotionText;

  @NonNull
  public final SproutLinkView reviewBonusesLinkView;

  // The same views under the names the invite screen uses for them.
  public final SproutLinkView enterPromoCodeLink;
  /**
   * These are assigned from the same arguments as the matching ...View fields, so text set through
   * inviteCodeText is what inviteCodeTextView shows. Being final, a pair can never come to point
   * at different views.
   */
  public final TextView inviteCodeText;
  public final TextView inviteInfoText;
  public final SproutLinkView learnAboutPromoLink;
  public final SproutLinkView reviewBonusesLink;

  private InviteFragmentBinding(@NonNull ScrollView rootView, @NonNull Space bottomSpace,
      @NonNull ConstraintLayout cardView, @NonNull SproutLinkView enterPromoCodeLinkView,
      @NonNull Guideline guideline, @NonNull MaterialButton inviteActionButton,
      @NonNull TextView inviteCodePromptTextView, @NonNull TextView inviteCodeTextView,
      @NonNull LottieAnimationView inviteConfettiAnimation, @NonNull FrameLayout inviteContainer,
      @NonNull LottieAnimationView inviteHi5Animation, @NonNull TextView inviteInfoTextView,
      @NonNull TextView inviteMsgTextView, @NonNull SproutLinkView learnAboutPromoLinkView,
      @NonNull LinearLayout mainContainer, @NonNull LinearLayout noInviteContainer,
      @NonNull TextView noPromotionText, @NonNull SproutLinkView reviewBonusesLinkView) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.cardView = cardView;
    this.enterPromoCodeLinkView = enterPromoCodeLinkView;
    this.guideline = guideline;
    this.inviteActionButton = inviteActionButton;
    this.inviteCodePromptTextView = inviteCodePromptTextView;
    this.inviteCodeTextView = inviteCodeTextView;
    this.inviteConfettiAnimation = inviteConfettiAnimation;
    this.inviteContainer = inviteContainer;
    this.inviteHi5Animation = inviteHi5Animation;
    this.inviteInfoTextView = inviteInfoTextView;
    this.inviteMsgTextView = inviteMsgTextView;
    this.learnAboutPromoLinkView = learnAboutPromoLinkView;
    this.mainContainer = mainContainer;
    this.noInviteContainer = noInviteContainer;
    this.noPromotionText = noPromotionText;
    this.reviewBonusesLinkView = reviewBonusesLinkView;
    // The shorter names are filled from the constructor parameters, not looked up again, so they
    // hold the exact instances bind found. Renaming or retyping one of the five ...View fields
    // means changing its second name here as well.
    this.enterPromoCodeLink = enterPromoCodeLinkView;
    this.inviteCodeText = inviteCodeTextView;
    this.inviteInfoText = inviteInfoTextView;
    this.learnAboutPromoLink = learnAboutPromoLinkView;
    this.reviewBonusesLink = reviewBonusesLinkView;
  }

  /**
   * Returns the same ScrollView that was passed to bind, typed as ScrollView so callers can scroll
   * it without a cast.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; passing parent still lets the inflater build
    // layout params that suit that parent. Attaching is done by addView, so attachToParent true
    // with a null parent throws a NullPointerException at that call.
    View root = inflater.inflate(R.layout.fragment_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView runs first, a bind failure leaves the inflated root already added to parent
    // even though no binding is returned.
    return bind(root);
  }

  @NonNull
  public static InviteFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The seventeen lookups follow the alphabetical order of the ids, and that order decides which
    // id is named when several are absent. A layout lacking both card_view and main_container
    // reports card_view.
    missingId: {
      id = R.id.bottom_space;
      // Each lookup casts the found view to its field type, so a view of another class under that
      // id throws ClassCastException here rather than the missing-view error.
      Space bottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.card_view;
      ConstraintLayout cardView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.enter_promo_code_link_view;
      SproutLinkView enterPromoCodeLinkView = (SproutLinkView) ViewBindings.findChildViewById(rootView, id);
      if (enterPromoCodeLinkView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.invite_action_button;
      MaterialButton inviteActionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (inviteActionButton == null) {
        break missingId;
      }

      id = R.id.invite_code_prompt_text_view;
      TextView inviteCodePromptTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteCodePromptTextView == null) {
        break missingId;
      }

      id = R.id.invite_code_text_view;
      TextView inviteCodeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeTextView == null) {
        break missingId;
      }

      id = R.id.invite_confetti_animation;
      LottieAnimationView inviteConfettiAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (inviteConfettiAnimation == null) {
        break missingId;
      }

      id = R.id.invite_container;
      FrameLayout inviteContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (inviteContainer == null) {
        break missingId;
      }

      id = R.id.invite_hi5_animation;
      LottieAnimationView inviteHi5Animation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (inviteHi5Animation == null) {
        break missingId;
      }

      id = R.id.invite_info_text_view;
      TextView inviteInfoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteInfoTextView == null) {
        break missingId;
      }

      id = R.id.invite_msg_text_view;
      TextView inviteMsgTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteMsgTextView == null) {
        break missingId;
      }

      id = R.id.learn_about_promo_link_view;
      SproutLinkView learnAboutPromoLinkView = (SproutLinkView) ViewBindings.findChildViewById(rootView, id);
      if (learnAboutPromoLinkView == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.no_invite_container;
      LinearLayout noInviteContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noInviteContainer == null) {
        break missingId;
      }

      id = R.id.no_promotion_text;
      TextView noPromotionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noPromotionText == null) {
        break missingId;
      }

      id = R.id.review_bonuses_link_view;
      SproutLinkView reviewBonusesLinkView = (SproutLinkView) ViewBindings.findChildViewById(rootView, id);
      if (reviewBonusesLinkView == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ScrollView only fails, with
      // ClassCastException, in a layout where every id is present.
      return new InviteFragmentBinding((ScrollView) rootView, bottomSpace, cardView,
          enterPromoCodeLinkView, guideline, inviteActionButton, inviteCodePromptTextView,
          inviteCodeTextView, inviteConfettiAnimation, inviteContainer, inviteHi5Animation,
          inviteInfoTextView, inviteMsgTextView, learnAboutPromoLinkView, mainContainer,
          noInviteContainer, noPromotionText, reviewBonusesLinkView);
    }
    // getResourceName turns the int held in id into its resource name, so the message names the
    // layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
