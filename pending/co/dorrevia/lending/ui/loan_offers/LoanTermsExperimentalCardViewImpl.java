/*
 * Loan terms card that collapses and expands itself. Binding an offer with details fills the card
 * through the parent class, and binding without details empties it. Either way the whole card then
 * slides vertically over 200 ms. An ExpansionListener hears the start and end of each slide, and
 * blink flashes an overlay view. The slide callbacks call the listener with no null check, so
 * setAnimationListener has to be called before the first bindOffer.
 */
package co.dorrevia.lending.ui.loan_offers;

import com.melvavo.branch.branch_demo_android.R;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import co.dorrevia.core.data.model.LoanOffer;

import app.modules.lending.databinding.LoanTermsExperimentalCardViewBinding;

public class LoanTermsExperimentalCardViewImpl extends LoanTermsCardView {

  public interface ExpansionListener {
    void onTranslationStart();
    void onTranslationEnd();
  }

  private LoanTermsExperimentalCardViewBinding binding;
  private ExpansionListener animationListener;

  public LoanTermsExperimentalCardViewImpl(Context context) {
    super(context);
    bindViews(context);
  }

  private void clearContent() {
    titleText.setText("");
    contentContainer.removeAllViews();
  }

  @Override
  public void blink() {
    // Fades the overlay from alpha 0 to 1 over 200 ms. REVERSE with three repeats plays four
    // passes in all: in, out, in, out.
    Animation animation = new AlphaAnimation(0.0f, 1.0f);
    animation.setDuration(200);
    animation.setStartOffset(0);
    animation.setRepeatMode(Animation.REVERSE);
    animation.setRepeatCount(3);
    animation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animationInternal) {
        // The animation multiplies the view's own alpha, so the view is raised to 1 for the flash
        // to show and reset to 0 at the end, which leaves the overlay hidden between blinks.
        binding.animatedView.setAlpha(1.0f);
      }

      @Override
      public void onAnimationEnd(Animation animationInternal) {
        binding.animatedView.setAlpha(0.0f);
      }

      @Override
      public void onAnimationRepeat(Animation animationInternal) {
      }
    });
    binding.animatedView.startAnimation(animation);
  }

  public void setAnimationListener(ExpansionListener listener) {
    animationListener = listener;
  }

  private void bindViews(Context context) {
    binding = LoanTermsExperimentalCardViewBinding.inflate(LayoutInflater.from(context), this, true);
    titleText = binding.titleText;
    contentContainer = binding.contentContainer;
    detailsView = binding.detailsView;
    toggleView = binding.toggleView;
  }

  public LoanTermsExperimentalCardViewImpl(Context context, AttributeSet attrs) {
    super(context, attrs);
    bindViews(context);
  }

  @Override
  public void bindOffer(LoanOffer offer, boolean showDetails) {
    // On the collapsed path the parent binding is skipped and the title and content are cleared,
    // so the offer argument is not read.
    if (!showDetails) {
      clearContent();
    } else {
      super.bindOffer(offer, showDetails);
    }
    animateExpansion(showDetails);
  }

  /**
   * When expanded, the toggle is activated, the hidden view goes, the details show and the card
   * slides back to translationY 0. When collapsed, the opposite happens, and the card is offset by
   * the gone-margin dimension. ObjectAnimator.ofFloat with a single value starts from the current
   * translationY, so a repeated call with the same flag does not move the card.
   */
  private void animateExpansion(boolean shouldAnimate) {
    toggleView.setActivated(shouldAnimate);
    binding.hiddenView.setVisibility(shouldAnimate ? GONE : VISIBLE);
    float finalOffset = shouldAnimate ?
        0 : getResources().getDimension(R.dimen.loan_term_details_gone_margin);
    // INVISIBLE rather than GONE keeps the details' space in the layout while the card is offset.
    detailsView.setVisibility(shouldAnimate ? VISIBLE : INVISIBLE);
    ObjectAnimator animator = ObjectAnimator.ofFloat(this,
        "translationY", finalOffset);
    animator.setDuration(200);
    animator.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationStart(Animator animation, boolean isReverse) {
        animationListener.onTranslationStart();
      }

      @Override public void onAnimationEnd(Animator animation, boolean isReverse) {
        animationListener.onTranslationEnd();
      }
    });
    animator.start();
  }
}
