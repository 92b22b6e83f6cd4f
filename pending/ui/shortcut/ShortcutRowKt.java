/*
 * Draws one tappable shortcut row with Jetpack Compose: a 42dp full-width strip on the theme
 * surface colour that holds an optional icon, a 4dp gap and bold text. ShortcutRow reads the icon,
 * highlight flag, text and type from the model, and reports a tap by calling onClick with the
 * ordinal of the model's type. Every composer start call is paired with an end call, and the pairs
 * must stay nested in the same order. A skip test bypasses the whole body when neither argument
 * has changed. A restart lambda is registered so the runtime can call the function again by
 * itself.
 */
package ui.shortcut;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.shortcut.ShortcutUiModel;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import ui.indicator.IconSize;
import ui.indicator.IconWithBackgroundKt;

public final class ShortcutRowKt {
    /**
     * The changed argument carries the caller's knowledge of whether model and onClick changed;
     * dirty adds what the composer finds out about them.
     */
    public static final void ShortcutRow(final ShortcutUiModel model, final Function1<? super Integer, Unit> onClick, Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $changed = composer.startRestartGroup(-1485793788);
        // When the caller's three bits for model (mask 14) are all zero, it has said nothing about
        // model, so the composer compares model with the last value and records 4 for changed or 2
        // for unchanged.
        if ((changed & 14) == 0) {
            dirty |= $changed.changed(model) ? 4 : 2;
        }
        int $dirty = dirty;
        // Same step for onClick in the next three bits (mask 112): 32 means changed and 16 means
        // unchanged.
        if ((changed & 112) == 0) {
            $dirty |= $changed.changed(onClick) ? 32 : 16;
        }
        // The body runs unless both arguments are known unchanged and the composer is skipping. If
        // both are unchanged, 2 | 16 = 18, and 18 & 91 = 18, so the XOR is 0 and skipToGroupEnd is
        // taken. If model changed, 4 | 16 = 20, 20 & 91 = 16, and 16 XOR 18 = 2, so the body runs.
        if ((($dirty & 91) ^ 18) != 0 || !$changed.getSkipping()) {
            Modifier.Companion modifier = Modifier.Companion;
            // Fixed 42dp height across the full width, painted below with the theme's surface
            // colour.
            Modifier modifierHeight = SizeKt.height-3ABfNKs(modifier, Dp.constructor-impl(42));
            Modifier betterUssdModifier = SizeKt.fillMaxWidth$default(modifierHeight, 0.0f, 1, null);
            MaterialTheme appTheme = MaterialTheme.INSTANCE;
            Modifier betterUssdModifier2 = BackgroundKt.background-bw27NRU$default(betterUssdModifier, appTheme.getColors($changed, 8).getSurface-0d7_KjU(), null, 2, null);
            $changed.startReplaceableGroup(-3686552);
            // The click handler is remembered with onClick and model as keys. A new one is made
            // only when either key changes or nothing is stored yet; otherwise clickable receives
            // the same instance on every recomposition.
            boolean invalid = $changed.changed(onClick) | $changed.changed(model);
            Object cached = $changed.rememberedValue();
            if (invalid || cached == Composer.Companion.getEmpty()) {
                final class ClickLambda extends Lambda implements Function0 {
                    ClickLambda() {
                        super(0);
                    }

                    public final void handleClick() {
                        // Reports the tap as the ordinal of the model's type, not as the model
                        // itself.
                        onClick.invoke(model.getType().ordinal());
                    }

                    @Override
                    public Object invoke() {
                        handleClick();
                        return Unit.INSTANCE;
                    }
                }
                cached = new ClickLambda();
                $changed.updateRememberedValue(cached);
            }
            $changed.endReplaceableGroup();
            Modifier clickableModifier = ClickableKt.clickable-XHw0xAI$default(betterUssdModifier2, false, null, null, (Function0) cached, 7, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            $changed.startReplaceableGroup(-1989997165);
            // Children are laid out from the start edge and centred vertically within the 42dp
            // height.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $changed, 54);
            $changed.startReplaceableGroup(1376089394);
            // Density, layout direction and view configuration are read from composition locals
            // and written onto the layout node below, so the row follows its surroundings.
            Density density = $changed.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = $changed.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = $changed.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(clickableModifier);
            if (!($changed.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $changed.startReusableNode();
            // A node is created only while inserting for the first time; on later passes the
            // existing node is reused and only updated.
            if ($changed.getInserting()) {
                $changed.createNode(constructor);
            } else {
                $changed.useNode();
            }
            $changed.disableReusing();
            Composer m = Updater.constructor-impl($changed);
            Updater.set-impl(m, rowMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.set-impl(m, density, companion.getSetDensity());
            Updater.set-impl(m, layoutDirection, companion.getSetLayoutDirection());
            Updater.set-impl(m, viewConfiguration, companion.getSetViewConfiguration());
            $changed.enableReusing();
            // Applies the size, background and clickable modifier chain to the node before the
            // children are emitted.
            content.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl($changed)), $changed, 0);
            $changed.startReplaceableGroup(2058660585);
            $changed.startReplaceableGroup(-326682362);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            $changed.startReplaceableGroup(932752714);
            // With no icon in the model, the icon and its tinting are skipped, leaving only the
            // spacer and the text.
            if (model.getIcon() != null) {
                int iconResId = model.getIcon();
                IconSize iconSize = IconSize.SMALL;
                int iconColor;
                // A highlighted row tints the icon with onSurface over a secondary background; a
                // plain row tints it with secondary and passes a null background.
                if (model.isHighlighted()) {
                    $changed.startReplaceableGroup(932752907);
                    iconColor = ColorKt.toArgb-8_81llA(appTheme.getColors($changed, 8).getOnSurface-0d7_KjU());
                    $changed.endReplaceableGroup();
                } else {
                    $changed.startReplaceableGroup(932752992);
                    iconColor = ColorKt.toArgb-8_81llA(appTheme.getColors($changed, 8).getSecondary-0d7_KjU());
                    $changed.endReplaceableGroup();
                }
                Integer backgroundColor = model.isHighlighted() ? Integer.valueOf(ColorKt.toArgb-8_81llA(appTheme.getColors($changed, 8).getSecondary-0d7_KjU())) : null;
                IconWithBackgroundKt.IconWithBackground(iconResId, iconSize, null, iconColor, backgroundColor, $changed, 48, 4);
            }
            $changed.endReplaceableGroup();
            // The 4dp gap is emitted even when there is no icon, so the text then starts 4dp in
            // from the start edge.
            SpacerKt.Spacer(SizeKt.size-3ABfNKs(modifier, Dp.constructor-impl(4)), $changed, 6);
            String text = model.getText();
            TextStyle textStyle = appTheme.getTypography($changed, 8).getBody2();
            long color = appTheme.getColors($changed, 8).getSecondary-0d7_KjU();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // Bold body2 text in the secondary colour; the testTag lets UI tests find it as
            // "shortcutText".
            TextKt.Text-fLXpl1I(text, TestTagKt.testTag(modifier, "shortcutText"), color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, $changed, 196656, 0, 32728);
            // Each end call closes the most recently opened group. These calls must mirror the
            // start calls above in reverse order, or the composer's group structure breaks.
            $changed.endReplaceableGroup();
            $changed.endReplaceableGroup();
            $changed.endNode();
            $changed.endReplaceableGroup();
            $changed.endReplaceableGroup();
        } else {
            // Nothing changed, so the output of the previous composition is kept as it is.
            $changed.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $changed.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force) {
                    // Called again with changed | 1. Bit 0 is inside mask 91 but not in 18, so the
                    // skip test always fails and the body always reruns on a restart.
                    ShortcutRowKt.ShortcutRow(model, onClick, restartComposer, changed | 1);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}
