/*
 * Draws the progress content shown inside the empty-state card. It emits its own column layout
 * node and writes the measure policy, density, layout direction and view configuration onto it. It
 * then fills the node with a circular progress indicator followed by the progress message text.
 * Each replaceable group and the node are opened and closed in strict nesting, because the
 * composer tracks its position by that order and an unbalanced pair would put later content in the
 * wrong place.
 */
package app.emailverification.component;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.TextKt;

import com.melvavo.branch.branch_demo_android.R;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;

final class EmptyStateTitleComposable extends Lambda implements Function2 {
  public static final EmptyStateTitleComposable INSTANCE = new EmptyStateTitleComposable();

  /**
   * Builds a horizontally centred column padded by progressPadding that holds ProgressIndicatorKt.CircularProgressIndicator and then the
   * progressMessage text.
   */
  public final void content(Composer composer, int $changed) {
    // The body is skipped only when bit 0 and bits 1 and 3 read 2 and the composer allows
    // skipping. A caller that passes 1 in bit 0 always forces a draw.
    if (($changed & 11) != 2 || !composer.getSkipping()) {
      Alignment.Horizontal alignCenterHorizontally = Alignment.Companion.getCenterHorizontally();
      Modifier.Companion padding$default = Modifier.Companion;
      int progressPadding = R.dimen.progressPadding;
      // maxWidth holds only the all-side padding, which becomes the column node's modifier. No
      // width constraint is added here.
      Modifier maxWidth = PaddingKt.padding-3ABfNKs(padding$default, PrimitiveResources_androidKt.dimensionResource(progressPadding, composer, 0));
      // The four composer.e calls and composer.s are mirrored in reverse by the closing K, K, L,
      // K, K. Keep that mirror intact when adding or removing content.
      composer.startReplaceableGroup(-1113030915);
      // The column stacks children from the top and centres them horizontally. The value 48 places
      // 6 in the alignment argument's slot (bits 4–6).
      MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignCenterHorizontally, composer, 48);
      composer.startReplaceableGroup(1376089394);
      // These three locals are read here and written onto the node below, so a change in any of
      // them updates the node on recomposition.
      Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
      LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
      ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0<ComposeUiNode> factory$iv$iv2 = nodeCompanion.getConstructor();
      Function3 materializerOf2 = LayoutKt.materializerOf(maxWidth);
      if (!(composer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      composer.startReusableNode();
      // On the first composition a new node is built from the constructor factory. Later
      // compositions reuse the existing node.
      if (composer.getInserting()) {
        composer.createNode(factory$iv$iv2);
      } else {
        composer.useNode();
      }
      composer.disableReusing();
      Composer constructor2 = Updater.constructor-impl(composer);
      // Updater.set-impl writes a value to the node when the node is new or the value differs from
      // the one stored last time.
      Updater.set-impl(constructor2, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      Updater.set-impl(constructor2, density, nodeCompanion.getSetDensity());
      Updater.set-impl(constructor2, layoutDirection, nodeCompanion.getSetLayoutDirection());
      Updater.set-impl(constructor2, viewConfiguration, nodeCompanion.getSetViewConfiguration());
      composer.enableReusing();
      // The padded modifier is applied to the node only after the node's core settings are
      // written.
      materializerOf2.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer)), composer, 0);
      composer.startReplaceableGroup(2058660585);
      composer.startReplaceableGroup(276693625);
      ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
      // Default mask 7 leaves the indicator's first three arguments at their defaults.
      ProgressIndicatorKt.CircularProgressIndicator-aM-cp0Q(null, 0L, 0.0f, composer, 0, 7);
      // The text comes from R.string.progressMessage.
      String title = StringResources_androidKt.stringResource(R.string.progressMessage, composer, 0);
      TextStyle typoTitleLarge = MaterialTheme.INSTANCE.getTypography(composer, 8).getBody2();
      // Using the same $default convention, 13 = 1 + 4 + 8 marks the first, third and fourth
      // padding values as omitted. Only the top value, progressPadding, is given.
      Modifier padding$default2 = PaddingKt.padding-qDBjuR0$default(padding$default, 0.0f, PrimitiveResources_androidKt.dimensionResource(progressPadding, composer, 0), 0.0f, 0.0f, 13, null);
      // Default mask 32764 sets bits 2 through 14, so color through onTextLayout take their
      // defaults and the text colour comes from the theme. The text, the modifier and the style
      // (bit 15, clear) are used as given.
      TextKt.Text-fLXpl1I(title, padding$default2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, typoTitleLarge, composer, 0, 0, 32764);
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      // endNode closes the column opened by startReusableNode. The indicator and the text above
      // are its children.
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
    } else {
      composer.skipToGroupEnd();
    }
  }

  EmptyStateTitleComposable() {
    super(2);
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    content((Composer) p1, ((Number) p2).intValue());
    return Unit.INSTANCE;
  }
}
