package alert;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RectKt;
import androidx.compose.ui.geometry.Size;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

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
