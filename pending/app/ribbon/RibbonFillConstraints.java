/*
 * Constraint block for Ribbon's fold overlay: every edge follows the matching edge of ref, the
 * fold, and both dimensions fill the space between those links, so the overlay covers the fold's
 * bounds exactly. Ribbon builds a new instance only when the fold's reference changes.
 */
package app.ribbon;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.Dimension;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Used for the overlay. All four anchors follow ref, the fold's reference in Ribbon, and i and h
 * both get a3.t.a_5.a(), so its extent comes from ref on every side.
 */
final class RibbonFillConstraints extends Lambda implements Function1 {
    final ConstrainedLayoutReference ref;

    public final void constrain(ConstrainScope addOn) {
        Intrinsics.checkNotNullParameter(addOn, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.linkTo-VpY3zN4$default(addOn.getStart(), this.ref.getStart(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorable.DefaultImpls.linkTo-VpY3zN4$default(addOn.getTop(), this.ref.getTop(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.DefaultImpls.linkTo-VpY3zN4$default(addOn.getEnd(), this.ref.getEnd(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorable.DefaultImpls.linkTo-VpY3zN4$default(addOn.getBottom(), this.ref.getBottom(), 0.0F, 0.0F, 6, null);
        // Width and height must both be fill-to-constraints; left unset, the piece would keep its
        // own measured size and only be centred between each pair of links.
        Dimension.Companion dimension = Dimension.Companion;
        addOn.setWidth(dimension.getFillToConstraints());
        addOn.setHeight(dimension.getFillToConstraints());
    }

    RibbonFillConstraints(ConstrainedLayoutReference ref) {
        super(1);
        this.ref = ref;
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
