package app.ribbon;

import a3.a0_2;
import a3.j_2;
import a3.l_2;
import a3.y_2;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.ScaleKt;

import resources.RibbonIcon;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.Pair;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.ui.unit.Dp;

/**
 * Ribbon draws five linked pieces: start image, text, end image, fold and overlay. The whole group
 * is scaled by -1 on the first axis when isInverted is true.
 */
public final class RibbonKt {
    /**
     * defaults bits: 1 text, 2 textColor, 4 backgroundColor, 8 isInverted, 16 modifier. Only
     * modifier gets a replacement value (f_2.r0_3). changed holds three bits per parameter,
     * starting at bit 1 (masks 14, 112, 896, 7168, 57344).
     */
    public static final void Ribbon(String text, int textColor, int backgroundColor, boolean isInverted, f_2 modifier, i_2 composer, int changed, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        i_2 composer2 = composer.q(304551480);
        int textDefault = defaults & 1;
        if (textDefault != 0) {
            // A defaulted parameter writes 6 into its slot. A compared one writes 4 when the
            // composer2 check returns true and 2 otherwise.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composer2.N(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int textColorDefault = defaults & 2;
        if (textColorDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer2.i(textColor) ? 32 : 16;
        }
        int backgroundColorDefault = defaults & 4;
        if (backgroundColorDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer2.i(backgroundColor) ? 256 : 128;
        }
        int isInvertedDefault = defaults & 8;
        if (isInvertedDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer2.c(isInverted) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 16;
        f_2 modifier2 = modifier;
        if (modifierDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer2.N(modifier) ? 16384 : 8192;
        }
        final int dirtyFinal = dirty;
        // Mask 46811 keeps bit 0 and the lowest and highest bit of each slot. The body is skipped
        // only if the result equals 9362 (just the lowest bit of each slot) and composer2.t() is
        // true. Example: all five defaulted gives 28086, and 28086 & 46811 = 9362. Any slot
        // holding 4 fails the test.
        if (((46811 & dirty) ^ 9362) != 0 || !composer2.t()) {
            if (modifierDefault != 0) {
                modifier2 = f_2.r0_3;
            }
            float scaleX = isInverted ? -1.0f : 1.0f;
            f_2 scale = o_2.a(modifier2, scaleX, 1.0f);
            composer2.e(-270267499);
            composer2.e(-3687241);
            // measurer, scope and invalid are each built only when their slot returns
            // companion.a(). Otherwise the stored object is used, so each keeps its identity
            // between calls.
            Object measurer = composer2.f();
            i_2.a_2 companion = i_2.a;
            if (measurer == companion.a()) {
                measurer = new y_2();
                composer2.G(measurer);
            }
            composer2.K();
            final y_2 measurer2 = (y_2) measurer;
            composer2.e(-3687241);
            Object scopeInstance = composer2.f();
            if (scopeInstance == companion.a()) {
                scopeInstance = new l_2();
                composer2.G(scopeInstance);
            }
            composer2.K();
            final l_2 scope = (l_2) scopeInstance;
            composer2.e(-3687241);
            Object invalid = composer2.f();
            if (invalid == companion.a()) {
                invalid = n1_2.g(Boolean.FALSE, null, 2, null);
                composer2.G(invalid);
            }
            composer2.K();
            // measurePolicy and reRunMeasure come from one j_2.f result built on the same scope,
            // invalid and measurer2 that the semantics block and content lambda use.
            t<z_2, kotlin.jvm.functions.Function0<Unit>> res = j_2.f(257, scope, (o0_2) invalid, measurer2, composer2, 4544);
            final z_2 measurePolicy = res.a();
            final kotlin.jvm.functions.Function0 reRunMeasure = res.b();
            f_2 semantics = k2.o_2.b(scale, false, new kotlin.jvm.functions.Function1() {
                public final void applySemantics(v_2 semantics2) {
                    Intrinsics.checkNotNullParameter(semantics2, "$this$semantics");
                    a0_2.a(semantics2, measurer2);
                }

                @Override
                public Object invoke(Object obj) {
                    applySemantics((v_2) obj);
                    return Unit.INSTANCE;
                }
            }, 1, null);
            u_2.a(semantics, (Function2) j1.c_2.b(composer2, -819893854, true, new Function2() {
                public final void invoke(i_2 composer, int changed) {
                    // Same skip test as the outer call, here with mask 11 and expected value 2.
                    if (((changed & 11) ^ 2) != 0 || !composer.t()) {
                        // Read before scope.c() and the child constraints. If scope.b() differs
                        // afterwards, reRunMeasure is invoked before returning.
                        int contentSignature = scope.b();
                        scope.c();
                        l_2 layoutScope = scope;
                        int scopeDirty = (0 >> 3) & 112 | 8;
                        if (((((scopeDirty & 14) == 0 ? scopeDirty | (composer.N(layoutScope) ? 4 : 2) : scopeDirty) & 91) ^ 18) != 0 || !composer.t()) {
                            // The pieces below are component1 start image, component2 text,
                            // component3 end image, component4 fold and component5 overlay.
                            // component1 and component2 are placed against each other, so their
                            // constraints must change together.
                            l_2.b_2 refs = layoutScope.f();
                            a3.f_2 component1 = refs.a();
                            a3.f_2 component2 = refs.b();
                            a3.f_2 component3 = refs.c();
                            a3.f_2 component4 = refs.d();
                            a3.f_2 component5 = refs.e();

                            // Start edge of the ribbon, as tall as the text
                            v1.b_2 startPainter = e_2.c(RibbonIcon.RIBBON_START, composer, 0);
                            e0_2.a_2 colorFilterCompanion = e0_2.b;
                            e0_2 startTint = e0_2.a_2.b(colorFilterCompanion, f0_2.b(backgroundColor), 0, 2, null);
                            d_2.a_2 contentScaleCompanion = d_2.a;
                            d_2 startScale = contentScaleCompanion.a();
                            f_2.a_2 modifierCompanion = f_2.r0_3;
                            // Each constraint lambda is rebuilt only when composer.N returns true
                            // for its reference or the slot holds i_2.a.a(). Otherwise the stored
                            // instance is passed to layoutScope.d.
                            composer.e(-3686930);
                            boolean startChanged = composer.N(component2);
                            Object startConstraints = composer.f();
                            if (startChanged || startConstraints == i_2.a.a()) {
                                // The start image is placed against component2, the text.
                                startConstraints = new RibbonStartConstraints(component2);
                                composer.G(startConstraints);
                            }
                            composer.K();
                            q0.l_2.a(startPainter, null, layoutScope.d(modifierCompanion, component1, (kotlin.jvm.functions.Function1) startConstraints), null, startScale, 0.0f, startTint, composer, 24632, 40);

                            // Text on the ribbon's background, mirrored back when the ribbon is inverted
                            long textColorLong = f0_2.b(textColor);
                            m2.a0_2 textStyle = r0_2.a.c(composer, 8).l();
                            q2.l_2 fontWeight = q2.l_2.b.b();
                            // The text gets the same ±1 factor as scaleX on top of the outer one.
                            // When inverted, -1 × -1 = 1. The background colour is attached before
                            // that factor, and g_2.j(2) after it.
                            f_2 textModifier = x_2.e(o_2.a(q0.b_2.b(modifierCompanion, f0_2.b(backgroundColor), null, 2, null), isInverted ? -1.0f : 1.0f, 1.0f),
                                    g_2.j(2));
                            composer.e(-3686930);
                            boolean textChanged = composer.N(component1);
                            Object textConstraints = composer.f();
                            if (textChanged || textConstraints == i_2.a.a()) {
                                // The text is placed with RibbonEndConstraints against component1,
                                // the start image.
                                textConstraints = new RibbonEndConstraints(component1);
                                composer.G(textConstraints);
                            }
                            composer.K();
                            f_2 constrainedTextModifier = layoutScope.d(textModifier, component2, (kotlin.jvm.functions.Function1) textConstraints);
                            // (dirtyFinal & 14) forwards the outer call's text slot bits, since
                            // text is passed straight through.
                            z1_2.b(text, constrainedTextModifier, textColorLong, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, composer,
                                    (dirtyFinal & 14) | 196608, 0, 32728);

                            // End edge of the ribbon, as tall as the text
                            v1.b_2 endPainter = e_2.c(RibbonIcon.RIBBON_END, composer, 0);
                            e0_2 endTint = e0_2.a_2.b(colorFilterCompanion, f0_2.b(backgroundColor), 0, 2, null);
                            d_2 endScale = contentScaleCompanion.a();
                            composer.e(-3686930);
                            boolean endChanged = composer.N(component2);
                            Object endConstraints = composer.f();
                            if (endChanged || endConstraints == i_2.a.a()) {
                                // The end image is placed with RibbonCenterConstraints against
                                // component2, the text, like the start image.
                                endConstraints = new RibbonCenterConstraints(component2);
                                composer.G(endConstraints);
                            }
                            composer.K();
                            q0.l_2.a(endPainter, null, layoutScope.d(modifierCompanion, component3, (kotlin.jvm.functions.Function1) endConstraints), null, endScale, 0.0f, endTint, composer, 24632, 40);

                            // Fold below the start edge
                            v1.b_2 foldPainter = e_2.c(RibbonIcon.RIBBON_FOLD, composer, 0);
                            long foldTint = f0_2.b(backgroundColor);
                            composer.e(-3686930);
                            boolean foldChanged = composer.N(component1);
                            Object foldConstraints = composer.f();
                            if (foldChanged || foldConstraints == i_2.a.a()) {
                                // The fold is keyed on component1, so it follows the start image
                                // rather than the text.
                                foldConstraints = new RibbonTopConstraints(component1);
                                composer.G(foldConstraints);
                            }
                            composer.K();
                            n0_2.a(foldPainter, null, layoutScope.d(modifierCompanion, component4, (kotlin.jvm.functions.Function1) foldConstraints), foldTint, composer, 56, 0);

                            // Overlay drawn over the whole fold
                            v1.b_2 overlayPainter = e_2.c(RibbonIcon.RIBBON_FOLD_OVERLAY, composer, 0);
                            composer.e(-3686930);
                            boolean overlayChanged = composer.N(component4);
                            Object overlayConstraints = composer.f();
                            if (overlayChanged || overlayConstraints == i_2.a.a()) {
                                // The overlay is keyed on component4, the fold.
                                overlayConstraints = new RibbonFillConstraints(component4);
                                composer.G(overlayConstraints);
                            }
                            composer.K();
                            n0_2.a(overlayPainter, null, layoutScope.d(modifierCompanion, component5, (kotlin.jvm.functions.Function1) overlayConstraints), 0L, composer, 56, 8);
                        } else {
                            composer.A();
                        }
                        if (scope.b() != contentSignature) {
                            reRunMeasure.invoke();
                            return;
                        }
                        return;
                    }
                    composer.A();
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((i_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }), measurePolicy, composer2, 48, 0);
            composer2.K();
        } else {
            composer2.A();
        }
        // The registered block re-calls Ribbon with the same arguments. changed | 1 sets bit 0,
        // which 46811 keeps and 9362 lacks, so the rerun never takes the skip branch.
        e1_2 endRestartGroup = composer2.y();
        if (endRestartGroup != null) {
            final f_2 restartModifier = modifier2;
            endRestartGroup.a(new Function2() {
                public final void invoke(i_2 composer, int changedFlags) {
                    RibbonKt.Ribbon(text, textColor, backgroundColor, isInverted, restartModifier, composer, changed | 1, defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((i_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
