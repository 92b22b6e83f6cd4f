package app.emailverification.component;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import t0.f0_2;

import androidx.compose.runtime.Composer;

/**
 * These lambdas are built once when the class loads, so every caller shares the same instances.
 * continueButtonLambda has no getter and is read only through its field.
 */
public final class TopBarComposables {
  public static final TopBarComposables INSTANCE = new TopBarComposables();
  /**
   * These fields are public and not final, so reassigning one changes what the getters return for
   * every caller.
   */
  public static Function3<f0_2, Composer, Integer, Unit> topBarNavIconLambda;
  public static Function2<Composer, Integer, Unit> topBarActionLambda;
  public static Function3<f0_2, Composer, Integer, Unit> bottomBarLambda;
  public static Function2<Composer, Integer, Unit> continueButtonLambda;

  public final Function3<f0_2, Composer, Integer, Unit> getTopBarNavIconLambda() {
    return topBarNavIconLambda;
  }

  public final Function2<Composer, Integer, Unit> getTopBarActionLambda() {
    return topBarActionLambda;
  }

  public final Function3<f0_2, Composer, Integer, Unit> getBottomBarLambda() {
    return bottomBarLambda;
  }

  static {
    // An omitted navigationIcon in BranchTopBar resolves to this one instance on every
    // composition.
    topBarNavIconLambda = (Function3<f0_2, Composer, Integer, Unit>) (Function3) j1.c_2.c(-1943081351, false, TopBarNavIconComposable.INSTANCE);
    topBarActionLambda = (Function2<Composer, Integer, Unit>) (Function2) j1.c_2.c(820509479, false, TopBarActionComposable.INSTANCE);
    bottomBarLambda = (Function3<f0_2, Composer, Integer, Unit>) (Function3) j1.c_2.c(831326019, false, BottomBarComposable.INSTANCE);
    continueButtonLambda = (Function2<Composer, Integer, Unit>) (Function2) j1.c_2.c(352926994, false, ContinueButtonComposable.INSTANCE);
  }
}
