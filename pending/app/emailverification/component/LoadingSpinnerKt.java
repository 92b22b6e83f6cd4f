/*
 * Shows an indeterminate circular progress indicator centred in a box that fills the available
 * space inside 16 dp of padding. LoadingSpinner opens a restart group and builds the box node
 * directly. It writes the measure policy and composition locals onto the node, emits the indicator
 * as its only child, and closes the groups in reverse order. When the composer returns a restart
 * scope, a lambda that calls LoadingSpinner again is registered, so the spinner can recompose on
 * its own.
 */
package app.emailverification.component;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.material.ProgressIndicatorKt;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

public final class LoadingSpinnerKt {
  /**
   * There are no parameters, so only bit 0 of $changed is used. Drawing is skipped only when
   * $changed is 0 and composer.t() holds.
   */
  public static final void LoadingSpinner(Composer $composer, int $changed) {
    Composer composer = $composer.startRestartGroup(801077840);
    // With no arguments, nothing can change between calls, so a zero $changed and a skipping
    // composer are enough to reuse the earlier output.
    if (!($changed == 0 && composer.getSkipping())) {
      // The box is padded by Dp.constructor-impl(16) on every side, and ProgressIndicatorKt.CircularProgressIndicator is placed inside it with
      // alignment Alignment.Companion.c().
      Modifier modifier = SizeKt.fillMaxSize$default(PaddingKt.padding-3ABfNKs(Modifier.Companion, Dp.constructor-impl(16)), 0.0f, 1, null);
      Alignment contentAlignment = Alignment.Companion.getCenter();
      // The three composer.e calls and composer.s are mirrored in reverse by the closing K, K, L,
      // K, K. Edits must keep them paired.
      composer.startReplaceableGroup(-1990474327);
      // rememberBoxMeasurePolicy caches the policy for this alignment. Here false turns off
      // min-constraint propagation, and 6 marks the alignment argument as static.
      MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer, 6);
      composer.startReplaceableGroup(1376089394);
      // Density, layout direction and view configuration are read from the current composition
      // locals and written onto the box node below.
      Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
      LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
      ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0<ComposeUiNode> factory$iv$iv = nodeCompanion.getConstructor();
      Function3 materializerOf = LayoutKt.materializerOf(modifier);
      if (!(composer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      composer.startReusableNode();
      // A new box node is created only while inserting. During recomposition the existing node is
      // reused.
      if (composer.getInserting()) {
        composer.createNode(factory$iv$iv);
      } else {
        composer.useNode();
      }
      composer.disableReusing();
      Composer constructor = Updater.constructor-impl(composer);
      // Each set-impl writes its value only when the node is new or the value differs from the one
      // stored before.
      Updater.set-impl(constructor, maybeCachedBoxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      Updater.set-impl(constructor, density, nodeCompanion.getSetDensity());
      Updater.set-impl(constructor, layoutDirection, nodeCompanion.getSetLayoutDirection());
      Updater.set-impl(constructor, viewConfiguration, nodeCompanion.getSetViewConfiguration());
      composer.enableReusing();
      // The padding and fill-size modifier is applied to the node after its core settings are
      // written.
      materializerOf.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer)), composer, 0);
      composer.startReplaceableGroup(2058660585);
      composer.startReplaceableGroup(-1253629305);
      BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
      // Default mask 7 leaves the modifier, colour and stroke width at their defaults, so the
      // box's centre alignment alone positions the indicator.
      ProgressIndicatorKt.CircularProgressIndicator-aM-cp0Q(null, 0L, 0.0f, composer, 0, 7);
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      // endNode closes the box node, with the indicator as its single child. The two replaceable
      // groups opened before the node are closed after it.
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
    } else {
      composer.skipToGroupEnd();
    }
    // endRestartGroup returns null when nothing inside the group can invalidate it. In that case
    // no restart lambda is registered.
    ScopeUpdateScope y = composer.endRestartGroup();
    if (y != null) {
      // Re-runs this composable when its scope is invalidated.
      final class RestartLoadingSpinner extends Lambda implements Function2 {
        RestartLoadingSpinner() {
          super(2);
        }

        public final void content(Composer composer3, int $changed3) {
          // OR-ing 1 makes $changed nonzero, so the re-run never takes the skip branch.
          LoadingSpinner(composer3, $changed | 1);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
          content((Composer) p1, ((Number) p2).intValue());
          return Unit.INSTANCE;
        }
      }
      // Compose invokes the registered lambda to recompose only this function when its scope is
      // invalidated.
      y.updateScope(new RestartLoadingSpinner());
    }
  }
}
