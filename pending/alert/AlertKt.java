package alert;

import android.graphics.Color;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import com.melvavo.branch.branch_demo_android.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.ClickableKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;

import ui.indicator.IconSize;
import ui.indicator.IconWithBackgroundKt;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.ui.unit.LayoutDirection;

public final class AlertKt {
    /**
     * Bit i of defaults (1 for textColor up to 256 for onClick) marks a parameter as omitted:
     * modifier then becomes n1.f_2.r0_3, header, body and both icon and image models become null.
     */
    public static final void Alert(final int textColor, final int backgroundColor, n1.f_2 modifier, String header, String body, IconUiModel iconUiModel, IconUiModel endIconUiModel, ImageUiModel imageUiModel, final kotlin.jvm.functions.Function0<Unit> onClick, i_2 composer, final int changed, final int defaults) {
        // Parameter i owns bits 3i+1 to 3i+3, so the masks run from 14 for textColor, 112 = 14<<3,
        // up to 234881024 = 14<<24 for onClick.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        i_2 restartComposer = composer.q(-831162153);
        // Three bits per parameter: defaulted, changed or unchanged since the last composition
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.i(textColor) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.i(backgroundColor) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.N(modifier) ? 256 : 128;
        }
        int headerDefault = defaults & 8;
        if (headerDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.N(header) ? 2048 : 1024;
        }
        int bodyDefault = defaults & 16;
        if (bodyDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.N(body) ? 16384 : 8192;
        }
        int iconDefault = defaults & 32;
        if (iconDefault != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.N(iconUiModel) ? 131072 : 65536;
        }
        int endIconDefault = defaults & 64;
        if (endIconDefault != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= restartComposer.N(endIconUiModel) ? 1048576 : 524288;
        }
        int endImageDefault = defaults & 128;
        if (endImageDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= restartComposer.N(imageUiModel) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= restartComposer.N(onClick) ? 67108864 : 33554432;
        }
        n1.f_2 currentModifier;
        String currentHeader = header;
        String currentBody = body;
        IconUiModel currentIcon = iconUiModel;
        IconUiModel currentEndIcon = endIconUiModel;
        ImageUiModel currentEndImage;
        // Nothing changed and the composer allows skipping
        if ((191739611 & dirty) == 38347922 && restartComposer.t()) {
            restartComposer.A();
            currentModifier = modifier;
            currentEndImage = imageUiModel;
        } else {
            // Defaults are substituted only on this path; when skipped, the values passed in are
            // kept and captured for the restart below.
            if (modifierDefault != 0) {
                currentModifier = n1.f_2.r0_3;
            } else {
                currentModifier = modifier;
            }
            if (headerDefault != 0) {
                currentHeader = null;
            }
            if (bodyDefault != 0) {
                currentBody = null;
            }
            if (iconDefault != 0) {
                currentIcon = null;
            }
            if (endIconDefault != 0) {
                currentEndIcon = null;
            }
            if (endImageDefault != 0) {
                currentEndImage = null;
            } else {
                currentEndImage = imageUiModel;
            }
            n1.f_2 sizedModifier = t0.h0_2.q(t0.h0_2.n(currentModifier, 0.0F, 1, null), j2.f_2.a(R.dimen.alertMinHeight, restartComposer, 0), 0.0F, 2, null);
            r0_2 theme = r0_2.a;
            n1.f_2 backgroundModifier = q0.b_2.b(d_2.a(sizedModifier, theme.b(restartComposer, 8).c()), f0_2.b(backgroundColor), null, 2, null);
            restartComposer.e(-3686930);
            boolean onClickChanged = restartComposer.N(onClick);
            Object clickHandler = restartComposer.f();
            // A new wrapper is stored only when the check on onClick is true or the stored value
            // equals i_2.a.a(); otherwise the previous one is reused.
            if (onClickChanged || clickHandler == i_2.a.a()) {
                final class OnClickLambda extends Lambda implements kotlin.jvm.functions.Function0 {
                    OnClickLambda() {
                        super(0);
                    }

                    public final void a() {
                        onClick.invoke();
                    }

                    @Override
                    public Object invoke() {
                        a();
                        return Unit.INSTANCE;
                    }
                }
                clickHandler = new OnClickLambda();
                restartComposer.G(clickHandler);
            }
            restartComposer.K();
            n1.f_2 rowModifier = g_2.e(backgroundModifier, false, null, null, (kotlin.jvm.functions.Function0) clickHandler, 7, null);
            restartComposer.e(-1989997165);
            t0.c_2 arrangement = t0.c_2.a;
            t0.c_2.d_2 horizontalArrangement = arrangement.e();
            n1.a_2.a_3 alignment = n1.a_2.a;
            z_2 rowMeasurePolicy = e0_2.b(horizontalArrangement, alignment.j(), restartComposer, 0);
            restartComposer.e(1376089394);
            y2.d_2 rowDensity = restartComposer.l(w0_2.e());
            q_2 rowLayoutDirection = restartComposer.l(w0_2.j());
            j2_2 rowViewConfiguration = restartComposer.l(w0_2.n());
            g2.a_2.a_3 nodeCompanion = g2.a_2.m0;
            kotlin.jvm.functions.Function0<g2.a_2> rowFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3<g1_2<g2.a_2>, i_2, Integer, Unit> rowContent = u_2.b(rowModifier);
            if (!(restartComposer.w() instanceof c1.e_2)) {
                h_2.c();
            }
            restartComposer.s();
            if (restartComposer.n()) {
                restartComposer.O(rowFactory);
            } else {
                restartComposer.F();
            }
            restartComposer.v();
            i_2 rowUpdater = a2_2.a(restartComposer);
            a2_2.c(rowUpdater, rowMeasurePolicy, nodeCompanion.d());
            a2_2.c(rowUpdater, rowDensity, nodeCompanion.b());
            a2_2.c(rowUpdater, rowLayoutDirection, nodeCompanion.c());
            a2_2.c(rowUpdater, rowViewConfiguration, nodeCompanion.f());
            restartComposer.h();
            rowContent.q(g1_2.a(g1_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            restartComposer.e(-326682362);
            t0.f0_2 rowScope = g0_2.a;
            restartComposer.e(-1514931519);
            // The icon is drawn only when present; each colour string left null yields a null
            // colour, while a string Color.parseColor cannot read throws IllegalArgumentException.
            if (currentIcon != null) {
                int icon = currentIcon.getIcon();
                IconSize iconSize = IconSize.MEDIUM;
                String tintColor = currentIcon.getTintColor();
                Integer numValueOf = tintColor == null ? null : Integer.valueOf(Color.parseColor(tintColor));
                String iconBackgroundColor = currentIcon.getBackgroundColor();
                Integer num = iconBackgroundColor == null ? null : Integer.valueOf(Color.parseColor(iconBackgroundColor));
                IconWithBackgroundKt.IconWithBackground(icon, iconSize, b2_2.a(x_2.i(rowScope.b(n1.f_2.r0_3, alignment.g()), y2.g_2.j(16), 0.0F, 0.0F, 0.0F, 14, null), "alertIcon"), numValueOf, num, restartComposer, 48, 0);
            }
            restartComposer.K();
            n1.f_2.a_2 modifierCompanion = n1.f_2.r0_3;
            n1.f_2 centeredModifier = rowScope.b(modifierCompanion, alignment.g());
            float spacing = 16;
            n1.f_2 columnModifier = t0.f0_2.a_2.a(rowScope, x_2.e(centeredModifier, y2.g_2.j(spacing)), 1.0F, false, 2, null);
            restartComposer.e(-1113030915);
            z_2 columnMeasurePolicy = k_2.a(arrangement.f(), alignment.i(), restartComposer, 0);
            restartComposer.e(1376089394);
            y2.d_2 columnDensity = restartComposer.l(w0_2.e());
            q_2 columnLayoutDirection = restartComposer.l(w0_2.j());
            j2_2 columnViewConfiguration = restartComposer.l(w0_2.n());
            kotlin.jvm.functions.Function0<g2.a_2> columnFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3<g1_2<g2.a_2>, i_2, Integer, Unit> columnContent = u_2.b(columnModifier);
            if (!(restartComposer.w() instanceof c1.e_2)) {
                h_2.c();
            }
            restartComposer.s();
            if (restartComposer.n()) {
                restartComposer.O(columnFactory);
            } else {
                restartComposer.F();
            }
            restartComposer.v();
            i_2 columnUpdater = a2_2.a(restartComposer);
            a2_2.c(columnUpdater, columnMeasurePolicy, nodeCompanion.d());
            a2_2.c(columnUpdater, columnDensity, nodeCompanion.b());
            a2_2.c(columnUpdater, columnLayoutDirection, nodeCompanion.c());
            a2_2.c(columnUpdater, columnViewConfiguration, nodeCompanion.f());
            restartComposer.h();
            columnContent.q(g1_2.a(g1_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            restartComposer.e(276693625);
            m_2 columnScope = m_2.a;
            restartComposer.e(-1869409429);
            if (currentHeader != null) {
                long headerColor = f0_2.b(textColor);
                a0_2 headerStyle = theme.c(restartComposer, 8).e();
                l_2 fontWeight = l_2.b.b();
                // dirty >> 9 & 14 moves the header slot (bits 10 to 12) into slot 0 of the text
                // call.
                z1_2.b(currentHeader, b2_2.a(modifierCompanion, "alertHeader"), headerColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, headerStyle, restartComposer, dirty >> 9 & 14 | 196656, 0, 32728);
            }
            restartComposer.K();
            restartComposer.e(-1514930526);
            if (currentBody != null) {
                long bodyColor = f0_2.b(textColor);
                a0_2 bodyStyle = theme.c(restartComposer, 8).e();
                // Body slot sits at bits 13 to 15, hence the shift by 12; its top offset is 4 only
                // when a header is shown above it, else 0.
                z1_2.b(currentBody, b2_2.a(x_2.i(modifierCompanion, 0.0F, y2.g_2.j(currentHeader != null ? (float) 4 : 0), 0.0F, 0.0F, 13, null), "alertBody"), bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, bodyStyle, restartComposer, dirty >> 12 & 14, 0, 32760);
            }
            restartComposer.K();
            // These close, innermost first, the 276693625 and 2058660585 groups, end the column
            // node, then the 1376089394 and -1113030915 groups; they must stay in this order.
            restartComposer.K();
            restartComposer.K();
            restartComposer.L();
            restartComposer.K();
            restartComposer.K();
            restartComposer.e(-1514930131);
            if (currentEndIcon != null) {
                v1.b_2 endIconPainter = j2.e_2.c(currentEndIcon.getIcon(), restartComposer, 0);
                // Without a tint string the end icon falls back to d0_2.b.e().
                long endIconTint = currentEndIcon.getTintColor() != null ? f0_2.b(Color.parseColor(currentEndIcon.getTintColor())) : d0_2.b.e();
                n0_2.a(endIconPainter, null, b2_2.a(rowScope.b(t0.h0_2.r(x_2.i(modifierCompanion, 0.0F, 0.0F, y2.g_2.j(spacing), 0.0F, 11, null), y2.g_2.j(spacing)), alignment.g()), "alertEndIcon"), endIconTint, restartComposer, 56, 0);
            }
            restartComposer.K();
            // The image box uses AlertShape for its background, so getBackgroundColor must hold a
            // string Color.parseColor accepts.
            if (currentEndImage != null) {
                n1.a_2 centerAlignment = alignment.c();
                n1.f_2 imageBoxModifier = q0.b_2.a(t0.f0_2.a_2.a(rowScope, modifierCompanion, 0.7F, false, 2, null), f0_2.b(Color.parseColor(currentEndImage.getBackgroundColor())), new AlertShape());
                restartComposer.e(-1990474327);
                z_2 boxMeasurePolicy = t0.e_2.i(centerAlignment, false, restartComposer, 6);
                restartComposer.e(1376089394);
                y2.d_2 boxDensity = restartComposer.l(w0_2.e());
                q_2 boxLayoutDirection = restartComposer.l(w0_2.j());
                j2_2 boxViewConfiguration = restartComposer.l(w0_2.n());
                kotlin.jvm.functions.Function0<g2.a_2> boxFactory = nodeCompanion.a();
                kotlin.jvm.functions.Function3<g1_2<g2.a_2>, i_2, Integer, Unit> boxContent = u_2.b(imageBoxModifier);
                if (!(restartComposer.w() instanceof c1.e_2)) {
                    h_2.c();
                }
                restartComposer.s();
                if (restartComposer.n()) {
                    restartComposer.O(boxFactory);
                } else {
                    restartComposer.F();
                }
                restartComposer.v();
                i_2 boxUpdater = a2_2.a(restartComposer);
                a2_2.c(boxUpdater, boxMeasurePolicy, nodeCompanion.d());
                a2_2.c(boxUpdater, boxDensity, nodeCompanion.b());
                a2_2.c(boxUpdater, boxLayoutDirection, nodeCompanion.c());
                a2_2.c(boxUpdater, boxViewConfiguration, nodeCompanion.f());
                restartComposer.h();
                boxContent.q(g1_2.a(g1_2.b(restartComposer)), restartComposer, 0);
                restartComposer.e(2058660585);
                restartComposer.e(-1253629305);
                t0.g_2 boxScope = t0.g_2.a;
                q0.l_2.a(j2.e_2.c(currentEndImage.getImage(), restartComposer, 0), null, b2_2.a(modifierCompanion, "alertEndImage"), null, null, 0.0F, null, restartComposer, 440, 120);
                restartComposer.K();
                restartComposer.K();
                restartComposer.L();
                restartComposer.K();
                restartComposer.K();
            }
            // Close the row the same way: -326682362 and 2058660585 groups, the row node, then
            // 1376089394 and -1989997165.
            restartComposer.K();
            restartComposer.K();
            restartComposer.L();
            restartComposer.K();
            restartComposer.K();
        }
        e1_2 scope = restartComposer.y();
        // With no restart scope nothing can re-invoke this composable, so the restart lambda is
        // not built.
        if (scope == null) {
            return;
        }
        // The restart receives the resolved values but the original defaults, so omitted
        // parameters are substituted again on the next run.
        final n1.f_2 restartModifier = currentModifier;
        final String restartHeader = currentHeader;
        final String restartBody = currentBody;
        final IconUiModel restartIcon = currentIcon;
        final IconUiModel restartEndIcon = currentEndIcon;
        final ImageUiModel restartEndImage = currentEndImage;
        final class RestartLambda extends Lambda implements Function2 {
            RestartLambda() {
                super(2);
            }

            public final void a(i_2 nextComposer, int force) {
                // Setting bit 0 in changed makes the skip test fail, so a restarted call always
                // re-runs the body.
                AlertKt.Alert(textColor, backgroundColor, restartModifier, restartHeader, restartBody, restartIcon, restartEndIcon, restartEndImage, onClick, nextComposer, changed | 1, defaults);
            }

            @Override
            public Object invoke(Object nextComposer, Object force) {
                a((i_2) nextComposer, ((Number) force).intValue());
                return Unit.INSTANCE;
            }
        }
        scope.a(new RestartLambda());
    }
}
