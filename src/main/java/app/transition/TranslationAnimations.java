/*
 * Builds a translation animator for a transition and keeps a view's position consistent when that
 * animation is cancelled, paused, or the transition ends. createTranslationAnimator chooses the
 * start values, which may come from a position array tagged on the start view by an earlier
 * cancel. It attaches one TranslationListener to both the animator and the transition. The
 * listener clears that tag when it is created and writes it again on cancel. On pause and at
 * transition end it restores the translation the view had before the call.
 */
package app.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;

import androidx.transition.R;
import androidx.transition.Transition;
import androidx.transition.TransitionValues;

class TranslationAnimations {

    /**
     * Moves the view to the start values first. It returns null when those already equal toX and
     * toY; otherwise it returns an animator from the start values to the target.
     */
    static Animator createTranslationAnimator(View view, TransitionValues initialState, int currentLocationX, int currentLocationY, float fromX, float fromY, float toX, float toY, TimeInterpolator interpolator, Transition transition) {
        float endX = fromX;
        float endY = fromY;
        float currentAnimatedTranslationX = view.getTranslationX();
        float currentAnimatedTranslationY = view.getTranslationY();
        // A position left behind by a cancelled animation replaces the given start values.
        int[] tag = (int[]) initialState.view.getTag(R.id.transition_position);
        if (tag != null) {
            // Example: tag[0] = 150, currentLocationX = 100 and a current translation of 10 give a
            // start translation of 60, the translation that puts the view back at screen x 150.
            endX = tag[0] - currentLocationX + currentAnimatedTranslationX;
            endY = tag[1] - currentLocationY + currentAnimatedTranslationY;
        }
        // The screen position matching the start translation: with the numbers above, 100 +
        // round(60 - 10) = 150.
        int endLocationX = currentLocationX + Math.round(endX - currentAnimatedTranslationX);
        int endLocationY = currentLocationY + Math.round(endY - currentAnimatedTranslationY);
        // This happens before the equality check, so the view is moved even when no animator is
        // returned.
        view.setTranslationX(endX);
        view.setTranslationY(endY);
        if (endX == toX && endY == toY) {
            return null;
        }
        PropertyValuesHolder xProperty = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, endX, toX);
        PropertyValuesHolder yProperty = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, endY, toY);
        Animator animator = ObjectAnimator.ofPropertyValuesHolder(view, xProperty, yProperty);
        // endLocationX/Y become the listener's offsets, and the translation read before the call
        // becomes its endX/endY.
        TranslationListener listener = new TranslationListener(view, initialState.view, endLocationX, endLocationY, currentAnimatedTranslationX, currentAnimatedTranslationY);
        // Registering with both lets one listener hear the transition's end as well as the
        // animator's cancel, pause and resume.
        transition.addListener(listener);
        animator.addListener(listener);
        animator.addPauseListener(listener);
        animator.setInterpolator(interpolator);
        return animator;
    }

    private static class TranslationListener extends AnimatorListenerAdapter implements Transition.TransitionListener {

        private final View view;
        private final View endView;
        /**
         * The screen position minus the translation at construction, so offset plus any later
         * translation gives a screen position.
         */
        private final int offsetX;
        private final int offsetY;
        private final float endX;
        private final float endY;
        private float pausedX;
        private float pausedY;
        private int[] savedTag;

        TranslationListener(View view, View endView, int offsetX, int offsetY, float endX, float endY) {
            this.view = view;
            this.endView = endView;
            // The view's translation already holds the start value here: with the numbers above,
            // 150 - 60 = 90.
            this.offsetX = offsetX - Math.round(view.getTranslationX());
            this.offsetY = offsetY - Math.round(view.getTranslationY());
            this.endX = endX;
            this.endY = endY;
            // The consumed position is cleared from endView so no later animation reuses it; the
            // array is kept and filled again on cancel.
            savedTag = (int[]) endView.getTag(R.id.transition_position);
            if (savedTag != null) {
                endView.setTag(R.id.transition_position, null);
            }
        }

        @Override
        public void onTransitionEnd(Transition transition) {
            // Restores the translation read before the animator was built, then unregisters so
            // this transition no longer calls back.
            view.setTranslationX(endX);
            view.setTranslationY(endY);
            transition.removeListener(this);
        }

        @Override
        public void onTransitionStart(Transition transition) {
        }

        @Override
        public void onTransitionResume(Transition transition) {
        }

        @Override
        public void onTransitionPause(Transition transition) {
        }

        @Override
        public void onTransitionCancel(Transition transition) {
        }

        @Override
        public void onAnimationCancel(Animator animator) {
            // Store where the view stopped so a following animation can start from there.
            if (savedTag == null) {
                savedTag = new int[2];
            }
            // Example: offset 90 and a translation of 30 when cancelled store 120.
            savedTag[0] = Math.round(offsetX + view.getTranslationX());
            savedTag[1] = Math.round(offsetY + view.getTranslationY());
            endView.setTag(R.id.transition_position, savedTag);
        }

        @Override
        public void onAnimationPause(Animator animation) {
            // Remembers the live translation and shows the pre-call translation while paused;
            // onAnimationResume puts the remembered values back.
            pausedX = view.getTranslationX();
            pausedY = view.getTranslationY();
            view.setTranslationX(endX);
            view.setTranslationY(endY);
        }

        @Override
        public void onAnimationResume(Animator animation) {
            view.setTranslationX(pausedX);
            view.setTranslationY(pausedY);
        }
    }
}
