/*
 * Draws one row holding a small filled circle and then a caption-styled text, both in the theme's
 * onSecondary colour. Bullet opens a restart group and works out change flags for its single
 * parameter. It then either skips the whole body or emits a Row layout node whose children are a
 * Canvas and a Text. The circle's draw lambda is remembered and rebuilt only when the colour
 * changes. At the end it registers a restart lambda, so the runtime can call Bullet again with the
 * same text when its scope is invalidated.
 */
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
    public static final void Bullet(String text, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartComposer = composer.startRestartGroup(1802827198);
        // Bits 1–3 of changed (mask 14) carry the text's state; when the caller left them zero,
        // the composer is asked and 4 (changed) or 2 (same) is merged in.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip when the text is unchanged and the composer allows skipping.
        if ((dirty & 11) == 2 && restartComposer.getSkipping()) {
            // Mask 11 also tests bit value 1, which the restart lambda sets through changed | 1,
            // so a restart never skips: unchanged text gives 2 | 1 = 3, and 3 & 11 = 3, not 2.
            restartComposer.skipToGroupEnd();
        } else {
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            // Read once and captured by the draw lambda; the Text below reads the same theme
            // colour again.
            final long bulletColor = materialTheme.getColors(restartComposer, 8).getOnSecondary-0d7_KjU();
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The Row policy places children from the start edge and centres them vertically;
            // every group started from here on is closed in reverse order by the
            // endReplaceableGroup and endNode calls at the end, so starts and ends must stay
            // paired.
            restartComposer.startReplaceableGroup(-1989997165);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(1376089394);
            // Density, layout direction and view configuration come from composition locals and
            // are pushed onto the node below, so the node follows the surrounding values.
            Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.materializerOf(companion);
            // The node can only be emitted through a UI applier; any other applier is reported
            // before a node is touched.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition a new layout node is built from the factory; on recomposition
            // the node already at this slot is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            // Each Updater set call writes its value through the matching node setter only when it
            // differs from the value held.
            Composer updaterComposer = Updater.constructor-impl(restartComposer);
            Updater.set-impl(updaterComposer, measurePolicy, uiNode.getSetMeasurePolicy());
            Updater.set-impl(updaterComposer, density, uiNode.getSetDensity());
            Updater.set-impl(updaterComposer, layoutDirection, uiNode.getSetLayoutDirection());
            Updater.set-impl(updaterComposer, viewConfiguration, uiNode.getSetViewConfiguration());
            restartComposer.enableReusing();
            // Applies the row's modifier to the node; here it is the empty Modifier, so the row
            // adds no size or padding of its own.
            modifierMaterializerOf.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            restartComposer.startReplaceableGroup(-326682362);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            float bulletDp = 5;
            // Padding of 5dp at start and end, then a 5dp square: the canvas draws in 5 by 5 dp
            // but takes 15 dp of width, spacing the dot from the row edge and the text.
            Modifier canvasModifier = TestTagKt.testTag(SizeKt.size-3ABfNKs(PaddingKt.padding-qDBjuR0$default(companion, Dp.constructor-impl(bulletDp), 0.0f, Dp.constructor-impl(bulletDp), 0.0f, 10, null), Dp.constructor-impl(bulletDp)), "bulletCanvas");
            restartComposer.startReplaceableGroup(-3686930);
            // The colour is boxed so the composer can compare it with the value stored last time.
            boolean colorChanged = restartComposer.changed(Color.box-impl(bulletColor));
            Object onDraw = restartComposer.rememberedValue();
            // Rebuilt only when the slot is still empty or the colour differs, so Canvas gets the
            // same lambda instance across unchanged recompositions.
            if (colorChanged || onDraw == Composer.Companion.getEmpty()) {
                onDraw = new Function1<DrawScope, Unit>() {
                    public final void draw(DrawScope Canvas) {
                        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
                        // drawCircle given only a colour uses its defaults, a radius of half the
                        // smaller side and the centre of the area, so the circle fills the 5dp
                        // square.
                        DrawScope.DefaultImpls.drawCircle-VaOC9Bg$default(Canvas, bulletColor, 0.0f, 0L, 0.0f, null, null, 0, 126, null);
                    }

                    @Override
                    public Unit invoke(DrawScope drawScope) {
                        draw(drawScope);
                        return Unit.INSTANCE;
                    }
                };
                restartComposer.updateRememberedValue(onDraw);
            }
            restartComposer.endReplaceableGroup();
            CanvasKt.Canvas(canvasModifier, (Function1) onDraw, restartComposer, 6);
            // The text takes the dot's colour and the theme's caption style; (dirty & 14) passes
            // the text's change bits on so Text can make its own skip decision.
            TextKt.Text-fLXpl1I(text, TestTagKt.testTag(companion, "bulletText"), materialTheme.getColors(restartComposer, 8).getOnSecondary-0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, materialTheme.getTypography(restartComposer, 8).getCaption(), restartComposer, (dirty & 14) | 48, 0, 32760);
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
        }
        // endRestartGroup returns null when this scope needs no restart; otherwise the lambda is
        // stored and run on invalidation.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer nextComposer, Integer flagsBoxed) {
                    invoke(nextComposer, flagsBoxed.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int flags) {
                    // Bit value 1 is set on changed, which keeps the rerun from taking the skip
                    // branch above.
                    BulletKt.Bullet(text, nextComposer, changed | 1);
                }
            });
        }
    }
}
