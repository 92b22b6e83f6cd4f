/*
 * Draws the default Material ArrowBack icon as a stateless singleton. TopBarComposables wraps
 * INSTANCE as topBarActionLambda, and BottomBarComposable uses that lambda as its IconButton
 * content.
 */
package app.emailverification.component;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;

import androidx.compose.material.IconKt;

final class TopBarActionComposable extends Lambda implements Function2 {
  public static final TopBarActionComposable INSTANCE = new TopBarActionComposable();

  public final void content(Composer composer, int $changed) {
    if (($changed & 11) != 2 || !composer.getSkipping()) {
      // No content description is given, and the default mask 12 leaves the modifier and tint at
      // their defaults.
      IconKt.Icon-ww6aTOc(ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
    } else {
      composer.skipToGroupEnd();
    }
  }

  TopBarActionComposable() {
    super(2);
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    content((Composer) p1, ((Number) p2).intValue());
    return Unit.INSTANCE;
  }
}
