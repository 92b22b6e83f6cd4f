/*
 * Provides an empty row-scoped composable singleton that TopBarComposables wraps as
 * topBarNavIconLambda, which is BranchTopBar's default row slot.
 */
package app.emailverification.component;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

final class TopBarNavIconComposable extends Lambda implements Function3 {
  public static final TopBarNavIconComposable INSTANCE = new TopBarNavIconComposable();

  public final void content(RowScope $this$null, Composer $composer, int $changed) {
    // The receiver row scope must be non-null even though nothing is drawn.
    Intrinsics.checkNotNullParameter($this$null, "$this$null");
    // Returns at once unless the composer may skip and the masked bits equal 16; on either path
    // nothing is emitted.
    if (($changed & 81) != 16 || !$composer.getSkipping()) {
      return;
    }
    $composer.skipToGroupEnd();
  }

  TopBarNavIconComposable() {
    super(3);
  }

  @Override
  public Object invoke(Object rowScope, Object composer, Object changed) {
    content((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }
}
