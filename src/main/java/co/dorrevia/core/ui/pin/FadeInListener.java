/*
 * Makes a view visible as soon as an alpha animation starts, then runs an optional callback. The
 * end, cancel and repeat events only check their argument. PinEntryLayout attaches this listener
 * in its fade-in path, so a view left INVISIBLE by an earlier fade-out reappears before its alpha
 * rises.
 */
package co.dorrevia.core.ui.pin;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class FadeInListener implements Animator.AnimatorListener {
    final View view;
    final Function0 action;

    public FadeInListener(View view, Function0 function0) {
        this.view = view;
        this.action = function0;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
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

        // lets make it visible
        view.setVisibility(View.VISIBLE);

        // Visibility is set before the action, so the callback sees the view already shown. A null
        // action is skipped.
        Function0 function0 = this.action;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
