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

public final class AlertShape implements Shape {
    // Oval whose centre sits on the vertical middle, one radius away from the left edge
    @Override
    public Outline createOutline-Pq9zytI(long size, LayoutDirection layoutDirection, Density density) {
        // layoutDirection is not used beyond this check, so the shape is not mirrored for
        // right-to-left layouts.
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Intrinsics.checkNotNullParameter(density, "density");
        // Radius is 0.55 of Size.getWidth-impl(size): 200 gives 110, and that value is also the centre's
        // offset.
        float radius = Size.getWidth-impl(size) * 0.55F;
        Rect bounds = RectKt.Rect-3MmeM6k(OffsetKt.Offset(radius, Size.getHeight-impl(size) / 2), radius);
        Path path = AndroidPath_androidKt.Path();
        path.addOval(bounds);
        return new Outline.Generic(path);
    }
}
