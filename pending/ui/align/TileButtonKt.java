/*
 * Renders a tile-shaped, clickable button in Compose, written in the compiled form of a composable
 * function. drawTileButton merges its changed and defaults words into one dirty flag set. If every
 * argument reads as unchanged, it skips the body. Otherwise it fills in defaults and emits a Box
 * that holds a clickable Surface and, when one is given, a ribbon in a top corner. The Surface
 * content is a ContentLambda that lays out a Column: a box with the aligned icon, a row with the
 * bold action text and an arrow, then an optional description. ClickLambda is remembered so the
 * click handler is kept until onClick changes, and RecomposeLambda lets the restart scope call
 * drawTileButton again with the same arguments.
 */
package ui.align;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import ui.indicator.IconSize;
import ui.indicator.IconWithBackgroundKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.font.FontWeight;

import com.melvavo.branch.branch_demo_android.R;

import app.ribbon.RibbonKt;
import app.ribbon.RibbonUiModel;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

/**
 * Holds the composable drawTileButton and the three lambda classes it builds; it keeps no state of
 * its own.
 */
public final class TileButtonKt {

    /**
     * Displays a tile-style button with an icon, the action text, a trailing arrow and an optional description.
     *
     * An optional ribbon is drawn over the tile.
     *
     * @param iconRes The resource ID of the icon to display.
     * @param iconAlignment Alignment for the icon on the tile.
     * @param action The text label for the button's primary action.
     * @param modifier The modifier to apply to this button.
     * @param description Optional text displayed below the action.
     * @param content Not used by the layout.
     * @param ribbon Optional ribbon drawn over the tile.
     * @param onClick Callback invoked when the button is clicked.
     * @param composer The composer of the current composition.
     * @param changed Flags of the parameters that changed since the last composition.
     * @param defaults Flags of the parameters that take their default value.
     *
     * @see AlignmentPosition
     * @see RibbonUiModel
     */
    public static final void drawTileButton(int iconRes, AlignmentPosition iconAlignment, String action, Modifier modifier,
            String description, TileButtonContent content, RibbonUiModel ribbon, kotlin.jvm.functions.Function0<Unit> onClick,
            Composer composer, int changed, int defaults) {
        // dirty starts as the caller's flags. Each of the eight parameters then gets a three-bit
        // group: 6 when defaulted, the caller's own group when nonzero, otherwise 4 if changed()
        // reports a new value and 2 if not.
        int dirty = changed;
        // These three parameters have no default and are checked before the restart group is
        // opened, so a null fails the call before the composer is touched.
        Intrinsics.checkNotNullParameter(iconAlignment, "iconAlignment");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The restart group opened here is closed by endRestartGroup at the end, on both the
        // skipping path and the composing path.
        Composer restartComposer = composer.startRestartGroup(-473923796);
        // Collect which parameters changed since the last composition.
        if ((defaults & 1) != 0) {
            // Example: with iconRes defaulted and changed 0, dirty becomes 6, whose 2 bit lets
            // group 0 pass the skip test without calling changed().
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // This is consulted only when the caller left the group's bits 1 to 3 empty; otherwise
            // the caller's value for that group is kept as it is.
            dirty = (restartComposer.changed(iconRes) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(iconAlignment) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(action) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.changed(description) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.changed(content) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= restartComposer.changed(ribbon) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            // onClick is group 7: 4194304 is 2 << 21, 8388608 is 4 << 21 and 12582912 is 6 << 21.
            dirty |= restartComposer.changed(onClick) ? 8388608 : 4194304;
        }
        // Each parameter owns three bits starting at bit 3 × index. 4793490 is the value 2 placed
        // in each of the eight groups, and 23967451 keeps the low two bits of every group plus bit
        // 24. So the body is skipped only when every group reads 2 and restartComposer.t() holds;
        // one group reading 1 or 3 forces the full run.
        if ((23967451 & dirty) != 4793490 || !restartComposer.getSkipping()) {
            // Within each group the mask keeps the 2 and 8 bits and ignores the 4 bit, and it also
            // keeps bit 0. A group of 2 or 6 therefore passes, while 4 fails, and so does bit 0
            // when RecomposeLambda sets it. Example: iconRes reporting 4 leaves the masked value
            // at 4793488, so this branch runs.
            if ((defaults & 8) != 0) {
                // Defaults are filled in only on the non-skipping path; the skipping path never
                // reads these parameters.
                modifier = Modifier.Companion;
            }
            // description, content and ribbon default to null, and a null description or ribbon
            // emits nothing further down.
            if ((defaults & 16) != 0) {
                description = null;
            }
            if ((defaults & 32) != 0) {
                content = null;
            }
            if ((defaults & 64) != 0) {
                ribbon = null;
            }
            // Moves the modifier's group down from shift 9 to bits 1 to 3, giving a value from 0
            // to 14.
            int modifierFlags = dirty >> 9 & 14;
            // Opens the outer Box. This group, the 1376089394 group and the node opened below are
            // closed in reverse order after the box content.
            restartComposer.startReplaceableGroup(-1990474327);
            Alignment.Companion alignments = Alignment.Companion;
            Alignment topStart = alignments.getTopStart();
            // modifierFlags is at most 14, so boxFlags is 0 or 1 and both masks clear it.
            // rememberBoxMeasurePolicy therefore receives 0 here, together with top-start
            // alignment and propagateMinConstraints false.
            int boxFlags = modifierFlags >> 3;
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, restartComposer, boxFlags & 112 | boxFlags & 14);
            restartComposer.startReplaceableGroup(1376089394);
            // Density, layout direction and view configuration come from composition locals and
            // are written onto the node below.
            Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            // The caller's modifier is applied to this outer Box and is used again, padded by 4
            // dp, as the base for the Surface.
            kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);
            // Traced: modifierFlags << 3 & 112 lands in bits 4 to 6, the shift by 9 moves it to
            // bits 13 to 15, and & 7168 keeps only bits 10 to 12. boxContentFlags is therefore
            // always 6.
            int boxContentFlags = (modifierFlags << 3 & 112) << 9 & 7168 | 6;
            // The node calls below need the composer's applier to be an Applier; otherwise
            // invalidApplier is called before any node is created.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // The first composition creates a new layout node from the constructor; later passes
            // use the node already at this position.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            // Each set-impl writes one value into the node through the matching ComposeUiNode
            // setter, between disableReusing and enableReusing.
            Composer updater = Updater.constructor-impl(restartComposer);
            Updater.set-impl(updater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set-impl(updater, density, nodeCompanion.getSetDensity());
            Updater.set-impl(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
            Updater.set-impl(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            restartComposer.enableReusing();
            // Applies the caller's modifier to the node. boxContentFlags >> 3 & 112 is 0 because
            // boxContentFlags is 6.
            materializerOf.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(restartComposer)), restartComposer, boxContentFlags >> 3 & 112);
            restartComposer.startReplaceableGroup(2058660585);
            restartComposer.startReplaceableGroup(-1253629305);
            // With boxContentFlags at 6, boxContentFlags >> 9 is 0 and (0 & 11) ^ 2 is 2. The test
            // is false, so the content below runs on every pass.
            if ((boxContentFlags >> 9 & 14 & 11 ^ 2) == 0 && restartComposer.getSkipping()) {
                restartComposer.skipToGroupEnd();
            } else {
                BoxScope boxScope = BoxScopeInstance.INSTANCE;
                // modifierFlags >> 6 is 0 for any value up to 14, so scopeFlags is 6. Its group is
                // nonzero, so changed(boxScope) is not called, and 6 & 91 ^ 18 gives 16, so the
                // surface and the ribbon are emitted on every pass.
                int scopeFlags = modifierFlags >> 6 & 112 | 6;
                if ((((scopeFlags & 14) == 0 ? scopeFlags | (restartComposer.changed(boxScope) ? 4 : 2) : scopeFlags)
                        & 91 ^ 18) == 0 && restartComposer.getSkipping()) {
                    restartComposer.skipToGroupEnd();
                } else {
                    // The tile background uses the current MaterialTheme surface color, read
                    // through this composer.
                    long surfaceColor = MaterialTheme.INSTANCE.getColors(restartComposer, 8).getSurface-0d7_KjU();
                    // padding comes before clickable, so the outer 4 dp ring is neither covered by
                    // the Surface nor clickable.
                    Modifier paddedModifier = PaddingKt.padding-3ABfNKs(modifier, Dp.constructor-impl(4));
                    // Reuse the remembered click handler unless onClick changed.
                    restartComposer.startReplaceableGroup(-3686930);
                    // changed(onClick) also records onClick in its slot, so the next pass compares
                    // against this value.
                    boolean onClickChanged = restartComposer.changed(onClick);
                    Object clickHandler = restartComposer.rememberedValue();
                    // The handler is also rebuilt when the slot read by f() holds the marker from
                    // Composer.Companion.getEmpty(), so a ClickLambda always exists before the clickable modifier
                    // receives it.
                    if (onClickChanged || clickHandler == Composer.Companion.getEmpty()) {
                        clickHandler = new ClickLambda(onClick);
                        restartComposer.updateRememberedValue(clickHandler);
                    }
                    restartComposer.endReplaceableGroup();
                    // Mask 7 marks enabled, onClickLabel and role as defaulted, so the false and
                    // nulls passed here give way to the defaults; only clickHandler is used as
                    // given.
                    Modifier clickableModifier = ClickableKt.clickable-XHw0xAI$default(paddedModifier, false, null, null, (kotlin.jvm.functions.Function0) clickHandler, 7, null);
                    // Mask 58 defaults shape, contentColor, border and elevation and keeps the
                    // given color. 1572864 is 6 << 18, the defaulted pattern for the content
                    // lambda in group 6. The ContentLambda captures dirty so its children read the
                    // same change bits.
                    SurfaceKt.Surface-F-jzlyU(clickableModifier, null, surfaceColor, 0L, null, 0.0F,
                            (Function2) ComposableLambdaKt.composableLambda(restartComposer, -819892989, true,
                                    new ContentLambda(description, dirty, iconRes, iconAlignment, action)),
                            restartComposer, 1572864, 58);
                    // Emitted after the surface in the same box, so the ribbon sits over the tile.
                    // A null ribbon emits nothing.
                    if (ribbon != null) {
                        // An inverted ribbon goes to the top-end corner and any other ribbon to
                        // top-start. The same flag is passed to Ribbon, and padding mask 13 leaves
                        // only the 8 dp top padding.
                        Alignment ribbonAlignment = ribbon.isInverted() ? alignments.getTopEnd() : alignments.getTopStart();
                        RibbonKt.Ribbon(ribbon.getText(), ribbon.getTextColor(), ribbon.getBackgroundColor(),
                                ribbon.isInverted(),
                                TestTagKt.testTag(PaddingKt.padding-qDBjuR0$default(boxScope.align(Modifier.Companion, ribbonAlignment), 0.0F, Dp.constructor-impl(8), 0.0F,
                                        0.0F, 13, null), "tileButtonRibbon"),
                                restartComposer, 0, 0);
                    }
                }
            }
            // Closes, in order, the -1253629305 and 2058660585 groups, the Box node, then the
            // 1376089394 and -1990474327 groups, matching the starts above in reverse.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
        } else {
            // Every parameter read as unchanged and the composer is skipping, so the tile's
            // existing groups are kept as they are.
            restartComposer.skipToGroupEnd();
        }
        // Closes the group opened at the top. Only a non-null scope is given a RecomposeLambda,
        // which can rerun this call on its own.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Receives modifier, description, content and ribbon after default substitution,
            // together with the original changed and defaults flags, so a restart reapplies the
            // same defaults.
            scope.updateScope(new RecomposeLambda(iconRes, iconAlignment, action, modifier, description, content, ribbon,
                    onClick, changed, defaults));
        }
    }

    /** Forwards clicks to the button's onClick callback. */
    static final class ClickLambda extends Lambda implements kotlin.jvm.functions.Function0 {
        /**
         * The callback captured when this handler was built; a new ClickLambda replaces this one
         * when onClick changes.
         */
        private final kotlin.jvm.functions.Function0<Unit> onClick;

        ClickLambda(kotlin.jvm.functions.Function0<Unit> onClick) {
            super(0);
            this.onClick = onClick;
        }

        /**
         * Calls onClick with no arguments and discards nothing else.
         */
        public final void invokeClick() {
            onClick.invoke();
        }

        /**
         * Fulfils Function0 for the clickable modifier: runs the click, then returns Unit.
         */
        @Override
        public Object invoke() {
            invokeClick();
            return Unit.INSTANCE;
        }
    }

    /** Content of the tile: the icon, a row with the action and an arrow, and the optional description. */
    static final class ContentLambda extends Lambda implements Function2 {
        private final String description;
        /**
         * The outer call's flag set. Only the groups for iconRes, action and description are read,
         * each shifted down to group 0 for its child call.
         */
        private final int dirty;
        private final int iconRes;
        /**
         * Supplies the Alignment used to place the icon inside the full-width icon box.
         */
        private final AlignmentPosition iconAlignment;
        private final String action;

        ContentLambda(String description, int dirty, int iconRes, AlignmentPosition iconAlignment, String action) {
            // Arity 2 matches the composer and the changed flags taken by invoke.
            super(2);
            this.description = description;
            this.dirty = dirty;
            this.iconRes = iconRes;
            this.iconAlignment = iconAlignment;
            this.action = action;
        }

        public final void invoke(Composer composer, int changed) {
            // Java evaluates this as ((changed & 11) ^ 2) == 0, so only values whose bits 0, 1 and
            // 3 read 010 can skip. For example, 2 or 6 qualify, while 3 and 10 do not.
            if ((changed & 11 ^ 2) == 0 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Modifier.Companion companion = Modifier.Companion;
                // 12 dp is the column's horizontal padding and is reused below as the
                // description's bottom padding. Mask 2 leaves the vertical padding at its default.
                float horizontalPadding = 12;
                Modifier columnModifier = PaddingKt.padding-VpY3zN4$default(companion, Dp.constructor-impl(horizontalPadding), 0.0F, 2, null);
                composer.startReplaceableGroup(-1113030915);
                Arrangement arrangement = Arrangement.INSTANCE;
                Arrangement.Vertical top = arrangement.getTop();
                Alignment.Companion alignments = Alignment.Companion;
                // Children stack from the top and align to the start edge.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignments.getStart(), composer, 0);
                composer.startReplaceableGroup(1376089394);
                Density columnDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection columnLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration columnViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                kotlin.jvm.functions.Function0<ComposeUiNode> columnConstructor = nodeCompanion.getConstructor();
                kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.materializerOf(columnModifier);
                // Same node pattern as the outer Box: check the applier, create or reuse the node,
                // set the policy and locals, then apply the column modifier.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(columnConstructor);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                Composer columnUpdater = Updater.constructor-impl(composer);
                Updater.set-impl(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.set-impl(columnUpdater, columnDensity, nodeCompanion.getSetDensity());
                Updater.set-impl(columnUpdater, columnLayoutDirection, nodeCompanion.getSetLayoutDirection());
                Updater.set-impl(columnUpdater, columnViewConfiguration, nodeCompanion.getSetViewConfiguration());
                composer.enableReusing();
                columnMaterializer.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(276693625);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // The icon box spans the column's width so iconAlignment can place the icon
                // anywhere across it.
                Modifier fullWidth = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
                float spacing = 16;
                // Mask 7 keeps only the 16 dp bottom padding, which separates the icon box from
                // the action row.
                Modifier iconBoxModifier = PaddingKt.padding-qDBjuR0$default(fullWidth, 0.0F, 0.0F, 0.0F, Dp.constructor-impl(spacing), 7, null);
                composer.startReplaceableGroup(-1990474327);
                MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, composer, 0);
                composer.startReplaceableGroup(1376089394);
                Density boxDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection boxLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration boxViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                kotlin.jvm.functions.Function0<ComposeUiNode> boxConstructor = nodeCompanion.getConstructor();
                kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.materializerOf(iconBoxModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(boxConstructor);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                Composer boxUpdater = Updater.constructor-impl(composer);
                Updater.set-impl(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.set-impl(boxUpdater, boxDensity, nodeCompanion.getSetDensity());
                Updater.set-impl(boxUpdater, boxLayoutDirection, nodeCompanion.getSetLayoutDirection());
                Updater.set-impl(boxUpdater, boxViewConfiguration, nodeCompanion.getSetViewConfiguration());
                composer.enableReusing();
                boxMaterializer.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-1253629305);
                BoxScope boxScope = BoxScopeInstance.INSTANCE;
                // The icon size is fixed at LARGE; only the resource and the alignment vary.
                IconSize iconSize = IconSize.LARGE;
                // Mask 13 leaves only the 24 dp top padding, and the box then aligns the padded
                // icon by iconAlignment.getAlignment().
                Modifier iconModifier = boxScope.align(PaddingKt.padding-qDBjuR0$default(companion, 0.0F, Dp.constructor-impl(24), 0.0F, 0.0F, 13, null),
                        iconAlignment.getAlignment());
                // The icon call receives the theme's onSurface and secondary colors, converted to
                // ARGB ints.
                MaterialTheme theme = MaterialTheme.INSTANCE;
                // dirty & 14 hands iconRes's change bits through as group 0; 48 is 6 << 3, the
                // defaulted pattern, for the fixed iconSize in group 1.
                IconWithBackgroundKt.IconWithBackground(iconRes, iconSize, iconModifier,
                        ColorKt.toArgb-8_81llA(theme.getColors(composer, 8).getOnSurface-0d7_KjU()), ColorKt.toArgb-8_81llA(theme.getColors(composer, 8).getSecondary-0d7_KjU()), composer,
                        dirty & 14 | 48, 0);
                // Closes the icon box: its two content groups, its node, then its 1376089394 and
                // -1990474327 groups.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // Mask 1 defaults the horizontal padding, leaving 16 dp above and below the row.
                Modifier rowModifier = PaddingKt.padding-VpY3zN4$default(companion, 0.0F, Dp.constructor-impl(spacing), 1, null);
                composer.startReplaceableGroup(-1989997165);
                // The row places children from the start edge and aligns them to the top unless a
                // child sets its own alignment, as the arrow does.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignments.getTop(), composer, 0);
                composer.startReplaceableGroup(1376089394);
                Density rowDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection rowLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration rowViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                kotlin.jvm.functions.Function0<ComposeUiNode> rowConstructor = nodeCompanion.getConstructor();
                kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(rowModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                Composer rowUpdater = Updater.constructor-impl(composer);
                Updater.set-impl(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.set-impl(rowUpdater, rowDensity, nodeCompanion.getSetDensity());
                Updater.set-impl(rowUpdater, rowLayoutDirection, nodeCompanion.getSetLayoutDirection());
                Updater.set-impl(rowUpdater, rowViewConfiguration, nodeCompanion.getSetViewConfiguration());
                composer.enableReusing();
                rowMaterializer.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-326682362);
                RowScope rowScope = RowScopeInstance.INSTANCE;
                // The action text uses the primary color, body2 style and bold weight.
                long actionColor = theme.getColors(composer, 8).getPrimary-0d7_KjU();
                TextStyle actionStyle = theme.getTypography(composer, 8).getBody2();
                // Default mask 32728 marks each argument passed as null or 0 as defaulted and
                // keeps text, modifier, color, fontWeight and style as given.
                FontWeight actionWeight = FontWeight.Companion.getBold();
                // dirty >> 6 & 14 moves action's group from shift 6 down to group 0; 196608 is 6
                // << 15, giving the fixed actionWeight in group 5 the defaulted pattern.
                TextKt.Text-fLXpl1I(action,
                        TestTagKt.testTag(RowScope.weight$default(rowScope, companion, 1.0F, false, 2, null), "tileButtonAction"),
                        actionColor, 0L, null, actionWeight, null, 0L, null, null, 0L, 0, false, 0, null, actionStyle,
                        composer, dirty >> 6 & 14 | 196608, 0, 32728);
                // The arrow is a 16 dp icon from the right_arrow drawable, centered vertically.
                // Because the action text has weight 1 and takes the remaining width, the arrow
                // sits at the row's end.
                Painter arrowPainter = PainterResources_androidKt.painterResource(R.drawable.right_arrow, composer, 0);
                long arrowColor = theme.getColors(composer, 8).getPrimary-0d7_KjU();
                // changed 56 is 8 | 48. With defaults 0, all four arguments are used as given,
                // including the null contentDescription.
                IconKt.Icon-ww6aTOc(arrowPainter, null,
                        TestTagKt.testTag(rowScope.align(SizeKt.size-3ABfNKs(companion, Dp.constructor-impl(spacing)), alignments.getCenterVertically()),
                                "tileButtonRightArrow"),
                        arrowColor, composer, 56, 0);
                // Closes the row in the same order as the box: two content groups, the node, then
                // its two setup groups.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // Opened whether or not description is null, so the surrounding group structure
                // stays the same; a null description leaves the group empty.
                composer.startReplaceableGroup(644840512);
                if (description != null) {
                    // The description uses the primary color in caption style, and the maxLines
                    // argument 3 limits it to three lines. changed1 3072 is 6 << 9, the defaulted
                    // pattern for maxLines in the second flag word.
                    long descriptionColor = theme.getColors(composer, 8).getPrimary-0d7_KjU();
                    TextStyle descriptionStyle = theme.getTypography(composer, 8).getCaption();
                    // dirty >> 12 & 14 moves description's group down to group 0, and 48 gives the
                    // modifier argument in group 1 the pattern 6.
                    TextKt.Text-fLXpl1I(description,
                            TestTagKt.testTag(PaddingKt.padding-qDBjuR0$default(companion, 0.0F, 0.0F, 0.0F, Dp.constructor-impl(horizontalPadding), 7, null),
                                    "tileButtonDescription"),
                            descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 3, null,
                            descriptionStyle, composer, dirty >> 12 & 14 | 48, 3072, 24568);
                }
                // Closes the description group, then the column's two content groups, its node,
                // and its 1376089394 and -1113030915 groups.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /** Composes the button again with the same arguments. */
    static final class RecomposeLambda extends Lambda implements Function2 {
        private final int iconRes;
        private final AlignmentPosition iconAlignment;
        private final String action;
        private final Modifier modifier;
        private final String description;
        private final TileButtonContent content;
        private final RibbonUiModel ribbon;
        private final kotlin.jvm.functions.Function0<Unit> onClick;
        /**
         * changedFlags and defaultFlags are the caller's original flag words, not dirty, so on
         * restart changed() is consulted again for any group the caller left at 0.
         */
        private final int changedFlags;
        private final int defaultFlags;

        RecomposeLambda(int iconRes, AlignmentPosition iconAlignment, String action, Modifier modifier, String description,
                TileButtonContent content, RibbonUiModel ribbon, kotlin.jvm.functions.Function0<Unit> onClick, int changedFlags,
                int defaultFlags) {
            super(2);
            this.iconRes = iconRes;
            this.iconAlignment = iconAlignment;
            this.action = action;
            this.modifier = modifier;
            this.description = description;
            this.content = content;
            this.ribbon = ribbon;
            this.onClick = onClick;
            this.changedFlags = changedFlags;
            this.defaultFlags = defaultFlags;
        }

        /**
         * Ignores the incoming changed value and sets bit 0 on the stored flags. Bit 0 is inside
         * the skip mask but clear in 4793490, so a restart always runs the full body. Example:
         * stored changed 0 becomes 1, so the masked value is odd and cannot match the even target.
         */
        public final void invoke(Composer composer, int changed) {
            TileButtonKt.drawTileButton(this.iconRes, this.iconAlignment, this.action, this.modifier,
                    this.description, this.content, this.ribbon, this.onClick, composer, this.changedFlags | 1,
                    this.defaultFlags);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }
}
