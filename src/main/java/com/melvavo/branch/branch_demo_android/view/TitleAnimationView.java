/*
 * Plays a staged title intro in a fixed order: a logo child draws a line, turns a quarter circle,
 * animates its circles and slides upward, and then six letter images fade in and rise one after
 * another. Control passes through callbacks: start asks the logo to draw its line,
 * onLineAnimationEnd schedules rotateLogo, the end of the rotation asks the logo to animate its
 * circles, onCirclesAnimationEnd slides the logo and launches animateLetters, and the end of the
 * letters notifies the listener. Every stage reads skipAnimation to drop its durations and delays
 * to zero, and the boolean fields record how far the sequence has got.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;

public class TitleAnimationView extends RelativeLayout
        implements TitleAnimationLogoView.TitleAnimationLogoViewListener {

    /**
     * Callback for the host; onAnimationsFinished runs after the letters finish plus a 300 ms
     * pause (no pause when skipping), and it arrives through postDelayed.
     */
    public interface TitleAnimationViewListener {
        void onAnimationsFinished();
    }

    @BindView(R.id.title_animation_logo_view)
    TitleAnimationLogoView logoView;

    @BindView(R.id.title_animation_b)
    AppCompatImageView bImageView;

    @BindView(R.id.title_animation_r)
    AppCompatImageView rImageView;

    @BindView(R.id.title_animation_a)
    AppCompatImageView aImageView;

    @BindView(R.id.title_animation_n)
    AppCompatImageView nImageView;

    @BindView(R.id.title_animation_c)
    AppCompatImageView cImageView;

    @BindView(R.id.title_animation_h)
    AppCompatImageView hImageView;

    /**
     * Optional; the final step checks it for null, so it can be set or replaced at any time before
     * the letters finish.
     */
    private TitleAnimationViewListener listener;

    /**
     * Set by start and never reset, so it shows that the sequence was launched, not that it
     * finished.
     */
    private boolean started;
    /**
     * Set only by showImmediately, before it calls start; every later stage reads it to pick zero
     * durations and delays.
     */
    private boolean skipAnimation;
    /**
     * animateLetters is reached from every update of the logo slide, and this flag makes the
     * letters start only on the first update.
     */
    private boolean lettersAnimating;
    /**
     * Becomes true in the same delayed step that notifies the listener, so isAnimationEnded and
     * the callback agree.
     */
    private boolean animationEnded;

    public TitleAnimationView(Context context) {
        super(context);
        initialize(context);
    }

    public TitleAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    /**
     * Inflates the layout into this view with attachToRoot true and binds the children, then
     * places the logo by editing its existing LayoutParams in place rather than calling
     * setLayoutParams.
     */
    private void initialize(Context context) {
        // Lets children draw outside their own bounds, so the overshooting slides and the rotation
        // are not clipped.
        setClipChildren(false);
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_title_animation,
                this, true));
        int bodyTextWidth = getTotalLetterWidth();
        float circleWidth = getResources().getDimension(R.dimen.title_logo_width);
        float viewHeight = getResources().getDimension(R.dimen.title_animation_view_height);
        float circleHeight = getResources().getDimension(R.dimen.title_logo_height);
        RelativeLayout.LayoutParams params = (LayoutParams) logoView.getLayoutParams();
        // Centres the logo over the combined letter width and shifts it right by one circle width;
        // for example, 300 px of letters, a 100 px logo and a 20 px circle width give (300 - 100)
        // / 2 + 20 = 120.
        params.leftMargin = (int) ((bodyTextWidth - circleWidth) / 2 +
                getResources().getDimension(R.dimen.logo_circle_width));
        // Centres the logo vertically; a 200 px view and an 80 px logo give 60, the margin that
        // onCirclesAnimationEnd later slides up from.
        params.topMargin = (int) ((viewHeight - circleHeight) / 2);
    }

    /**
     * Adds up the intrinsic drawable widths of the letters in pixels; each letter view must
     * already hold a drawable from its layout, or getDrawable returns null here.
     */
    private int getTotalLetterWidth() {
        return bImageView.getDrawable().getIntrinsicWidth() +
                rImageView.getDrawable().getIntrinsicWidth() +
                aImageView.getDrawable().getIntrinsicWidth() +
                nImageView.getDrawable().getIntrinsicWidth() +
                cImageView.getDrawable().getIntrinsicWidth() +
                hImageView.getDrawable().getIntrinsicWidth();
    }

    private void animateLetters() {
        // Converts -14 dp to pixels; the value is negative so the letters rise, for example -28 px
        // at density 2.
        int slideDistance = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                -14, getResources().getDisplayMetrics());
        lettersAnimating = true;
        // Letter n (0 for B up to 5 for H) starts at n * 120 ms, so H starts at 600 ms and its
        // slide ends at 1000 ms.
        int delayMillis = skipAnimation ? 0 : 120;
        int slideSpeed = skipAnimation ? 0 : 400;
        int animationSpeed = skipAnimation ? 0 : 180;

        ObjectAnimator bAnimator = ObjectAnimator.ofFloat(bImageView, "alpha", 0, 1);
        bAnimator.setDuration(animationSpeed);

        ObjectAnimator bslide = ObjectAnimator.ofFloat(bImageView, "translationY", 0, slideDistance);
        bslide.setDuration(slideSpeed);
        // OvershootInterpolator carries each letter past its target before it settles back.
        bslide.setInterpolator(new OvershootInterpolator());

        ObjectAnimator rAnimator = ObjectAnimator.ofFloat(rImageView, "alpha", 0, 1);
        rAnimator.setDuration(animationSpeed);
        rAnimator.setStartDelay(delayMillis);

        ObjectAnimator rSlide = ObjectAnimator.ofFloat(rImageView, "translationY", 0, slideDistance);
        rSlide.setDuration(slideSpeed);
        rSlide.setStartDelay(delayMillis);
        rSlide.setInterpolator(new OvershootInterpolator());

        ObjectAnimator aAnimator = ObjectAnimator.ofFloat(aImageView, "alpha", 0, 1);
        aAnimator.setDuration(animationSpeed);
        aAnimator.setStartDelay(2 * delayMillis);

        ObjectAnimator aSlide = ObjectAnimator.ofFloat(aImageView, "translationY", 0, slideDistance);
        aSlide.setDuration(slideSpeed);
        aSlide.setStartDelay(2 * delayMillis);
        aSlide.setInterpolator(new OvershootInterpolator());

        ObjectAnimator nAnimator = ObjectAnimator.ofFloat(nImageView, "alpha", 0, 1);
        nAnimator.setDuration(animationSpeed);
        nAnimator.setStartDelay(3 * delayMillis);

        ObjectAnimator nSlide = ObjectAnimator.ofFloat(nImageView, "translationY", 0, slideDistance);
        nSlide.setDuration(slideSpeed);
        nSlide.setStartDelay(3 * delayMillis);
        nSlide.setInterpolator(new OvershootInterpolator());

        ObjectAnimator cAnimator = ObjectAnimator.ofFloat(cImageView, "alpha", 0, 1);
        cAnimator.setDuration(animationSpeed);
        cAnimator.setStartDelay(4 * delayMillis);

        ObjectAnimator cSlide = ObjectAnimator.ofFloat(cImageView, "translationY", 0, slideDistance);
        cSlide.setDuration(slideSpeed);
        cSlide.setStartDelay(4 * delayMillis);
        cSlide.setInterpolator(new OvershootInterpolator());

        ObjectAnimator hAnimator = ObjectAnimator.ofFloat(hImageView, "alpha", 0, 1);
        hAnimator.setDuration(animationSpeed);
        hAnimator.setStartDelay(5 * delayMillis);

        ObjectAnimator hSlide = ObjectAnimator.ofFloat(hImageView, "translationY", 0, slideDistance);
        hSlide.setDuration(slideSpeed);
        hSlide.setStartDelay(5 * delayMillis);
        hSlide.setInterpolator(new OvershootInterpolator());

        AnimatorSet lettersAnimatorSet = new AnimatorSet();
        // All twelve animators start together, and the stagger comes only from their own start
        // delays.
        lettersAnimatorSet.playTogether(bAnimator, rAnimator, aAnimator, nAnimator, cAnimator,
                hAnimator, bslide, rSlide, aSlide, nSlide, cSlide, hSlide);
        lettersAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // The 300 ms pause follows the last animator, so with full timing the listener
                // fires about 1300 ms after the letters begin.
                postDelayed(() -> {
                    animationEnded = true;
                    if (listener != null) {
                        listener.onAnimationsFinished();
                    }
                }, skipAnimation ? 0 : 300);
            }
        });
        lettersAnimatorSet.start();
    }

    private void rotateLogo() {
        // Pivots at the centre of the logo, so the logo must already have its measured size when
        // this runs.
        RotateAnimation rotate = new RotateAnimation(0,
                90,
                logoView.getWidth() / 2.0F,
                logoView.getHeight() / 2.0F);
        // Keeps the 90 degree turn on screen after the animation ends; without it the logo would
        // snap back.
        rotate.setFillAfter(true);
        rotate.setDuration(skipAnimation ? 0 : 500);
        rotate.setInterpolator(new AccelerateInterpolator());
        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hands control back to the logo, which later calls onCirclesAnimationEnd.
                logoView.animateCircles(skipAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        logoView.startAnimation(rotate);
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isAnimationEnded() {
        return animationEnded;
    }

    /**
     * Runs the same chain with zero durations; the final callback still goes through postDelayed,
     * so it is never delivered inside this call.
     */
    public void showImmediately() {
        skipAnimation = true;
        start();
    }

    /**
     * Registers this view as the logo's listener before the line starts, so that
     * onLineAnimationEnd can reach it.
     */
    public void start() {
        started = true;
        logoView.setListener(this);
        logoView.animateLine(skipAnimation);
    }

    public void setListener(TitleAnimationViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLineAnimationEnd() {
        // Waits 100 ms between the line and the rotation, or posts with no delay when skipping.
        postDelayed(this::rotateLogo, skipAnimation ? 0 : 100);
    }

    @Override
    public void onCirclesAnimationEnd() {
        // Read once, before the animator starts, so each update subtracts from the original margin
        // instead of compounding.
        int circlesTopMargin = ((LayoutParams)logoView.getLayoutParams()).topMargin;

        // Ratio of logo height to view height; for example, 80 / 200 = 0.4 gives a slide of 80 *
        // 0.4 = 32 px.
        float circlesBeginScale =
                getResources().getDimension(R.dimen.title_logo_height) /
                getResources().getDimension(R.dimen.title_animation_view_height);

        final int slideDistance = (int) (getResources().getDimension(R.dimen.title_logo_height) *
                circlesBeginScale);
        ValueAnimator animator = ValueAnimator.ofInt(0, slideDistance);
        animator.setDuration(skipAnimation ? 0 : 600);
        animator.setInterpolator(new OvershootInterpolator());
        animator.addUpdateListener(animation -> {
            LayoutParams animMargins = (LayoutParams) logoView.getLayoutParams();
            // Raises the logo by the animated value; the overshoot can briefly carry it past the
            // final offset.
            animMargins.topMargin = circlesTopMargin - (int)animator.getAnimatedValue();
            logoView.setLayoutParams(animMargins);
            // The first update starts the letters, so they rise while the logo is still sliding.
            if (!lettersAnimating) {
                animateLetters();
            }
        });
        animator.start();
    }

}
