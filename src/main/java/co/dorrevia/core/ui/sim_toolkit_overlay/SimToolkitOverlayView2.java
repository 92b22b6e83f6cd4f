/*
 * Hosts an inflated text row and plays a "copied" feedback on it. The feedback crossfades the
 * title in and the content out over 400 ms, holds for 500 ms, then crossfades back. The animating
 * flag makes repeat calls no-ops until the reverse fade has finished. The title accessors read and
 * write the binding's subtitle view, and the value accessors use its value view.
 */
package co.dorrevia.core.ui.sim_toolkit_overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding2.TextRowBinding2;

public class SimToolkitOverlayView2 extends LinearLayout {
   private TextRowBinding2 binding;
   /**
    * Set when showCopiedFeedback starts and cleared only by the end runnable of the reverse
    * crossfade, so a tap mid-sequence cannot start overlapping animators.
    */
   private boolean animating;

   public SimToolkitOverlayView2(Context context) {
      super(context);
      this.setClickable(true);
      this.binding = TextRowBinding2.inflate(LayoutInflater.from(context), this, true);
   }

   /**
    * Both alphas come from the same animated fraction, so they always sum to 1. For example, at
    * 0.25 the forward pass gives title 0.25 and content 0.75, and the reverse pass gives title
    * 0.75 and content 0.25.
    */
   private void updateAlphas(boolean isCopiedFeedback, ValueAnimator fadeInAnimator, ValueAnimator animator) {
      if (isCopiedFeedback) {
         this.binding.title.setAlpha((Float)fadeInAnimator.getAnimatedValue());
         this.binding.content.setAlpha(1.0F - (Float)fadeInAnimator.getAnimatedValue());
      } else {
         this.binding.title.setAlpha(1.0F - (Float)fadeInAnimator.getAnimatedValue());
         this.binding.content.setAlpha((Float)fadeInAnimator.getAnimatedValue());
      }
   }

   /**
    * Animates a fraction from 0 to 1 over 400 ms. The end callback is posted to the view's queue
    * rather than run inline, so it happens after the last frame has been applied.
    */
   private void animateCrossfade(final boolean isCopiedFeedback, final Runnable r) {
      final ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
      fadeInAnimator.setDuration(400L);
      fadeInAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
         public void onAnimationUpdate(ValueAnimator animation) {
            updateAlphas(isCopiedFeedback, fadeInAnimator, animation);
         }
      });
      fadeInAnimator.addListener(new AnimatorListenerAdapter() {
         public void onAnimationEnd(Animator animation) {
            if (r != null) {
               post(r);
            }
         }
      });
      fadeInAnimator.start();
   }

   /**
    * The full sequence is a forward fade, a 500 ms pause and a reverse fade, about 1300 ms in
    * total.
    */
   public void showCopiedFeedback() {
      if (!animating) {
         animating = true;
         animateCrossfade(true, new Runnable() {
            public void run() {
               postDelayed(() -> resetAnimating(), 500L);
            }

            private void resetAnimating() {
               animateCrossfade(false, new Runnable() {
                  public void run() {
                     // Only now may a new feedback start, after both fades and the pause.
                     animating = false;
                  }
               });
            }
         });
      }
   }

   public TextView getCopiedTextView() {
      return this.binding.title;
   }

   public CharSequence getTitle() {
      return this.binding.subtitle.getText();
   }

   public CharSequence getValue() {
      return this.binding.value.getText();
   }

   public void setTitle(String title) {
      this.binding.subtitle.setText(title);
   }

   public void setTitleTypeface(Typeface typeface) {
      this.binding.subtitle.setTypeface(typeface);
   }

   public void setValue(String value) {
      this.binding.value.setText(value);
   }

   public void setValueTypeface(Typeface typeface) {
      this.binding.value.setTypeface(typeface);
   }
}
