package app.emailverification.component;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import t0.f0_2;

import androidx.compose.runtime.Composer;

import app.ui.fab.m0_2;

final class BottomBarComposable extends Lambda implements Function3 {
  public static final BottomBarComposable INSTANCE = new BottomBarComposable();

  /**
   * This is the navigationIcon of the Continue bar: a button with a no-op click that shows
   * TopBarActionComposable.
   */
  public final void content(f0_2 $this$null, Composer $composer, int $changed) {
    Intrinsics.h($this$null, "$this$BranchTopAppBar");
    if (($changed & 81) == 16 && $composer.t()) {
      $composer.A();
    } else {
      // 24582 = 24576 + 6. 24576 is the same value BranchTopBar passes to m0_2.a alongside lambda
      // content.
      m0_2.a(BottomBarEmptyAction.INSTANCE, null, false, null, TopBarComposables.INSTANCE.getTopBarActionLambda(), $composer, 24582, 14);
    }
  }

  BottomBarComposable() {
    super(3);
  }

  @Override
  public Object q(Object p1, Object p2, Object p3) {
    content((f0_2) p1, (Composer) p2, ((Number) p3).intValue());
    return Unit.INSTANCE;
  }
}
