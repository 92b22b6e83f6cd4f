/*
 * Constraint block for Ribbon's fold: its start lines up with ref's start and its top with ref's
 * bottom, where ref is the start image, so the fold hangs directly below that image.
 */
package app.ribbon;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Used for the fold. Both anchors follow ref, the start image's reference in Ribbon, so the fold
 * moves with that image.
 */
final class RibbonTopConstraints extends Lambda implements Function1 {
    final ConstrainedLayoutReference ref;

    public final void constrain(ConstrainScope addOn) {
        Intrinsics.checkNotNullParameter(addOn, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.linkTo-VpY3zN4$default(addOn.getStart(), this.ref.getStart(), 0.0F, 0.0F, 6, null);
        // Only two edges are linked and no size is set, so the fold keeps its measured size rather
        // than stretching; the overlay then copies these bounds.
        HorizontalAnchorable.DefaultImpls.linkTo-VpY3zN4$default(addOn.getTop(), this.ref.getBottom(), 0.0F, 0.0F, 6, null);
    }

    RibbonTopConstraints(ConstrainedLayoutReference ref) {
        super(1);
        this.ref = ref;
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
