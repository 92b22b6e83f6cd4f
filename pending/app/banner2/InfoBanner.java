package app.banner2;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.melvavo.branch.branch_demo_android.R;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import ui.indicator.BulletKt;

/**
 * Holds one composable: a clickable card with an image, then a tinted box with the action row and
 * one bullet per additional info line.
 */
public final class InfoBanner {
    /**
     * Bits 1–3 of changed go to the image call and bits 4–6 to the text call; the recomposition
     * callback passes changed on with bit 0 set.
     */
    public static final void showInfoBanner(int icon, String action, List<String> additionalInfo, kotlin.jvm.functions.Function0<Unit> onClick, i_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(additionalInfo, "additionalInfo");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        i_2 startedComposer = composer.q(-37972764);
        f_2.a_2 companion = f_2.r0_3;
        // Remembered click callback, recreated only when onClick changes
        startedComposer.e(-3686930);
        boolean onClickChanged = startedComposer.N(onClick);
        Object clickHandler = startedComposer.f();
        // A new handler is built only when onClick differs from the stored one or the slot still
        // holds the i_2.a.a() value; otherwise the stored handler is reused.
        if (onClickChanged || clickHandler == i_2.a.a()) {
            final class ClickHandler extends Lambda implements kotlin.jvm.functions.Function0 {
                ClickHandler() {
                    super(0);
                }

                public final void dispatchClick() {
                    onClick.invoke();
                }

                @Override
                public Object invoke() {
                    dispatchClick();
                    return Unit.INSTANCE;
                }
            }
            clickHandler = new ClickHandler();
            startedComposer.G(clickHandler);
        }
        startedComposer.K();
        // Card body: image on top, then a tinted box with the action row and the additional info lines
        final class BannerContent extends Lambda implements Function2 {
            public final void drawContent(i_2 innerComposer, int flags) {
                // Because ^ binds looser than &, this tests (flags & 0xb) == 2: flags 2 gives 0
                // and can skip, flags 3 gives 1 and draws.
                if ((flags & 0xb ^ 2) == 0 && innerComposer.t()) {
                    innerComposer.A();
                } else {
                    f_2.a_2 companionInner = f_2.r0_3;
                    f_2 fillModifier = t0.h0_2.n(companionInner, 0.0F, 1, null);
                    // Copied here because a local named icon declared further down holds the
                    // drawable and hides the parameter from that point on.
                    int resId = icon;
                    int changedFlags = changed;
                    String actionText = action;
                    Iterable additionalItems = additionalInfo;
                    innerComposer.e(-1113030915);
                    c_2 arrangement = c_2.a;
                    c_2.k_2 vertical = arrangement.f();
                    n1.a_2.a_3 alignment = n1.a_2.a;
                    z_2 columnPolicy = k_2.a(vertical, alignment.i(), innerComposer, 0);
                    innerComposer.e(1376089394);
                    d_2 density = innerComposer.l(w0_2.e());
                    q_2 layoutDirection = innerComposer.l(w0_2.j());
                    j2_2 viewConfiguration = innerComposer.l(w0_2.n());
                    g2.a_2.a_3 nodeCompanion = g2.a_2.m0;
                    kotlin.jvm.functions.Function0<g2.a_2> constructor = nodeCompanion.a();
                    kotlin.jvm.functions.Function3<g1_2<g2.a_2>, i_2, Integer, Unit> materialized = u_2.b(fillModifier);
                    // This check, the O-or-F choice and the four a2_2.c calls repeat for every
                    // nested layout below; keep each copy complete.
                    if (!(innerComposer.w() instanceof e_2)) {
                        h_2.c();
                    }
                    innerComposer.s();
                    // Exactly one of O(constructor) or F() runs per layout, chosen by n().
                    if (innerComposer.n()) {
                        innerComposer.O(constructor);
                    } else {
                        innerComposer.F();
                    }
                    innerComposer.v();
                    i_2 composerA = a2_2.a(innerComposer);
                    a2_2.c(composerA, columnPolicy, nodeCompanion.d());
                    a2_2.c(composerA, density, nodeCompanion.b());
                    a2_2.c(composerA, layoutDirection, nodeCompanion.c());
                    a2_2.c(composerA, viewConfiguration, nodeCompanion.f());
                    innerComposer.h();
                    materialized.q(g1_2.a(g1_2.b(innerComposer)), innerComposer, 0);
                    // Holds the same value that is passed as a literal just below and again for
                    // the padded column, so changing one without the others breaks the match.
                    int contentGroupKey = 2058660585;
                    innerComposer.e(2058660585);
                    innerComposer.e(276693625);
                    m_2 columnScope = m_2.a;
                    // changed & 0xe keeps bits 1–3, for example changed 0x36 gives 6.
                    l_2.a(j2.e_2.c(resId, innerComposer, changedFlags & 0xe), "", t0.h0_2.n(companionInner, 0.0F, 1, null), null, e2.d_2.a.b(), 0.0F,
                            null, innerComposer, 25016, 104);
                    f_2 fillModifier2 = t0.h0_2.n(companionInner, 0.0F, 1, null);
                    r0_2 theme = r0_2.a;
                    f_2 bannerModifier = b_2.b(fillModifier2, theme.a(innerComposer, 8).j(), null, 2, null);
                    innerComposer.e(-1990474327);
                    z_2 boxPolicy = t0.e_2.i(alignment.m(), false, innerComposer, 0);
                    innerComposer.e(1376089394);
                    d_2 boxDensity = innerComposer.l(w0_2.e());
                    q_2 boxLayout = innerComposer.l(w0_2.j());
                    j2_2 boxViewConfig = innerComposer.l(w0_2.n());
                    kotlin.jvm.functions.Function0<g2.a_2> boxConstructor = nodeCompanion.a();
                    kotlin.jvm.functions.Function3<g1_2<g2.a_2>, i_2, Integer, Unit> boxMaterialized = u_2.b(bannerModifier);
                    if (!(innerComposer.w() instanceof e_2)) {
                        h_2.c();
                    }
                    innerComposer.s();
                    if (innerComposer.n()) {
                        innerComposer.O(boxConstructor);
                    } else {
                        innerComposer.F();
                    }
                    innerComposer.v();
                    i_2 composerB = a2_2.a(innerComposer);
                    a2_2.c(composerB, boxPolicy, nodeCompanion.d());
                    a2_2.c(composerB, boxDensity, nodeCompanion.b());
                    a2_2.c(composerB, boxLayout, nodeCompanion.c());
                    a2_2.c(composerB, boxViewConfig, nodeCompanion.f());
                    innerComposer.h();
                    boxMaterialized.q(g1_2.a(g1_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.e(contentGroupKey);
                    innerComposer.e(-1253629305);
                    t0.g_2 columnComposable = t0.g_2.a;
                    f_2 paddedModifier = t0.h0_2.n(companionInner, 0.0F, 1, null);
                    // The same 12 dp is used for the padding around the action row and for the gap
                    // above the info column.
                    float paddingDp = 12;
                    f_2 paddedColumnModifier = x_2.e(paddedModifier, y2.g_2.j(paddingDp));
                    innerComposer.e(-1113030915);
                    z_2 rowPolicy = k_2.a(arrangement.f(), alignment.i(), innerComposer, 0);
                    innerComposer.e(1376089394);
                    d_2 rowDensity = innerComposer.l(w0_2.e());
                    q_2 rowLayout = innerComposer.l(w0_2.j());
                    j2_2 rowViewConfig = innerComposer.l(w0_2.n());
                    kotlin.jvm.functions.Function0<g2.a_2> rowConstructor = nodeCompanion.a();
                    kotlin.jvm.functions.Function3<g1_2<g2.a_2>, i_2, Integer, Unit> rowMaterialized = u_2.b(paddedColumnModifier);
                    if (!(innerComposer.w() instanceof e_2)) {
                        h_2.c();
                    }
                    innerComposer.s();
                    if (innerComposer.n()) {
                        innerComposer.O(rowConstructor);
                    } else {
                        innerComposer.F();
                    }
                    innerComposer.v();
                    i_2 composerC = a2_2.a(innerComposer);
                    a2_2.c(composerC, rowPolicy, nodeCompanion.d());
                    a2_2.c(composerC, rowDensity, nodeCompanion.b());
                    a2_2.c(composerC, rowLayout, nodeCompanion.c());
                    a2_2.c(composerC, rowViewConfig, nodeCompanion.f());
                    innerComposer.h();
                    rowMaterialized.q(g1_2.a(g1_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.e(2058660585);
                    innerComposer.e(276693625);
                    c_2.e_2 spacing = arrangement.c();
                    innerComposer.e(-1989997165);
                    z_2 spacedPolicy = e0_2.b(spacing, alignment.j(), innerComposer, 6);
                    innerComposer.e(1376089394);
                    d_2 spacedDensity = innerComposer.l(w0_2.e());
                    q_2 spacedLayout = innerComposer.l(w0_2.j());
                    j2_2 spacedViewConfig = innerComposer.l(w0_2.n());
                    kotlin.jvm.functions.Function0<g2.a_2> spacedConstructor = nodeCompanion.a();
                    kotlin.jvm.functions.Function3<g1_2<g2.a_2>, i_2, Integer, Unit> spacedMaterialized = u_2.b(companionInner);
                    if (!(innerComposer.w() instanceof e_2)) {
                        h_2.c();
                    }
                    innerComposer.s();
                    if (innerComposer.n()) {
                        innerComposer.O(spacedConstructor);
                    } else {
                        innerComposer.F();
                    }
                    innerComposer.v();
                    i_2 composerD = a2_2.a(innerComposer);
                    a2_2.c(composerD, spacedPolicy, nodeCompanion.d());
                    a2_2.c(composerD, spacedDensity, nodeCompanion.b());
                    a2_2.c(composerD, spacedLayout, nodeCompanion.c());
                    a2_2.c(composerD, spacedViewConfig, nodeCompanion.f());
                    innerComposer.h();
                    spacedMaterialized.q(g1_2.a(g1_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.e(contentGroupKey);
                    innerComposer.e(-326682362);
                    f0_2 textAlign = g0_2.a;
                    a0_2 textStyle = theme.c(innerComposer, 8).m();
                    long textColor = theme.a(innerComposer, 8).n();
                    // (changed >> 3) & 0xe moves bits 4–6 down to bits 1–3, for example changed
                    // 0x30 gives 6.
                    z1_2.b(actionText, f0_2.a_2.a(textAlign, companionInner, 1.0f, false, 2, null), textColor, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, null, textStyle, innerComposer, (changedFlags >> 3) & 0xe, 0, 32760);
                    v1.b_2 icon = j2.e_2.c(R.drawable.action_icon, innerComposer, 0);
                    long iconTint = theme.a(innerComposer, 8).n();
                    // The icon is fixed at 16 dp and uses the same tint as the action text.
                    n0_2.a(icon, null, textAlign.b(t0.h0_2.r(companionInner, y2.g_2.j(16)), alignment.g()), iconTint, innerComposer, 56, 0);
                    // These five calls end the spaced row. After the bullets, each further run of
                    // five ends one more level: info column, padded column, tinted box, then outer
                    // column.
                    innerComposer.K();
                    innerComposer.K();
                    innerComposer.L();
                    innerComposer.K();
                    innerComposer.K();
                    // The string is the fixed name given to this column; anything that looks the
                    // column up by name depends on it.
                    f_2 infoColumnModifier = b2_2.a(x_2.i(companionInner, 0.0f, y2.g_2.j(paddingDp), 0.0f, 0.0f, 13, null), "infoBannerColumn");
                    innerComposer.e(-1113030915);
                    z_2 infoPolicy = k_2.a(arrangement.f(), alignment.i(), innerComposer, 0);
                    innerComposer.e(1376089394);
                    d_2 infoDensity = innerComposer.l(w0_2.e());
                    q_2 infoLayout = innerComposer.l(w0_2.j());
                    j2_2 infoViewConfig = innerComposer.l(w0_2.n());
                    kotlin.jvm.functions.Function0<g2.a_2> infoConstructor = nodeCompanion.a();
                    kotlin.jvm.functions.Function3<g1_2<g2.a_2>, i_2, Integer, Unit> infoMaterialized = u_2.b(infoColumnModifier);
                    if (!(innerComposer.w() instanceof e_2)) {
                        h_2.c();
                    }
                    innerComposer.s();
                    if (innerComposer.n()) {
                        innerComposer.O(infoConstructor);
                    } else {
                        innerComposer.F();
                    }
                    innerComposer.v();
                    i_2 composerE = a2_2.a(innerComposer);
                    a2_2.c(composerE, infoPolicy, nodeCompanion.d());
                    a2_2.c(composerE, infoDensity, nodeCompanion.b());
                    a2_2.c(composerE, infoLayout, nodeCompanion.c());
                    a2_2.c(composerE, infoViewConfig, nodeCompanion.f());
                    innerComposer.h();
                    infoMaterialized.q(g1_2.a(g1_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.e(contentGroupKey);
                    innerComposer.e(276693625);
                    // An empty list draws no bullets, but the info column and its top padding are
                    // still laid out.
                    for (String item : (Iterable<String>) additionalItems) {
                        BulletKt.Bullet(item, innerComposer, 0);
                    }
                    // Each run of K, K, L, K, K balances one layout opened above; the number and
                    // order of runs must match the nesting.
                    innerComposer.K();
                    innerComposer.K();
                    innerComposer.L();
                    innerComposer.K();
                    innerComposer.K();
                    innerComposer.K();
                    innerComposer.K();
                    innerComposer.L();
                    innerComposer.K();
                    innerComposer.K();
                    innerComposer.K();
                    innerComposer.K();
                    innerComposer.L();
                    innerComposer.K();
                    innerComposer.K();
                    innerComposer.K();
                    innerComposer.K();
                    innerComposer.L();
                    innerComposer.K();
                    innerComposer.K();
                }
            }
            BannerContent() {
                super(2);
            }
            @Override
            public Object invoke(Object obj, Object obj2) {
                drawContent((i_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        // The remembered handler is what the card's click wiring gets, so clicks always go through
        // the current onClick.
        y0.g_2.a(g_2.e(companion, false, null, null, (kotlin.jvm.functions.Function0) clickHandler, 7, null), null, 0L, 0L, null, 0.0f,
                (Function2) j1.c_2.b(startedComposer, -819895954, true, new BannerContent()), startedComposer, 1572864, 62);
        e1_2 scope = startedComposer.y();
        // When y() returns null, no recomposition callback is registered.
        if (scope != null) {
            // Runs this composable again when its scope is recomposed
            final class BannerRetry extends Lambda implements Function2 {
                BannerRetry() {
                    super(2);
                }
                public final void redraw(i_2 retryComposer, int flags) {
                    // Setting bit 0 leaves the bits read through the 0xe masks unchanged: 0x30
                    // becomes 0x31, and both masks still give the same values.
                    showInfoBanner(icon, action, additionalInfo, onClick, retryComposer, changed | 1);
                }
                @Override
                public Object invoke(Object obj, Object obj2) {
                    redraw((i_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new BannerRetry());
        }
    }
}
