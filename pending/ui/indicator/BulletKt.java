package ui.indicator;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.CanvasKt;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

public final class BulletKt {
    /**
     * Draws a bullet in the theme colour followed by text, laid out in a row. changed gives text
     * the 3-bit slot under mask 14 (bits 1 to 3).
     */
    public static final void Bullet(String text, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartComposer = composer.q(1802827198);
        // If the caller left text's slot at 0, dirty gets 4 or 2 from the N check on text.
        // Otherwise the caller's slot is kept as given.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.N(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip when the text is unchanged and the composer allows skipping.
        if ((dirty & 11) == 2 && restartComposer.t()) {
            restartComposer.A();
        } else {
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            // Read once for the bullet. The text below reads the same theme value again on its
            // own.
            final long bulletColor = materialTheme.a(restartComposer, 8).n();
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Vertical verticalAlignment = Alignment.Companion.g();
            restartComposer.e(-1989997165);
            MeasurePolicy measurePolicy = RowKt.b(Arrangement.INSTANCE.e(), verticalAlignment, restartComposer, 48);
            restartComposer.e(1376089394);
            Density density = restartComposer.l(CompositionLocalsKt.e());
            LayoutDirection layoutDirection = restartComposer.l(CompositionLocalsKt.j());
            ViewConfiguration viewConfiguration = restartComposer.l(CompositionLocalsKt.n());
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = uiNode.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.b(companion);
            if (!(restartComposer.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.s();
            if (restartComposer.n()) {
                restartComposer.O(factory);
            } else {
                restartComposer.F();
            }
            restartComposer.v();
            Composer updaterComposer = Updater.a(restartComposer);
            Updater.c(updaterComposer, measurePolicy, uiNode.d());
            Updater.c(updaterComposer, density, uiNode.b());
            Updater.c(updaterComposer, layoutDirection, uiNode.c());
            Updater.c(updaterComposer, viewConfiguration, uiNode.f());
            restartComposer.h();
            modifierMaterializerOf.q(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            restartComposer.e(-326682362);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The same 5 dp is used for the start padding, the end padding and the canvas size.
            float bulletDp = 5;
            Modifier canvasModifier = TestTagKt.a(SizeKt.r(PaddingKt.i(companion, Dp.j(bulletDp), 0.0f, Dp.j(bulletDp), 0.0f, 10, null), Dp.j(bulletDp)), "bulletCanvas");
            restartComposer.e(-3686930);
            // The draw lambda captures bulletColor. So it is rebuilt only when the colour check
            // reports a change or f() returns the Composer.Companion.a() sentinel. Otherwise the
            // earlier instance is reused with the colour it already holds.
            boolean colorChanged = restartComposer.N(Color.g(bulletColor));
            Object onDraw = restartComposer.f();
            if (colorChanged || onDraw == Composer.Companion.a()) {
                onDraw = new Function1<DrawScope, Unit>() {
                    public final void draw(DrawScope Canvas) {
                        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
                        DrawScope.DefaultImpls.b(Canvas, bulletColor, 0.0f, 0L, 0.0f, null, null, 0, 126, null);
                    }

                    @Override
                    public Unit invoke(DrawScope drawScope) {
                        draw(drawScope);
                        return Unit.INSTANCE;
                    }
                };
                restartComposer.G(onDraw);
            }
            restartComposer.K();
            CanvasKt.a(canvasModifier, (Function1) onDraw, restartComposer, 6);
            // (dirty & 14) passes text's slot through unchanged. 48 puts 6 in the next slot, for
            // the tagged modifier.
            TextKt.b(text, TestTagKt.a(companion, "bulletText"), materialTheme.a(restartComposer, 8).n(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, materialTheme.c(restartComposer, 8).e(), restartComposer, (dirty & 14) | 48, 0, 32760);
            restartComposer.K();
            restartComposer.K();
            restartComposer.L();
            restartComposer.K();
            restartComposer.K();
        }
        // This runs whether or not the body was skipped, so a restart is registered in both cases
        // whenever y() returns a scope.
        ScopeUpdateScope scopeUpdateScope = restartComposer.y();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer nextComposer, Integer flagsBoxed) {
                    invoke(nextComposer, flagsBoxed.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int flags) {
                    // The restart passes the original changed with bit 0 set, not dirty, so the
                    // flags are worked out again on the next pass.
                    BulletKt.Bullet(text, nextComposer, changed | 1);
                }
            });
        }
    }
}
