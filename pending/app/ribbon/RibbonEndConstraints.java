package app.ribbon;

import a3.b0_2;
import a3.e_2;
import a3.f_2;
import a3.v_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Used for the text. One anchor follows ref, the start image's reference in Ribbon, and the other
 * follows the parent via addOn.e().
 */
final class RibbonEndConstraints extends Lambda implements Function1 {
    final f_2 ref;

    public final void constrain(e_2 addOn) {
        Intrinsics.checkNotNullParameter(addOn, "$this$constrainAs");
        b0_2.a_2.a(addOn.f(), this.ref.b(), 0.0F, 0.0F, 6, null);
        v_2.a_2.a(addOn.g(), addOn.e().e(), 0.0F, 0.0F, 6, null);
    }

    RibbonEndConstraints(f_2 ref) {
        super(1);
        this.ref = ref;
    }

    @Override
    public Object invoke(Object o) {
        constrain((e_2) o);
        return Unit.INSTANCE;
    }
}
