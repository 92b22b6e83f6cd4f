package alert;

import kotlin.jvm.internal.Intrinsics;

import r1.g_2;
import r1.h_2;
import r1.i_2;
import r1.l_2;

import s1.f1_2;
import s1.n_2;
import s1.p0_2;
import s1.t0_2;

import y2.d_2;
import y2.q_2;

public final class AlertShape implements f1_2 {
    // Oval whose centre sits on the vertical middle, one radius away from the left edge
    @Override
    public p0_2 a(long size, q_2 layoutDirection, d_2 density) {
        // layoutDirection is not used beyond this check, so the shape is not mirrored for
        // right-to-left layouts.
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Intrinsics.checkNotNullParameter(density, "density");
        // Radius is 0.55 of l_2.i(size): 200 gives 110, and that value is also the centre's
        // offset.
        float radius = l_2.i(size) * 0.55F;
        h_2 bounds = i_2.b(g_2.a(radius, l_2.g(size) / 2), radius);
        t0_2 path = n_2.a();
        path.l(bounds);
        return new p0_2.a_2(path);
    }
}
