/*
 * Draws a full-width Material button whose label is the given title, following the Compose
 * restart-group protocol. showTitledButton folds its three parameters (title, enabled, onClick)
 * into a dirty mask, one 3-bit slot each, and skips when nothing changed. Otherwise it fills in
 * defaults and calls ButtonKt.Button with a ButtonContent lambda that draws the Text. After the
 * group ends it registers ButtonRecompose, so the runtime can rerun it with the same title and the
 * resolved enabled flag and action.
 */
package app.emailverification.component;

import androidx.compose.ui.platform.TestTagKt;

import com.melvavo.branch.branch_demo_android.R;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

public final class TitledButtonKt {
    // Full-width button showing the title; defaults for enabled and onClick are taken from defaultMask.
    public static final void showTitledButton(String title, boolean enabled, kotlin.jvm.functions.Function0<Unit> onClick, Composer composer, int changed, int defaultMask) {
        int initialDirty;
        int dirty;
        kotlin.jvm.functions.Function0 clickAction;
        Intrinsics.checkNotNullParameter(title, "title");
        Composer startedComposer = composer.startRestartGroup(1352598365);
        if ((defaultMask & 1) != 0) {
            initialDirty = changed | 6;
        } else if ((changed & 14) == 0) {
            initialDirty = (startedComposer.changed(title) ? 4 : 2) | changed;
        } else {
            initialDirty = changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty = initialDirty | 48;
        } else if ((changed & 112) == 0) {
            dirty = initialDirty | (startedComposer.changed(enabled) ? 32 : 16);
        } else {
            dirty = initialDirty;
        }
        // Every branch leaves clickAction as the caller's onClick; only the dirty bits differ, and
        // the default action is swapped in later.
        if ((defaultMask & 4) != 0) {
            dirty |= 384;
            clickAction = onClick;
        } else if ((changed & 896) == 0) {
            clickAction = onClick;
            dirty |= startedComposer.changed(clickAction) ? 256 : 128;
        } else {
            clickAction = onClick;
        }
        // 731 keeps the low and high bit of each slot plus bit 0, and 146 is 2 + 16 + 128, every
        // parameter marked unchanged. Example: with no defaults and nothing changed, dirty is 146,
        // so a skipping composer skips the body.
        if ((dirty & 731) == 146 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body runs, after the skip test: enabled becomes
            // true and onClick becomes EmptyClickAction.
            if ((defaultMask & 2) != 0) {
                enabled = true;
            }
            if ((defaultMask & 4) != 0) {
                clickAction = EmptyClickAction.INSTANCE;
            }
            final int finalDirty = dirty;
            final class ButtonContent extends Lambda implements Function3 {
                ButtonContent() {
                    super(3);
                }

                public final void drawContent(RowScope Button, Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter(Button, "$this$Button");
                    // Skips drawing the label when the content flags show no change and the
                    // composer allows skipping.
                    if ((innerChanged & 81) == 16 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    // finalDirty & 14 forwards the title slot unchanged as the first slot of
                    // TextKt.Text-fLXpl1I.
                    TextKt.Text-fLXpl1I(title, null, theme.getColors(innerComposer, 8).getSecondaryVariant-0d7_KjU(), 0L, null, FontWeight.Companion.b(), null, 0L, null, null, 0L, 0, false, 0, null, theme.getTypography(innerComposer, 8).getBody2(), innerComposer, (finalDirty & 14) | 196608, 0, 32730);
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    drawContent((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            };
            // The flag argument moves enabled's slot up three bits into Button's third slot and
            // onClick's slot down six bits into Button's first. Example: enabled unchanged is 16
            // in finalDirty, and (16 << 3) & 896 is 128. The modifier fills the width and carries
            // the tag button_test; content padding on all sides comes from
            // R.dimen.buttonContentPadding.
            ButtonKt.Button(clickAction, TestTagKt.testTag(PaddingKt.padding-VpY3zN4$default(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), 0.0f, 0.0f, 3, null), "button_test"), enabled, null, null, null, null, null, PaddingKt.PaddingValues-0680j_4(PrimitiveResources_androidKt.dimensionResource(R.dimen.buttonContentPadding, startedComposer, 0)), (Function3) ComposableLambdaKt.composableLambda(startedComposer, -1546732723, true, new ButtonContent()), startedComposer, ((finalDirty << 3) & 896) | 805306416 | ((finalDirty >> 6) & 14), 248);
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope == null) {
            return;
        }
        final boolean recomposeEnabled = enabled;
        final kotlin.jvm.functions.Function0 recomposeAction = clickAction;
        final class ButtonRecompose extends Lambda implements Function2 {
            ButtonRecompose() {
                super(2);
            }

            public final void recompose(Composer innerComposer, int innerChanged) {
                // Passes the captured, already defaulted values along with the original
                // defaultMask, so defaults resolve the same way on a rerun.
                showTitledButton(title, recomposeEnabled, recomposeAction, innerComposer, changed | 1, defaultMask);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                recompose((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
        };
        scope.updateScope(new ButtonRecompose());
    }
}
