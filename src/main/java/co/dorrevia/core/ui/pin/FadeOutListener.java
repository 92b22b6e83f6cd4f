/*
 * Sets a view INVISIBLE when an alpha animation ends, then runs an optional callback. The start,
 * cancel and repeat events only check their argument. PinEntryLayout uses this listener for every
 * fade-out and for hideContent.
 */
package co.dorrevia.core.ui.pin;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class FadeOutListener implements Animator.AnimatorListener {

    final View view;
    final Function0 action;

    public FadeOutListener(View view, Function0 function0) {
        this.view = view;
        this.action = function0;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");

        // INVISIBLE keeps the view's layout space, so neighbouring views don't shift when the fade
        // finishes.
        view.setVisibility(View.INVISIBLE);

        // Runs after the view is hidden, so the callback can rely on that state. A null action is
        // skipped.
        Function0 function0 = this.action;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
