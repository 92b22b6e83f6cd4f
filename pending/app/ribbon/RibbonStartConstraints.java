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
 * Used for the start image. Two anchors follow ref, which Ribbon passes as the text's reference,
 * and one follows the parent via addOn.e().
 */
final class RibbonStartConstraints extends Lambda implements Function1 {
    final f_2 ref;

    public final void constrain(e_2 addOn) {
        Intrinsics.checkNotNullParameter(addOn, "$this$constrainAs");
        b0_2.a_2.a(addOn.f(), addOn.e().d(), 0.0F, 0.0F, 6, null);
        v_2.a_2.a(addOn.g(), this.ref.e(), 0.0F, 0.0F, 6, null);
        v_2.a_2.a(addOn.b(), this.ref.a(), 0.0F, 0.0F, 6, null);
        addOn.h(a3.t.a_5.a());
    }

    RibbonStartConstraints(f_2 ref) {
        super(1);
        this.ref = ref;
    }

    @Override
    public Object invoke(Object o) {
        constrain((e_2) o);
        return Unit.INSTANCE;
    }
}
