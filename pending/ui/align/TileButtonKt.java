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
    public static final void drawTileButton(int iconRes, AlignmentPosition iconAlignment, String action, f_2 modifier,
            String description, TileButtonContent content, RibbonUiModel ribbon, kotlin.jvm.functions.Function0<Unit> onClick,
            i_2 composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(iconAlignment, "iconAlignment");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        i_2 restartComposer = composer.q(-473923796);
        // Collect which parameters changed since the last composition.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // This is consulted only when the caller left the group's bits 1 to 3 empty; otherwise
            // the caller's value for that group is kept as it is.
            dirty = (restartComposer.i(iconRes) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.N(iconAlignment) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.N(action) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.N(modifier) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.N(description) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.N(content) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= restartComposer.N(ribbon) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= restartComposer.N(onClick) ? 8388608 : 4194304;
        }
        // Each parameter owns three bits starting at bit 3 × index. 4793490 is the value 2 placed
        // in each of the eight groups, and 23967451 keeps the low two bits of every group plus bit
        // 24. So the body is skipped only when every group reads 2 and restartComposer.t() holds;
        // one group reading 1 or 3 forces the full run.
        if ((23967451 & dirty) != 4793490 || !restartComposer.t()) {
            if ((defaults & 8) != 0) {
                // Defaults are filled in only on the non-skipping path; the skipping path never
                // reads these parameters.
                modifier = f_2.r0_3;
            }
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
            restartComposer.e(-1990474327);
            n1.a_2.a_3 alignments = n1.a_2.a;
            n1.a_2 topStart = alignments.m();
            int boxFlags = modifierFlags >> 3;
            z_2 boxPolicy = e_2.i(topStart, false, restartComposer, boxFlags & 112 | boxFlags & 14);
            restartComposer.e(1376089394);
            d_2 density = restartComposer.l(CompositionLocalsKt.e());
            q_2 layoutDirection = restartComposer.l(CompositionLocalsKt.j());
            ViewConfiguration viewConfiguration = restartComposer.l(CompositionLocalsKt.n());
            g2.a_2.a_3 nodeCompanion = g2.a_2.m0;
            kotlin.jvm.functions.Function0<g2.a_2> constructor = nodeCompanion.a();
            kotlin.jvm.functions.Function3<g1_2<g2.a_2>, i_2, Integer, Unit> materializerOf = u_2.b(modifier);
            int boxContentFlags = (modifierFlags << 3 & 112) << 9 & 7168 | 6;
            if (!(restartComposer.w() instanceof c1.e_2)) {
                h_2.c();
            }
            restartComposer.s();
            if (restartComposer.n()) {
                restartComposer.O(constructor);
            } else {
                restartComposer.F();
            }
            restartComposer.v();
            i_2 updater = a2_2.a(restartComposer);
            a2_2.c(updater, boxPolicy, nodeCompanion.d());
            a2_2.c(updater, density, nodeCompanion.b());
            a2_2.c(updater, layoutDirection, nodeCompanion.c());
            a2_2.c(updater, viewConfiguration, nodeCompanion.f());
            restartComposer.h();
            materializerOf.q(g1_2.a(g1_2.b(restartComposer)), restartComposer, boxContentFlags >> 3 & 112);
            restartComposer.e(2058660585);
            restartComposer.e(-1253629305);
            if ((boxContentFlags >> 9 & 14 & 11 ^ 2) == 0 && restartComposer.t()) {
                restartComposer.A();
            } else {
                t0.f_2 boxScope = g_2.a;
                int scopeFlags = modifierFlags >> 6 & 112 | 6;
                if ((((scopeFlags & 14) == 0 ? scopeFlags | (restartComposer.N(boxScope) ? 4 : 2) : scopeFlags)
                        & 91 ^ 18) == 0 && restartComposer.t()) {
                    restartComposer.A();
                } else {
                    long surfaceColor = r0_2.a.a(restartComposer, 8).l();
                    f_2 paddedModifier = x_2.e(modifier, y2.g_2.j(4));
                    // Reuse the remembered click handler unless onClick changed.
                    restartComposer.e(-3686930);
                    boolean onClickChanged = restartComposer.N(onClick);
                    Object clickHandler = restartComposer.f();
                    // The handler is also rebuilt when the slot read by f() holds the marker from
                    // i_2.a.a(), so a ClickLambda always exists before the clickable modifier
                    // receives it.
                    if (onClickChanged || clickHandler == i_2.a.a()) {
                        clickHandler = new ClickLambda(onClick);
                        restartComposer.G(clickHandler);
                    }
                    restartComposer.K();
                    f_2 clickableModifier = q0.g_2.e(paddedModifier, false, null, null, (kotlin.jvm.functions.Function0) clickHandler, 7, null);
                    y0.g_2.a(clickableModifier, null, surfaceColor, 0L, null, 0.0F,
                            (Function2) j1.c_2.b(restartComposer, -819892989, true,
                                    new ContentLambda(description, dirty, iconRes, iconAlignment, action)),
                            restartComposer, 1572864, 58);
                    // Emitted after the surface in the same box, so the ribbon sits over the tile.
                    // A null ribbon emits nothing.
                    if (ribbon != null) {
                        n1.a_2 ribbonAlignment = ribbon.isInverted() ? alignments.l() : alignments.m();
                        RibbonKt.Ribbon(ribbon.getText(), ribbon.getTextColor(), ribbon.getBackgroundColor(),
                                ribbon.isInverted(),
                                TestTagKt.testTag(x_2.i(boxScope.b(f_2.r0_3, ribbonAlignment), 0.0F, y2.g_2.j(8), 0.0F,
                                        0.0F, 13, null), "tileButtonRibbon"),
                                restartComposer, 0, 0);
                    }
                }
            }
            restartComposer.K();
            restartComposer.K();
            restartComposer.L();
            restartComposer.K();
            restartComposer.K();
        } else {
            restartComposer.A();
        }
        e1_2 scope = restartComposer.y();
        if (scope != null) {
            // Receives modifier, description, content and ribbon after default substitution,
            // together with the original changed and defaults flags, so a restart reapplies the
            // same defaults.
            scope.a(new RecomposeLambda(iconRes, iconAlignment, action, modifier, description, content, ribbon,
                    onClick, changed, defaults));
        }
    }

    /** Forwards clicks to the button's onClick callback. */
    static final class ClickLambda extends Lambda implements kotlin.jvm.functions.Function0 {
        private final kotlin.jvm.functions.Function0<Unit> onClick;

        ClickLambda(kotlin.jvm.functions.Function0<Unit> onClick) {
            super(0);
            this.onClick = onClick;
        }

        public final void invokeClick() {
            onClick.invoke();
        }

        @Override
        public Object invoke() {
            invokeClick();
            return Unit.INSTANCE;
        }
    }

    /** Content of the tile: the icon, a row with the action and an arrow, and the optional description. */
    static final class ContentLambda extends Lambda implements Function2 {
        private final String description;
        private final int dirty;
        private final int iconRes;
        private final AlignmentPosition iconAlignment;
        private final String action;

        ContentLambda(String description, int dirty, int iconRes, AlignmentPosition iconAlignment, String action) {
            super(2);
            this.description = description;
            this.dirty = dirty;
            this.iconRes = iconRes;
            this.iconAlignment = iconAlignment;
            this.action = action;
        }

        public final void invoke(i_2 composer, int changed) {
            // Java evaluates this as ((changed & 11) ^ 2) == 0, so only values whose bits 0, 1 and
            // 3 read 010 can skip. For example, 2 or 6 qualify, while 3 and 10 do not.
            if ((changed & 11 ^ 2) == 0 && composer.t()) {
                composer.A();
            } else {
                f_2.a_2 companion = f_2.r0_3;
                float horizontalPadding = 12;
                f_2 columnModifier = x_2.g(companion, y2.g_2.j(horizontalPadding), 0.0F, 2, null);
                composer.e(-1113030915);
                t0.c_2 arrangement = t0.c_2.a;
                t0.c_2.k_2 top = arrangement.f();
                n1.a_2.a_3 alignments = n1.a_2.a;
                z_2 columnPolicy = k_2.a(top, alignments.i(), composer, 0);
                composer.e(1376089394);
                d_2 columnDensity = composer.l(CompositionLocalsKt.e());
                q_2 columnLayoutDirection = composer.l(CompositionLocalsKt.j());
                ViewConfiguration columnViewConfiguration = composer.l(CompositionLocalsKt.n());
                g2.a_2.a_3 nodeCompanion = g2.a_2.m0;
                kotlin.jvm.functions.Function0<g2.a_2> columnConstructor = nodeCompanion.a();
                kotlin.jvm.functions.Function3<g1_2<g2.a_2>, i_2, Integer, Unit> columnMaterializer = u_2.b(columnModifier);
                if (!(composer.w() instanceof c1.e_2)) {
                    h_2.c();
                }
                composer.s();
                if (composer.n()) {
                    composer.O(columnConstructor);
                } else {
                    composer.F();
                }
                composer.v();
                i_2 columnUpdater = a2_2.a(composer);
                a2_2.c(columnUpdater, columnPolicy, nodeCompanion.d());
                a2_2.c(columnUpdater, columnDensity, nodeCompanion.b());
                a2_2.c(columnUpdater, columnLayoutDirection, nodeCompanion.c());
                a2_2.c(columnUpdater, columnViewConfiguration, nodeCompanion.f());
                composer.h();
                columnMaterializer.q(g1_2.a(g1_2.b(composer)), composer, 0);
                composer.e(2058660585);
                composer.e(276693625);
                m_2 columnScope = m_2.a;
                f_2 fullWidth = t0.h0_2.n(companion, 0.0F, 1, null);
                float spacing = 16;
                f_2 iconBoxModifier = x_2.i(fullWidth, 0.0F, 0.0F, 0.0F, y2.g_2.j(spacing), 7, null);
                composer.e(-1990474327);
                z_2 boxPolicy = e_2.i(alignments.m(), false, composer, 0);
                composer.e(1376089394);
                d_2 boxDensity = composer.l(CompositionLocalsKt.e());
                q_2 boxLayoutDirection = composer.l(CompositionLocalsKt.j());
                ViewConfiguration boxViewConfiguration = composer.l(CompositionLocalsKt.n());
                kotlin.jvm.functions.Function0<g2.a_2> boxConstructor = nodeCompanion.a();
                kotlin.jvm.functions.Function3<g1_2<g2.a_2>, i_2, Integer, Unit> boxMaterializer = u_2.b(iconBoxModifier);
                if (!(composer.w() instanceof c1.e_2)) {
                    h_2.c();
                }
                composer.s();
                if (composer.n()) {
                    composer.O(boxConstructor);
                } else {
                    composer.F();
                }
                composer.v();
                i_2 boxUpdater = a2_2.a(composer);
                a2_2.c(boxUpdater, boxPolicy, nodeCompanion.d());
                a2_2.c(boxUpdater, boxDensity, nodeCompanion.b());
                a2_2.c(boxUpdater, boxLayoutDirection, nodeCompanion.c());
                a2_2.c(boxUpdater, boxViewConfiguration, nodeCompanion.f());
                composer.h();
                boxMaterializer.q(g1_2.a(g1_2.b(composer)), composer, 0);
                composer.e(2058660585);
                composer.e(-1253629305);
                t0.f_2 boxScope = g_2.a;
                IconSize iconSize = IconSize.LARGE;
                f_2 iconModifier = boxScope.b(x_2.i(companion, 0.0F, y2.g_2.j(24), 0.0F, 0.0F, 13, null),
                        iconAlignment.getAlignment());
                r0_2 theme = r0_2.a;
                // dirty & 14 hands iconRes's change bits through as group 0; 48 is 6 << 3, the
                // defaulted pattern, for the fixed iconSize in group 1.
                IconWithBackgroundKt.IconWithBackground(iconRes, iconSize, iconModifier,
                        f0_2.j(theme.a(composer, 8).g()), f0_2.j(theme.a(composer, 8).j()), composer,
                        dirty & 14 | 48, 0);
                composer.K();
                composer.K();
                composer.L();
                composer.K();
                composer.K();
                f_2 rowModifier = x_2.g(companion, 0.0F, y2.g_2.j(spacing), 1, null);
                composer.e(-1989997165);
                z_2 rowPolicy = e0_2.b(arrangement.e(), alignments.j(), composer, 0);
                composer.e(1376089394);
                d_2 rowDensity = composer.l(CompositionLocalsKt.e());
                q_2 rowLayoutDirection = composer.l(CompositionLocalsKt.j());
                ViewConfiguration rowViewConfiguration = composer.l(CompositionLocalsKt.n());
                kotlin.jvm.functions.Function0<g2.a_2> rowConstructor = nodeCompanion.a();
                kotlin.jvm.functions.Function3<g1_2<g2.a_2>, i_2, Integer, Unit> rowMaterializer = u_2.b(rowModifier);
                if (!(composer.w() instanceof c1.e_2)) {
                    h_2.c();
                }
                composer.s();
                if (composer.n()) {
                    composer.O(rowConstructor);
                } else {
                    composer.F();
                }
                composer.v();
                i_2 rowUpdater = a2_2.a(composer);
                a2_2.c(rowUpdater, rowPolicy, nodeCompanion.d());
                a2_2.c(rowUpdater, rowDensity, nodeCompanion.b());
                a2_2.c(rowUpdater, rowLayoutDirection, nodeCompanion.c());
                a2_2.c(rowUpdater, rowViewConfiguration, nodeCompanion.f());
                composer.h();
                rowMaterializer.q(g1_2.a(g1_2.b(composer)), composer, 0);
                composer.e(2058660585);
                composer.e(-326682362);
                t0.f0_2 rowScope = g0_2.a;
                long actionColor = theme.a(composer, 8).h();
                a0_2 actionStyle = theme.c(composer, 8).b();
                l_2 actionWeight = l_2.b.b();
                // dirty >> 6 & 14 moves action's group from shift 6 down to group 0; 196608 is 6
                // << 15, giving the fixed actionWeight in group 5 the defaulted pattern.
                z1_2.b(action,
                        TestTagKt.testTag(t0.f0_2.a_2.a(rowScope, companion, 1.0F, false, 2, null), "tileButtonAction"),
                        actionColor, 0L, null, actionWeight, null, 0L, null, null, 0L, 0, false, 0, null, actionStyle,
                        composer, dirty >> 6 & 14 | 196608, 0, 32728);
                v1.b_2 arrowPainter = j2.e_2.c(R.drawable.right_arrow, composer, 0);
                long arrowColor = theme.a(composer, 8).h();
                n0_2.a(arrowPainter, null,
                        TestTagKt.testTag(rowScope.b(t0.h0_2.r(companion, y2.g_2.j(spacing)), alignments.g()),
                                "tileButtonRightArrow"),
                        arrowColor, composer, 56, 0);
                composer.K();
                composer.K();
                composer.L();
                composer.K();
                composer.K();
                // Opened whether or not description is null, so the surrounding group structure
                // stays the same; a null description leaves the group empty.
                composer.e(644840512);
                if (description != null) {
                    long descriptionColor = theme.a(composer, 8).h();
                    a0_2 descriptionStyle = theme.c(composer, 8).e();
                    // dirty >> 12 & 14 moves description's group down to group 0, and 48 gives the
                    // modifier argument in group 1 the pattern 6.
                    z1_2.b(description,
                            TestTagKt.testTag(x_2.i(companion, 0.0F, 0.0F, 0.0F, y2.g_2.j(horizontalPadding), 7, null),
                                    "tileButtonDescription"),
                            descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 3, null,
                            descriptionStyle, composer, dirty >> 12 & 14 | 48, 3072, 24568);
                }
                composer.K();
                composer.K();
                composer.K();
                composer.L();
                composer.K();
                composer.K();
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((i_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /** Composes the button again with the same arguments. */
    static final class RecomposeLambda extends Lambda implements Function2 {
        private final int iconRes;
        private final AlignmentPosition iconAlignment;
        private final String action;
        private final f_2 modifier;
        private final String description;
        private final TileButtonContent content;
        private final RibbonUiModel ribbon;
        private final kotlin.jvm.functions.Function0<Unit> onClick;
        private final int changedFlags;
        private final int defaultFlags;

        RecomposeLambda(int iconRes, AlignmentPosition iconAlignment, String action, f_2 modifier, String description,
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

        public final void invoke(i_2 composer, int changed) {
            TileButtonKt.drawTileButton(this.iconRes, this.iconAlignment, this.action, this.modifier,
                    this.description, this.content, this.ribbon, this.onClick, composer, this.changedFlags | 1,
                    this.defaultFlags);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((i_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }
}
