/*
 * Holds shared composable lambdas, each built once in the static initialiser from a stateless
 * singleton class, so every caller reuses the same instance. Each wrapper gets a fixed key and is
 * created with tracking turned off. BranchTopBar takes topBarNavIconLambda as its default row
 * slot, and BottomBarComposable takes topBarActionLambda as its button content.
 */
package app.emailverification.component;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

public final class TopBarComposables {
  public static final TopBarComposables INSTANCE = new TopBarComposables();
  /**
   * The fields are not final and the getters read them directly, so a getter returns whatever the
   * field holds at call time.
   */
  public static Function3<RowScope, Composer, Integer, Unit> topBarNavIconLambda;
  public static Function2<Composer, Integer, Unit> topBarActionLambda;
  public static Function3<RowScope, Composer, Integer, Unit> bottomBarLambda;
  public static Function2<Composer, Integer, Unit> continueButtonLambda;

  public final Function3<RowScope, Composer, Integer, Unit> getTopBarNavIconLambda() {
    return topBarNavIconLambda;
  }

  public final Function2<Composer, Integer, Unit> getTopBarActionLambda() {
    return topBarActionLambda;
  }

  public final Function3<RowScope, Composer, Integer, Unit> getBottomBarLambda() {
    return bottomBarLambda;
  }

  static {
    // Runs once, when the class is first initialised; the fixed keys give each wrapper a stable
    // identity for the composer.
    topBarNavIconLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1943081351, false, TopBarNavIconComposable.INSTANCE);
    topBarActionLambda = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(820509479, false, TopBarActionComposable.INSTANCE);
    bottomBarLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(831326019, false, BottomBarComposable.INSTANCE);
    continueButtonLambda = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(352926994, false, ContinueButtonComposable.INSTANCE);
  }
}
