/*
 * Renders a disclaimer card with Jetpack Compose: a Box holding a Column with the disclaimer text
 * and, when enabled, an underlined semibold action text that calls onClick. showDisclaimerCard
 * first folds each argument's change state into dirty. If nothing changed it skips the body.
 * Otherwise it fills in defaulted arguments, builds the Box and Column nodes, emits the texts, and
 * closes every group it opened in reverse order. Finally it registers a lambda so the runtime can
 * call the function again with the same values.
 */
package ui.disclaimer;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.foundation.ClickableKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.melvavo.branch.branch_demo_android.R;

public final class DisclaimerCard {
    /**
     * changed and dirty pack three bits per argument above bit 0: modifier in 0xE, disclaimer in
     * 0x70, action in 0x380, actionEnabled in 0x1C00 and onClick in 0xE000. Within a slot the low
     * bit means unchanged, the middle bit means changed, and both together mean static.
     * defaultMask bits 0x1 through 0x10 mark, in the same order, the arguments the caller left to
     * defaults.
     */
    public static final void showDisclaimerCard(Modifier modifier, String disclaimer, String action, boolean actionEnabled, final Function0<Unit> onClick, Composer composer, final int changed, final int defaultMask) {
        int dirty = changed;
        // The restart group key must stay the same across compositions so the runtime can match
        // this call with its stored slots; endRestartGroup near the end closes it.
        Composer capturedComposer = composer.startRestartGroup(-773838185);
        int modifierDefaulted = defaultMask & 1;
        Modifier cardModifier;
        // A defaulted modifier is marked static (0x6) because it becomes the constant
        // Modifier.Companion, so it can never force a rerun.
        if (modifierDefaulted != 0) {
            dirty = changed | 0x6;
            cardModifier = modifier;
        } else if ((changed & 0xE) == 0) {
            cardModifier = modifier;
            dirty = (capturedComposer.changed(modifier) ? 0x4 : 0x2) | changed;
        } else {
            cardModifier = modifier;
        }
        int disclaimerDefaulted = defaultMask & 0x2;
        String disclaimerText;
        if (disclaimerDefaulted != 0) {
            dirty |= 0x30;
            disclaimerText = disclaimer;
        } else if ((changed & 0x70) == 0) {
            disclaimerText = disclaimer;
            dirty |= capturedComposer.changed(disclaimer) ? 0x20 : 0x10;
        } else {
            disclaimerText = disclaimer;
        }
        int actionDefaulted = defaultMask & 0x4;
        String actionText;
        if (actionDefaulted != 0) {
            dirty |= 0x180;
            actionText = action;
        } else if ((changed & 0x380) == 0) {
            actionText = action;
            dirty |= capturedComposer.changed(action) ? 0x100 : 0x80;
        } else {
            actionText = action;
        }
        int actionEnabledDefaulted = defaultMask & 0x8;
        if (actionEnabledDefaulted != 0) {
            dirty |= 0xC00;
        } else if ((changed & 0x1C00) == 0) {
            dirty |= capturedComposer.changed(actionEnabled) ? 0x800 : 0x400;
        }
        if ((defaultMask & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xE000 & changed) == 0) {
            dirty |= capturedComposer.changed(onClick) ? 0x4000 : 0x2000;
        }
        // Skip when no argument changed since the last composition.
        if ((0xB6DB & dirty ^ 0x2492) == 0 && capturedComposer.getSkipping()) {
            capturedComposer.skipToGroupEnd();
        } else {
            // Defaults are filled in only on this path; when the body is skipped, the locals keep
            // the raw arguments.
            if (modifierDefaulted != 0) {
                cardModifier = Modifier.Companion;
            }
            if (disclaimerDefaulted != 0) {
                disclaimerText = "Delays from scheduled repayment dates can attract late fees";
            }
            if (actionDefaulted != 0) {
                actionText = "View FAQ";
            }
            if (actionEnabledDefaulted != 0) {
                actionEnabled = true;
            }
            // Box layout node
            capturedComposer.startReplaceableGroup(-1990474327);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Alignment.Companion alignments = Alignment.Companion;
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, capturedComposer, 0);
            capturedComposer.startReplaceableGroup(1376089394);
            // Density, layout direction and view configuration are read from composition locals
            // and set on the node below, so layout uses the current screen values.
            Density boxDensity = capturedComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection boxLayoutDirection = capturedComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration boxViewConfiguration = capturedComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> boxFactory = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(modifierCompanion);
            if (!(capturedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            capturedComposer.startReusableNode();
            // On first composition a new node is created from the factory; on later passes the
            // existing node at this position is reused.
            if (capturedComposer.getInserting()) {
                capturedComposer.createNode(boxFactory);
            } else {
                capturedComposer.useNode();
            }
            capturedComposer.disableReusing();
            Composer boxUpdater = Updater.constructor-impl(capturedComposer);
            Updater.set-impl(boxUpdater, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.set-impl(boxUpdater, boxDensity, uiNode.getSetDensity());
            Updater.set-impl(boxUpdater, boxLayoutDirection, uiNode.getSetLayoutDirection());
            Updater.set-impl(boxUpdater, boxViewConfiguration, uiNode.getSetViewConfiguration());
            capturedComposer.enableReusing();
            // materializerOf applies the Box's modifier to the node before any children are
            // emitted.
            boxContent.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(capturedComposer)), capturedComposer, 0);
            capturedComposer.startReplaceableGroup(2058660585);
            capturedComposer.startReplaceableGroup(-1253629305);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Column layout node
            Modifier columnModifier = PaddingKt.padding-VpY3zN4$default(cardModifier, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.disclaimerCardPadding, capturedComposer, 0), 1, null);
            capturedComposer.startReplaceableGroup(-1113030915);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignments.getStart(), capturedComposer, 0);
            capturedComposer.startReplaceableGroup(1376089394);
            Density columnDensity = capturedComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection columnLayoutDirection = capturedComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration columnViewConfiguration = capturedComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> columnFactory = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
            if (!(capturedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            capturedComposer.startReusableNode();
            if (capturedComposer.getInserting()) {
                capturedComposer.createNode(columnFactory);
            } else {
                capturedComposer.useNode();
            }
            capturedComposer.disableReusing();
            Composer columnUpdater = Updater.constructor-impl(capturedComposer);
            Updater.set-impl(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.set-impl(columnUpdater, columnDensity, uiNode.getSetDensity());
            Updater.set-impl(columnUpdater, columnLayoutDirection, uiNode.getSetLayoutDirection());
            Updater.set-impl(columnUpdater, columnViewConfiguration, uiNode.getSetViewConfiguration());
            capturedComposer.enableReusing();
            columnContent.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(capturedComposer)), capturedComposer, 0);
            capturedComposer.startReplaceableGroup(2058660585);
            capturedComposer.startReplaceableGroup(276693625);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The disclaimer color comes from a color resource, while the action text below uses
            // the theme's primary color.
            long textColor = ColorResources_androidKt.colorResource(R.color.disclaimerCardText, capturedComposer, 0);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            TextStyle textStyle = materialTheme.getTypography(capturedComposer, 8).getBody2();
            // dirty >> 3 & 0xE moves the disclaimer slot (bits 4-6) into bits 1-3, the slot of
            // Text's first argument. The 0x30 marks the tagged modifier as static, so Text can
            // skip when the string is unchanged.
            TextKt.Text-fLXpl1I(disclaimerText, TestTagKt.testTag(modifierCompanion, "disclaimerCardText"), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, capturedComposer, dirty >> 3 & 0xE | 0x30, 0, 32760);
            // When actionEnabled is false, neither the action text nor its click handler is
            // emitted.
            if (actionEnabled) {
                long actionColor = materialTheme.getColors(capturedComposer, 8).getPrimary-0d7_KjU();
                TextStyle bodyStyle = materialTheme.getTypography(capturedComposer, 8).getBody2();
                TextDecoration underline = TextDecoration.Companion.getUnderline();
                FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                // The merge keeps every body2 attribute and overrides only weight and decoration.
                TextStyle actionTextStyle = bodyStyle.merge(new TextStyle(0L, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, underline, null, null, null, 0L, null, 258043, null));
                // Mask 13 leaves start, end and bottom at their defaults, so only top padding from
                // disclaimerCardActionSpacing separates the action from the disclaimer.
                Modifier actionModifier = PaddingKt.padding-qDBjuR0$default(TestTagKt.testTag(modifierCompanion, "disclaimerCardAction"), 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.disclaimerCardActionSpacing, capturedComposer, 0), 0.0F, 0.0F, 13, null);
                // Remembered click handler, recreated only when onClick changes.
                capturedComposer.startReplaceableGroup(-3686930);
                boolean invalid = capturedComposer.changed(onClick);
                Object clickHandler = capturedComposer.rememberedValue();
                // The wrapper is rebuilt on first composition (the slot is still empty) or when
                // onClick changed; otherwise the stored one is reused, so clickable receives the
                // same lambda.
                if (invalid || clickHandler == Composer.Companion.getEmpty()) {
                    clickHandler = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            onClick.invoke();
                            return Unit.INSTANCE;
                        }
                    };
                    capturedComposer.updateRememberedValue(clickHandler);
                }
                capturedComposer.endReplaceableGroup();
                // Shifting by 6 moves the action slot (bits 7-9) into Text's first-argument slot.
                TextKt.Text-fLXpl1I(actionText, ClickableKt.clickable-XHw0xAI$default(actionModifier, false, null, null, (Function0<Unit>) clickHandler, 7, null), actionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, actionTextStyle, capturedComposer, dirty >> 6 & 0xE, 0, 32760);
            }
            // The Column's groups and node close first, then the Box's; every start above needs
            // exactly one matching end here, or the composer's slot table goes out of step.
            capturedComposer.endReplaceableGroup();
            capturedComposer.endReplaceableGroup();
            capturedComposer.endNode();
            capturedComposer.endReplaceableGroup();
            capturedComposer.endReplaceableGroup();
            capturedComposer.endReplaceableGroup();
            capturedComposer.endReplaceableGroup();
            capturedComposer.endNode();
            capturedComposer.endReplaceableGroup();
            capturedComposer.endReplaceableGroup();
        }
        // endRestartGroup may return null, in which case no restart lambda is registered.
        ScopeUpdateScope updateScope = capturedComposer.endRestartGroup();
        if (updateScope != null) {
            // The captured values are the locals after default filling when the body ran, or the
            // raw arguments when it was skipped.
            final Modifier restartModifier = cardModifier;
            final String restartDisclaimer = disclaimerText;
            final String restartAction = actionText;
            final boolean restartActionEnabled = actionEnabled;
            // Re-runs this composable with the same arguments on recomposition.
            updateScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object o, Object o1) {
                    Composer recomposer = (Composer) o;
                    // changed | 0x1 sets bit 0, which the skip test requires to be clear, so a
                    // restart always runs the body; defaultMask is passed again so defaults are
                    // reapplied.
                    showDisclaimerCard(restartModifier, restartDisclaimer, restartAction, restartActionEnabled, onClick, recomposer, changed | 0x1, defaultMask);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
