/*
 * Provides a stateless row-scoped composable singleton that draws one IconButton whose click does
 * nothing and whose content is the shared topBarActionLambda from TopBarComposables.
 * TopBarComposables wraps INSTANCE as bottomBarLambda, and invoke unboxes the three untyped
 * arguments into content.
 */
package app.emailverification.component;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

import androidx.compose.material.IconButtonKt;

final class BottomBarComposable extends Lambda implements Function3 {
  public static final BottomBarComposable INSTANCE = new BottomBarComposable();

  public final void content(RowScope $this$null, Composer $composer, int $changed) {
    Intrinsics.checkNotNullParameter($this$null, "$this$BranchTopAppBar");
    // Skips only when the composer allows skipping and the masked change bits equal 16; any other
    // pattern re-emits the button.
    if (($changed & 81) == 16 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      IconButtonKt.IconButton(BottomBarEmptyAction.INSTANCE, null, false, null, TopBarComposables.INSTANCE.getTopBarActionLambda(), $composer, 24582, 14);
    }
  }

  BottomBarComposable() {
    super(3);
  }

  @Override
  public Object invoke(Object p1, Object p2, Object p3) {
    content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
    return Unit.INSTANCE;
  }
}
