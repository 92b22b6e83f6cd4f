/*
 * Draws a ribbon badge as a Compose composable: a constraint layout of five children (two images,
 * the bold text on a background, a tinted icon and an overlay icon), each placed through a
 * reference from one shared scope. Ribbon first folds its parameters into a dirty mask and skips
 * the whole body when nothing changed. Otherwise it remembers a measurer, a layout scope and an
 * invalidation flag across recompositions, builds a measure policy from them and hands the content
 * lambda to MultiMeasureLayout. After the children are emitted, a change in the scope's helpers
 * hash triggers a remeasure, and the restart group re-invokes Ribbon with the same arguments.
 */
package app.ribbon;

import androidx.constraintlayout.compose.ToolingUtilsKt;
import a3.j_2;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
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

import com.melvavo.branch.branch_demo_android.R;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.Pair;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Holds only the static Ribbon composable; there is no instance state.
 */
public final class RibbonKt {
    /**
     * defaults bits: 1 text, 2 textColor, 4 backgroundColor, 8 isInverted, 16 modifier. Only
     * modifier gets a replacement value (Modifier.Companion). changed holds three bits per parameter,
     * starting at bit 1 (masks 14, 112, 896, 7168, 57344).
     */
    public static final void Ribbon(String text, int textColor, int backgroundColor, boolean isInverted, Modifier modifier, Composer composer, int changed, int defaults) {
        // Starts from changed and adds three bits per parameter: 2 means unchanged, 4 changed and
        // 6 defaulted, shifted left by 0, 3, 6, 9 and 12 for the five parameters in order.
        int dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        // Opens a restart group so the runtime can re-run this call alone; it is closed by
        // endRestartGroup on both the executing and the skipping path.
        Composer composer2 = composer.startRestartGroup(304551480);
        int textDefault = defaults & 1;
        if (textDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // The composer is asked only when the caller left this parameter's bits at zero; a new
            // text yields 4, the same text 2.
            dirty = changed | (composer2.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int textColorDefault = defaults & 2;
        if (textColorDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer2.changed(textColor) ? 32 : 16;
        }
        int backgroundColorDefault = defaults & 4;
        if (backgroundColorDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer2.changed(backgroundColor) ? 256 : 128;
        }
        int isInvertedDefault = defaults & 8;
        if (isInvertedDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer2.changed(isInverted) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 16;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            // Modifier's group is shifted by 12: 24576 is 6 << 12, and 16384 and 8192 are 4 and 2
            // shifted the same way.
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer2.changed(modifier) ? 16384 : 8192;
        }
        // Copied into a final local so the content lambda can forward the text bits to Text.
        final int dirtyFinal = dirty;
        // Mask 46811 ignores the changed bit (value 4) of each group, and 9362 is 2 in every
        // group; so an unchanged or defaulted parameter matches, one reported as 4 leaves a 0
        // where 2 is expected and forces execution, and bit 0, set by the restart lambda, also
        // prevents skipping.
        if (((46811 & dirty) ^ 9362) != 0 || !composer2.getSkipping()) {
            if (modifierDefault != 0) {
                // On the skipping path modifier2 keeps the passed value; the restart lambda
                // forwards it together with defaults, so the default is applied again on the next
                // run.
                modifier2 = Modifier.Companion;
            }
            // A -1 X factor mirrors the whole ribbon horizontally while Y stays 1.
            float scaleX = isInverted ? -1.0f : 1.0f;
            Modifier scale = ScaleKt.scale(modifier2, scaleX, 1.0f);
            composer2.startReplaceableGroup(-270267499);
            // Each of the three remember blocks creates its object only while the slot is empty,
            // i.e. on first composition, and reuses it afterwards, so measurer, scope and flag
            // survive recompositions.
            composer2.startReplaceableGroup(-3687241);
            Object measurer = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (measurer == companion.getEmpty()) {
                measurer = new y_2();
                composer2.updateRememberedValue(measurer);
            }
            composer2.endReplaceableGroup();
            final y_2 measurer2 = (y_2) measurer;
            composer2.startReplaceableGroup(-3687241);
            Object scopeInstance = composer2.rememberedValue();
            if (scopeInstance == companion.getEmpty()) {
                scopeInstance = new ConstraintLayoutScope();
                composer2.updateRememberedValue(scopeInstance);
            }
            composer2.endReplaceableGroup();
            final ConstraintLayoutScope scope = (ConstraintLayoutScope) scopeInstance;
            composer2.startReplaceableGroup(-3687241);
            Object invalid = composer2.rememberedValue();
            if (invalid == companion.getEmpty()) {
                // The flag starts as false; the $default mask 2 leaves the state policy at its
                // default.
                invalid = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                composer2.updateRememberedValue(invalid);
            }
            composer2.endReplaceableGroup();
            // The returned pair supplies the MeasurePolicy given to MultiMeasureLayout and the
            // callback run after content when the helpers hash changes.
            Pair<MeasurePolicy, kotlin.jvm.functions.Function0<Unit>> res = j_2.f(257, scope, (MutableState) invalid, measurer2, composer2, 4544);
            final MeasurePolicy measurePolicy = res.getFirst();
            final kotlin.jvm.functions.Function0 reRunMeasure = res.getSecond();
            // Registers measurer2 as the design-info provider in this node's semantics; the chain
            // is the scale first, then this semantics modifier.
            Modifier semantics = SemanticsModifierKt.semantics(scale, false, new kotlin.jvm.functions.Function1() {
                public final void applySemantics(SemanticsPropertyReceiver semantics2) {
                    Intrinsics.checkNotNullParameter(semantics2, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider(semantics2, measurer2);
                }

                @Override
                public Object invoke(Object obj) {
                    applySemantics((SemanticsPropertyReceiver) obj);
                    return Unit.INSTANCE;
                }
            }, 1, null);
            // The content is wrapped with a fixed key and tracking enabled, so it can recompose on
            // its own inside the layout.
            LayoutKt.MultiMeasureLayout(semantics, (Function2) ComposableLambdaKt.composableLambda(composer2, -819893854, true, new Function2() {
                public final void invoke(Composer composer, int changed) {
                    // Bits 0, 1 and 3 of changed are masked; the content is skipped only when they
                    // read exactly 2 and the composer is skipping.
                    if (((changed & 11) ^ 2) != 0 || !composer.getSkipping()) {
                        // Captured before reset so it can be compared once all children have been
                        // emitted.
                        int contentSignature = scope.getHelpersHashCode();
                        scope.reset();
                        ConstraintLayoutScope layoutScope = scope;
                        // scopeDirty is 8, so (8 & 14) is nonzero and the composer isn't asked; 8
                        // & 91 is 8 and 8 ^ 18 is 26, so the condition holds and the references
                        // are built.
                        int scopeDirty = (0 >> 3) & 112 | 8;
                        if (((((scopeDirty & 14) == 0 ? scopeDirty | (composer.changed(layoutScope) ? 4 : 2) : scopeDirty) & 91) ^ 18) != 0 || !composer.getSkipping()) {
                            // One reference per child; each constraint object below receives
                            // another reference: component1's gets component2, component2's gets
                            // component1, component3's gets component2, component4's gets
                            // component1 and component5's gets component4.
                            ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                            ConstrainedLayoutReference component1 = refs.component1();
                            ConstrainedLayoutReference component2 = refs.component2();
                            ConstrainedLayoutReference component3 = refs.component3();
                            ConstrainedLayoutReference component4 = refs.component4();
                            ConstrainedLayoutReference component5 = refs.component5();

                            // Start edge of the ribbon, as tall as the text
                            Painter startPainter = PainterResources_androidKt.painterResource(R.drawable.ribbon_start, composer, 0);
                            ColorFilter.Companion colorFilterCompanion = ColorFilter.Companion;
                            // Tints the drawable with backgroundColor; mask 2 flags the second
                            // argument, the blend mode, as defaulted.
                            ColorFilter startTint = ColorFilter.Companion.tint-xETnrds$default(colorFilterCompanion, ColorKt.Color(backgroundColor), 0, 2, null);
                            ContentScale.Companion contentScaleCompanion = ContentScale.Companion;
                            ContentScale startScale = contentScaleCompanion.a();
                            Modifier.Companion modifierCompanion = Modifier.Companion;
                            // Each constraint lambda is rebuilt only when composer.N returns true
                            // for its reference or the slot holds Composer.Companion.getEmpty(). Otherwise the stored
                            // instance is passed to layoutScope.d.
                            composer.startReplaceableGroup(-3686930);
                            boolean startChanged = composer.changed(component2);
                            Object startConstraints = composer.rememberedValue();
                            if (startChanged || startConstraints == Composer.Companion.getEmpty()) {
                                startConstraints = new RibbonStartConstraints(component2);
                                composer.updateRememberedValue(startConstraints);
                            }
                            composer.endReplaceableGroup();
                            // No content description, so the image has no accessibility label;
                            // defaults 40 flags alignment (8) and alpha (32), so those take their
                            // default values.
                            ImageKt.Image(startPainter, null, layoutScope.constrainAs(modifierCompanion, component1, (kotlin.jvm.functions.Function1) startConstraints), null, startScale, 0.0f, startTint, composer, 24632, 40);

                            // Text on the ribbon's background, mirrored back when the ribbon is inverted
                            long textColorLong = ColorKt.Color(textColor);
                            // Starts from the theme's overline style; the bold weight passed
                            // separately overrides that style's weight.
                            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, 8).getOverline();
                            FontWeight fontWeight = FontWeight.Companion.getBold();
                            // The text gets the same ±1 factor as scaleX on top of the outer one.
                            // When inverted, -1 × -1 = 1. The background colour is attached before
                            // that factor, and Dp.constructor-impl(2) after it.
                            Modifier textModifier = PaddingKt.padding-3ABfNKs(ScaleKt.scale(BackgroundKt.background-bw27NRU$default(modifierCompanion, ColorKt.Color(backgroundColor), null, 2, null), isInverted ? -1.0f : 1.0f, 1.0f),
                                    Dp.constructor-impl(2));
                            composer.startReplaceableGroup(-3686930);
                            // Keyed on component1 because that is the reference the text's
                            // constraint object receives.
                            boolean textChanged = composer.changed(component1);
                            Object textConstraints = composer.rememberedValue();
                            if (textChanged || textConstraints == Composer.Companion.getEmpty()) {
                                textConstraints = new RibbonEndConstraints(component1);
                                composer.updateRememberedValue(textConstraints);
                            }
                            composer.endReplaceableGroup();
                            Modifier constrainedTextModifier = layoutScope.constrainAs(textModifier, component2, (kotlin.jvm.functions.Function1) textConstraints);
                            // dirtyFinal & 14 passes text's change bits through unshifted, since
                            // text is the first parameter of both calls, letting Text skip when
                            // only other parameters changed.
                            TextKt.Text-fLXpl1I(text, constrainedTextModifier, textColorLong, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, composer,
                                    (dirtyFinal & 14) | 196608, 0, 32728);

                            // End edge of the ribbon, as tall as the text
                            Painter endPainter = PainterResources_androidKt.painterResource(R.drawable.ribbon_end, composer, 0);
                            ColorFilter endTint = ColorFilter.Companion.tint-xETnrds$default(colorFilterCompanion, ColorKt.Color(backgroundColor), 0, 2, null);
                            ContentScale endScale = contentScaleCompanion.a();
                            composer.startReplaceableGroup(-3686930);
                            // The end image's constraints also take component2, the text's
                            // reference, like the start image's.
                            boolean endChanged = composer.changed(component2);
                            Object endConstraints = composer.rememberedValue();
                            if (endChanged || endConstraints == Composer.Companion.getEmpty()) {
                                endConstraints = new RibbonCenterConstraints(component2);
                                composer.updateRememberedValue(endConstraints);
                            }
                            composer.endReplaceableGroup();
                            ImageKt.Image(endPainter, null, layoutScope.constrainAs(modifierCompanion, component3, (kotlin.jvm.functions.Function1) endConstraints), null, endScale, 0.0f, endTint, composer, 24632, 40);

                            // Fold below the start edge
                            Painter foldPainter = PainterResources_androidKt.painterResource(R.drawable.ribbon_fold, composer, 0);
                            // Icon takes the tint as a packed colour long rather than a
                            // ColorFilter.
                            long foldTint = ColorKt.Color(backgroundColor);
                            composer.startReplaceableGroup(-3686930);
                            boolean foldChanged = composer.changed(component1);
                            Object foldConstraints = composer.rememberedValue();
                            if (foldChanged || foldConstraints == Composer.Companion.getEmpty()) {
                                foldConstraints = new RibbonTopConstraints(component1);
                                composer.updateRememberedValue(foldConstraints);
                            }
                            composer.endReplaceableGroup();
                            IconKt.Icon-ww6aTOc(foldPainter, null, layoutScope.constrainAs(modifierCompanion, component4, (kotlin.jvm.functions.Function1) foldConstraints), foldTint, composer, 56, 0);

                            // Overlay drawn over the whole fold
                            Painter overlayPainter = PainterResources_androidKt.painterResource(R.drawable.ribbon_fold_overlay, composer, 0);
                            composer.startReplaceableGroup(-3686930);
                            boolean overlayChanged = composer.changed(component4);
                            Object overlayConstraints = composer.rememberedValue();
                            if (overlayChanged || overlayConstraints == Composer.Companion.getEmpty()) {
                                overlayConstraints = new RibbonFillConstraints(component4);
                                composer.updateRememberedValue(overlayConstraints);
                            }
                            composer.endReplaceableGroup();
                            // Defaults 8 flags the fourth argument, the tint, so the overlay keeps
                            // Icon's default tint instead of backgroundColor like the fold; it is
                            // constrained against the fold's component4.
                            IconKt.Icon-ww6aTOc(overlayPainter, null, layoutScope.constrainAs(modifierCompanion, component5, (kotlin.jvm.functions.Function1) overlayConstraints), 0L, composer, 56, 8);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        // A helper added or removed during this pass changes the hash, so the
                        // measurer is asked to measure again.
                        if (scope.getHelpersHashCode() != contentSignature) {
                            reRunMeasure.invoke();
                            return;
                        }
                        return;
                    }
                    composer.skipToGroupEnd();
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }), measurePolicy, composer2, 48, 0);
            composer2.endReplaceableGroup();
        } else {
            composer2.skipToGroupEnd();
        }
        // Returns null when nothing in this call can trigger a recomposition, and then no restart
        // lambda is registered.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restartModifier = modifier2;
            endRestartGroup.updateScope(new Function2() {
                public final void invoke(Composer composer, int changedFlags) {
                    // changed | 1 sets bit 0, which is inside mask 46811, so a restarted call
                    // never skips its body.
                    RibbonKt.Ribbon(text, textColor, backgroundColor, isInverted, restartModifier, composer, changed | 1, defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
