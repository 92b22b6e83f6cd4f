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
     * Draws one full-width, 42dp-tall clickable row with an optional icon, a 4dp gap and the text.
     * `changed` carries the caller's per-argument change bits.
     */
    public static final void ShortcutRow(final ShortcutUiModel model, final Function1<? super Integer, Unit> onClick, Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $changed = composer.q(-1485793788);
        // Bits 0-3 (mask 14) describe `model`. When the caller gave no answer, 4 marks it as
        // changed and 2 as unchanged.
        if ((changed & 14) == 0) {
            dirty |= $changed.N(model) ? 4 : 2;
        }
        int $dirty = dirty;
        // Bits 4-6 (mask 112) describe `onClick`. When the caller gave no answer, 32 marks it as
        // changed and 16 as unchanged.
        if ((changed & 112) == 0) {
            $dirty |= $changed.N(onClick) ? 32 : 16;
        }
        // Masking with 91 and comparing to 18 (2 | 16) is zero only when both arguments are known
        // unchanged. The body is then skipped, but only if the composer allows skipping.
        if ((($dirty & 91) ^ 18) != 0 || !$changed.t()) {
            Modifier.Companion modifier = Modifier.r0_3;
            Modifier modifierHeight = SizeKt.o(modifier, Dp.j(42));
            Modifier betterUssdModifier = SizeKt.n(modifierHeight, 0.0f, 1, null);
            MaterialTheme appTheme = MaterialTheme.a;
            Modifier betterUssdModifier2 = BackgroundKt.b(betterUssdModifier, appTheme.a($changed, 8).l(), null, 2, null);
            $changed.e(-3686552);
            // The click lambda is rebuilt only when `onClick` or `model` changes. Otherwise the
            // remembered instance is reused, so the clickable modifier keeps the same function.
            boolean invalid = $changed.N(onClick) | $changed.N(model);
            Object cached = $changed.f();
            if (invalid || cached == Composer.a.a()) {
                final class ClickLambda extends Lambda implements Function0 {
                    ClickLambda() {
                        super(0);
                    }

                    public final void handleClick() {
                        // Passes the enum ordinal of the model's type, not the type itself.
                        // Reordering that enum changes the values callers receive.
                        onClick.invoke(model.getType().ordinal());
                    }

                    @Override
                    public Object invoke() {
                        handleClick();
                        return Unit.INSTANCE;
                    }
                }
                cached = new ClickLambda();
                $changed.G(cached);
            }
            $changed.K();
            Modifier clickableModifier = ClickableKt.e(betterUssdModifier2, false, null, null, (Function0) cached, 7, null);
            Alignment.Vertical verticalAlignment = Alignment.a.g();
            Arrangement.Horizontal horizontalArrangement = Arrangement.a.a();
            // Every group started with `e` is closed by a matching `K`, in reverse order. An
            // unbalanced pair breaks the composition's group structure.
            $changed.e(-1989997165);
            MeasurePolicy rowMeasurePolicy = RowKt.b(horizontalArrangement, verticalAlignment, $changed, 54);
            $changed.e(1376089394);
            Density density = $changed.l(CompositionLocalsKt.e());
            LayoutDirection layoutDirection = $changed.l(CompositionLocalsKt.j());
            ViewConfiguration viewConfiguration = $changed.l(CompositionLocalsKt.n());
            ComposeUiNode.Companion companion = ComposeUiNode.m0;
            Function0<ComposeUiNode> constructor = companion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.b(clickableModifier);
            if (!($changed.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            $changed.s();
            // Creates the layout node on first insertion. Later compositions reuse the existing
            // node.
            if ($changed.n()) {
                $changed.O(constructor);
            } else {
                $changed.F();
            }
            $changed.v();
            // Pushes measure policy, density, layout direction and view configuration into the
            // node. `Updater.c` writes them each time this runs.
            Composer m = Updater.a($changed);
            Updater.c(m, rowMeasurePolicy, companion.d());
            Updater.c(m, density, companion.b());
            Updater.c(m, layoutDirection, companion.c());
            Updater.c(m, viewConfiguration, companion.f());
            $changed.h();
            content.q(SkippableUpdater.a(SkippableUpdater.b($changed)), $changed, 0);
            $changed.e(2058660585);
            $changed.e(-326682362);
            RowScopeInstance rowScope = RowScopeInstance.a;
            $changed.e(932752714);
            // The icon is drawn only when the model has one. Text and spacer are always drawn.
            if (model.getIcon() != null) {
                int iconResId = model.getIcon();
                IconSize iconSize = IconSize.SMALL;
                int iconColor;
                // Highlighted rows use colour `g` for the icon with `j` as its background. Other
                // rows use `j` for the icon and no background.
                if (model.isHighlighted()) {
                    $changed.e(932752907);
                    iconColor = ColorKt.j(appTheme.a($changed, 8).g());
                    $changed.K();
                } else {
                    $changed.e(932752992);
                    iconColor = ColorKt.j(appTheme.a($changed, 8).j());
                    $changed.K();
                }
                Integer backgroundColor = model.isHighlighted() ? Integer.valueOf(ColorKt.j(appTheme.a($changed, 8).j())) : null;
                IconWithBackgroundKt.IconWithBackground(iconResId, iconSize, null, iconColor, backgroundColor, $changed, 48, 4);
            }
            $changed.K();
            SpacerKt.a(SizeKt.r(modifier, Dp.j(4)), $changed, 6);
            String text = model.getText();
            TextStyle textStyle = appTheme.c($changed, 8).b();
            long color = appTheme.a($changed, 8).j();
            FontWeight fontWeight = FontWeight.b.b();
            // The "shortcutText" tag lets tests find this text node.
            TextKt.b(text, TestTagKt.a(modifier, "shortcutText"), color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, $changed, 196656, 0, 32728);
            $changed.K();
            $changed.K();
            $changed.L();
            $changed.K();
            $changed.K();
        } else {
            $changed.A();
        }
        // Registers a restart so the row can recompose on its own. `changed | 1` sets the force
        // bit on that call.
        ScopeUpdateScope endRestartGroup = $changed.y();
        if (endRestartGroup != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force) {
                    ShortcutRowKt.ShortcutRow(model, onClick, restartComposer, changed | 1);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new RestartLambda());
        }
    }
}
