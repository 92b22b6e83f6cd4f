/*
 * Shows a heading as a full-width, centred Text in the theme's primary colour and body2 style,
 * padded by the titlePadding dimension. TitleText compares title with the last composition and
 * skips drawing only when it is unchanged and the composer allows skipping. It registers
 * RestartTitleText so the composer can re-run it later with the same title.
 */
package app.emailverification.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;

import com.melvavo.branch.branch_demo_android.R;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;

public final class TitleTextKt {
    public static final void TitleText(String title, Composer $composer, int $changed) {
        Composer $composer2;
        int $dirty = $changed;

        // A null title throws here, before startRestartGroup, so no group is left open.
        Intrinsics.checkNotNullParameter(title, "title");
        // The fixed key keeps each call site's slot identity between compositions; endRestartGroup
        // closes the group.
        Composer composer = $composer.startRestartGroup(-1960770389);
        // Empty caller bits 1–3 mean unknown, so the composer compares the title; for example,
        // $changed 0 with a new title yields $dirty 4, and with an equal title yields 2.
        if (($changed & 14) == 0) {
            $dirty = (composer.changed(title) ? 4 : 2) | $changed;
        }
        // The body is skipped only when $dirty & 11 equals 2 (title same, bit 0 clear) and the
        // composer allows skipping.
        if (!(($dirty & 11) == 2) || !composer.getSkipping()) {
            MaterialTheme theme = MaterialTheme.INSTANCE;
            TextStyle typoTitleMedium = theme.getTypography(composer, 8).getBody2();
            long textColor = theme.getColors(composer, 8).getPrimary-0d7_KjU();
            int textAlign = TextAlign.Companion.getCenter-e0LSkKk();
            // The padding wraps the fill, so the text area is the parent's width minus twice the
            // titlePadding dimension.
            Modifier modifier = SizeKt.fillMaxWidth$default(PaddingKt.padding-3ABfNKs(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.titlePadding, composer, 0)), 0.0f, 1, null);
            // $dirty & 14 passes the title's slot straight to TextKt.Text-fLXpl1I, whose first argument is also
            // the title.
            TextKt.Text-fLXpl1I(title, modifier, textColor, 0L, null, null, null, 0L, null, TextAlign.box-impl(textAlign), 0L, 0, false, 0, null, typoTitleMedium, composer, $dirty & 14, 0, 32248);
            $composer2 = composer;
        } else {
            $composer2 = composer;
            $composer2.skipToGroupEnd();
        }
        // A null result means nothing can invalidate this scope, so no restart is registered.
        ScopeUpdateScope y = $composer2.endRestartGroup();
        if (y != null) {
            // Re-runs this composable when its scope is invalidated.
            final class RestartTitleText extends Lambda implements Function2 {
                RestartTitleText() {
                    super(2);
                }

                public final void content(Composer composer3, int $changed3) {
                    // OR-ing 1 sets bit 0, which fails the & 11 == 2 test, so the re-run always
                    // draws.
                    TitleText(title, composer3, $changed | 1);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    content((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            y.updateScope(new RestartTitleText());
        }
    }
}
