package app.emailverification.component;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.melvavo.branch.branch_demo_android.R;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.ui.unit.LayoutDirection;

public final class TitleRowKt {
    // Clickable row with a leading icon, the title and a trailing icon.
    public static final void showTitleRow(String title, int iconRes, kotlin.jvm.functions.Function0<Unit> onClick, c1.i_2 composer, int changed, int defaultMask) {
        int initialDirty;
        int partialDirty;
        int dirty;
        kotlin.jvm.functions.Function0 clickAction;
        Intrinsics.checkNotNullParameter(title, "title");
        c1.i_2 startedComposer = composer.q(-791009156);
        // Slots follow the same scheme as the button: title under 14, iconRes under 112, onClick
        // under 896. A defaulted slot gets 6, 48 or 384.
        if ((defaultMask & 1) != 0) {
            initialDirty = changed | 6;
        } else if ((changed & 14) == 0) {
            initialDirty = (startedComposer.N(title) ? 4 : 2) | changed;
        } else {
            initialDirty = changed;
        }
        if ((defaultMask & 2) != 0) {
            partialDirty = initialDirty | 48;
        } else if ((changed & 112) == 0) {
            partialDirty = initialDirty | (startedComposer.i(iconRes) ? 32 : 16);
        } else {
            partialDirty = initialDirty;
        }
        if ((defaultMask & 4) != 0) {
            dirty = partialDirty | 384;
            clickAction = onClick;
        } else if ((changed & 896) == 0) {
            clickAction = onClick;
            dirty = partialDirty | (startedComposer.N(clickAction) ? 256 : 128);
        } else {
            clickAction = onClick;
            dirty = partialDirty;
        }
        // Skips only when all three slots read 2 + 16 + 128 = 146 under mask 731.
        if ((dirty & 731) == 146 && startedComposer.t()) {
            startedComposer.A();
        } else {
            // onClick is the only parameter that gets a substitute value when defaulted.
            if ((defaultMask & 4) != 0) {
                clickAction = EmptyTapAction.INSTANCE;
            }
            t0.c_2.e_2 arrangement = t0.c_2.a.d();
            n1.a_2.a_3 alignments = n1.a_2.a;
            n1.a_2.c_2 verticalAlignment = alignments.g();
            n1.f_2.a_2 modifier = n1.f_2.r0_3;
            // Remembers the click handler, recreated only when the click action changes.
            startedComposer.e(-3686930);
            boolean actionChanged = startedComposer.N(clickAction);
            Object rememberedClick = startedComposer.f();
            // A new handler is built when the action differs or the slot still holds the
            // c1.i_2.a.a() marker. Otherwise the stored handler is reused.
            if (actionChanged || rememberedClick == c1.i_2.a.a()) {
                final kotlin.jvm.functions.Function0 clickActionValue = clickAction;
                // Calls whatever action was current when it was built. A changed action forces a
                // new wrapper through the check above.
                final class TitleClickHandler extends Lambda implements kotlin.jvm.functions.Function0 {
                    TitleClickHandler() {
                        super(0);
                    }

                    public final void handleClick() {
                        clickActionValue.invoke();
                    }

                    @Override
                    public Object invoke() {
                        handleClick();
                        return Unit.INSTANCE;
                    }
                };
                rememberedClick = new TitleClickHandler();
                startedComposer.G(rememberedClick);
            }
            startedComposer.K();
            n1.f_2 rowModifier = x_2.g(q0.g_2.e(modifier, false, null, null, (kotlin.jvm.functions.Function0) rememberedClick, 7, null), 0.0f, j2.f_2.a(R.dimen.rowVerticalPadding, startedComposer, 0), 1, null);
            startedComposer.e(-1989997165);
            z_2 measurePolicy = e0_2.b(arrangement, verticalAlignment, startedComposer, 54);
            startedComposer.e(1376089394);
            y2.d_2 density = startedComposer.l(w0_2.e());
            q_2 layoutDirection = startedComposer.l(w0_2.j());
            j2_2 viewConfiguration = startedComposer.l(w0_2.n());
            g2.a_2.a_3 uiNode = g2.a_2.m0;
            kotlin.jvm.functions.Function0<g2.a_2> nodeConstructor = uiNode.a();
            kotlin.jvm.functions.Function3<g1_2<g2.a_2>, c1.i_2, Integer, Unit> rowContent = u_2.b(rowModifier);
            if (!(startedComposer.w() instanceof c1.e_2)) {
                c1.h_2.c();
            }
            startedComposer.s();
            if (startedComposer.n()) {
                startedComposer.O(nodeConstructor);
            } else {
                startedComposer.F();
            }
            startedComposer.v();
            c1.i_2 updater = a2_2.a(startedComposer);
            a2_2.c(updater, measurePolicy, uiNode.d());
            a2_2.c(updater, density, uiNode.b());
            a2_2.c(updater, layoutDirection, uiNode.c());
            a2_2.c(updater, viewConfiguration, uiNode.f());
            startedComposer.h();
            rowContent.q(g1_2.a(g1_2.b(startedComposer)), startedComposer, 0);
            startedComposer.e(2058660585);
            startedComposer.e(-326682362);
            f0_2 rowScope = g0_2.a;
            // (dirty >> 3) & 14 moves the iconRes slot into the first slot. For example, 32 >> 3 =
            // 4.
            q0.l_2.a(j2.e_2.c(iconRes, startedComposer, (dirty >> 3) & 14), null, f0_2.a_2.a(rowScope, modifier, 1.0f, false, 2, null), null, null, 0.0f, null, startedComposer, 56, 120);
            r0_2 theme = r0_2.a;
            // dirty & 14 forwards the title slot unchanged.
            z1_2.b(title, f0_2.a_2.a(rowScope, modifier, 5.0f, false, 2, null), theme.a(startedComposer, 8).h(), 0L, null, q2.l_2.b.e(), null, 0L, null, null, 0L, 0, false, 0, null, theme.c(startedComposer, 8).b(), startedComposer, (dirty & 14) | 196608, 0, 32728);
            // The trailing icon is always R.drawable.trailingIcon, whatever iconRes is.
            q0.l_2.a(j2.e_2.c(R.drawable.trailingIcon, startedComposer, 0), null, rowScope.b(f0_2.a_2.a(rowScope, t0.h0_2.r(modifier, y2.g_2.j(16)), 1.0f, false, 2, null), alignments.g()), null, null, 0.0f, null, startedComposer, 56, 120);
            startedComposer.K();
            startedComposer.K();
            startedComposer.L();
            startedComposer.K();
            startedComposer.K();
        }
        e1_2 scope = startedComposer.y();
        if (scope == null) {
            return;
        }
        // Captures the substituted action when onClick was defaulted. defaultMask is passed on
        // too, so the default is reapplied anyway.
        final kotlin.jvm.functions.Function0 recomposeAction = clickAction;
        final class TitleRowRecompose extends Lambda implements Function2 {
            TitleRowRecompose() {
                super(2);
            }

            public final void recompose(c1.i_2 innerComposer, int innerChanged) {
                TitleRowKt.showTitleRow(title, iconRes, recomposeAction, innerComposer, changed | 1, defaultMask);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                recompose((c1.i_2) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
        };
        scope.a(new TitleRowRecompose());
    }
}
