/*
 * Draws a resource icon centred inside a rounded box whose size comes from an IconSize, with an
 * optional fill colour and tint. IconWithBackground first folds each of its five parameters into a
 * three-bit change slot of dirty, and skips the body when every slot reads unchanged. Otherwise it
 * applies defaults for an omitted modifier and colours, builds the box modifier chain, emits a Box
 * layout node and places an Icon in it. The values actually used are captured for the restart
 * lambda, which calls the function again with the same arguments and default mask.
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
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.BackgroundKt;

import com.melvavo.branch.branch_demo_android.R;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.material.IconKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class IconWithBackgroundKt {

    /**
     * defaults has one bit per parameter in declaration order (1 iconRes, 2 iconSize, 4 modifier,
     * 8 iconColor, 16 backgroundColor); a set bit marks that argument as omitted.
     */
    public static final void IconWithBackground(int iconRes, IconSize iconSize, Modifier modifier, Integer iconColor, Integer backgroundColor, Composer composer, int changed, int defaults) {
        int dirty;
        Modifier usedModifier;
        Integer usedIconColor;
        Integer usedBackgroundColor;
        Intrinsics.checkNotNullParameter(iconSize, "iconSize");
        Composer restartComposer = composer.startRestartGroup(1151985350);
        // A defaulted parameter is marked 6 in its slot, which counts as unchanged: 6 & 11 = 2.
        int iconResDefault = defaults & 1;
        if (iconResDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.changed(iconRes) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Each later parameter uses the same scheme shifted by three bits: slot masks 112, 896,
        // 7168 and 57344, with 16/32, 128/256, 1024/2048 and 8192/16384 as the unchanged/changed
        // values.
        int iconSizeDefault = defaults & 2;
        if (iconSizeDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(iconSize) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        int iconColorDefault = defaults & 8;
        if (iconColorDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(iconColor) ? 2048 : 1024;
        }
        int backgroundDefault = defaults & 16;
        if (backgroundDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.changed(backgroundColor) ? 16384 : 8192;
        }
        // Skips only when every slot reads unchanged or defaulted and bit value 1 is clear: 46811
        // keeps the low and high bit of each slot plus bit value 1, and 9362 is 2 + 16 + 128 +
        // 1024 + 8192, the unchanged value of all five slots.
        if ((46811 & dirty) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            // A skipped run keeps the raw arguments, so the restart lambda still passes defaults
            // and applies them on the next full run.
            usedModifier = modifier;
            usedIconColor = iconColor;
            usedBackgroundColor = backgroundColor;
        } else {
            // Defaults are applied only on a full run; an omitted modifier becomes the empty
            // Modifier and omitted colours become null.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (iconColorDefault != 0) {
                iconColor = null;
            }
            if (backgroundDefault != 0) {
                backgroundColor = null;
            }
            // RoundedCornerShape(50) rounds the corners by 50 percent, so the square box below is
            // clipped to a circle; clipping comes first so the background fill is cut to that
            // shape.
            Modifier boxModifier = ClipKt.clip(modifier, RoundedCornerShapeKt.RoundedCornerShape(50));
            // Without a background colour the icon uses the no-background padding instead of the size's padding.
            int paddingRes;
            // The int is read as an ARGB colour and filled behind the icon.
            if (backgroundColor != null) {
                boxModifier = BackgroundKt.background-bw27NRU$default(boxModifier, ColorKt.Color(backgroundColor.intValue()), null, 2, null);
                paddingRes = iconSize.getPaddingRes();
            } else {
                paddingRes = R.dimen.no_background_padding;
            }
            // Size sets the outer square from the IconSize dimension, then padding shrinks the
            // area the icon gets inside it, so the box keeps its size whatever the padding; the
            // earlier background also covers the padding.
            Modifier taggedBoxModifier = TestTagKt.testTag(PaddingKt.padding-3ABfNKs(SizeKt.size-3ABfNKs(boxModifier, PrimitiveResources_androidKt.dimensionResource(iconSize.getSizeRes(), restartComposer, 0)), PrimitiveResources_androidKt.dimensionResource(paddingRes, restartComposer, 0)), "iwbBox");
            restartComposer.startReplaceableGroup(-1990474327);
            Alignment.Companion companion = Alignment.Companion;
            // Box policy with top-start alignment and no propagated minimum constraints; the icon
            // positions itself with align below.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(1376089394);
            Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = uiNode.getConstructor();
            // This node materializes the full box modifier chain, so clip, background, size,
            // padding and the test tag all apply to it.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.materializerOf(taggedBoxModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // Created on first composition and reused afterwards; the setters below then update
            // the node's policy and locals.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            Composer updaterComposer = Updater.constructor-impl(restartComposer);
            Updater.set-impl(updaterComposer, measurePolicy, uiNode.getSetMeasurePolicy());
            Updater.set-impl(updaterComposer, density, uiNode.getSetDensity());
            Updater.set-impl(updaterComposer, layoutDirection, uiNode.getSetLayoutDirection());
            Updater.set-impl(updaterComposer, viewConfiguration, uiNode.getSetViewConfiguration());
            restartComposer.enableReusing();
            modifierMaterializerOf.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            restartComposer.startReplaceableGroup(-1253629305);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // dirty & 14 passes iconRes's change bits on to the painter lookup.
            Painter painter = PainterResources_androidKt.painterResource(iconRes, restartComposer, dirty & 14);
            // A null iconColor leaves the tint unspecified, so the painter draws in its own
            // colours.
            long tint = iconColor != null ? ColorKt.Color(iconColor.intValue()) : Color.Companion.getUnspecified-0d7_KjU();
            // Copies kept for the restart lambda, now holding any defaults just applied.
            usedModifier = modifier;
            usedIconColor = iconColor;
            usedBackgroundColor = backgroundColor;
            // The icon fills the padded box and is centred in it; with a null content description
            // it has no accessibility label.
            IconKt.Icon-ww6aTOc(painter, null, TestTagKt.testTag(boxScope.align(SizeKt.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null), companion.getCenter()), "iwbIcon"), tint, restartComposer, 56, 0);
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The three values that may have been defaulted are copied into final locals for the
            // lambda; iconRes, iconSize, changed and defaults are captured directly.
            final Modifier capturedModifier = usedModifier;
            final Integer capturedIconColor = usedIconColor;
            final Integer capturedBackgroundColor = usedBackgroundColor;
            scopeUpdateScope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer nextComposer, Integer flagsBoxed) {
                    invoke(nextComposer, flagsBoxed.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int flags) {
                    // changed | 1 sets bit value 1, so the rerun never skips, while defaults is
                    // passed on unchanged.
                    IconWithBackgroundKt.IconWithBackground(iconRes, iconSize, capturedModifier, capturedIconColor, capturedBackgroundColor, nextComposer, changed | 1, defaults);
                }
            });
        }
    }
}
