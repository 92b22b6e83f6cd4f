/*
 * Wraps a Material Card around the content lambda from
 * ComposableSingletonsEmptyState.getEmptyStateLambda1, as a stateless singleton whose invoke
 * adapts the untyped two-argument call.
 */
package app.emailverification.component;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.material.CardKt;

final class EmptyStateProgressComposable extends Lambda implements Function2 {
  public static final EmptyStateProgressComposable INSTANCE = new EmptyStateProgressComposable();

  public final void content(Composer composer, int $changed) {
    // Draws the card unless the composer may skip and the masked bits equal 2; the default mask 63
    // leaves the first six Card parameters at their defaults.
    if (($changed & 11) != 2 || !composer.getSkipping()) {
      CardKt.Card-F-jzlyU(null, null, 0L, 0L, null, 0.0f, ComposableSingletonsEmptyState.INSTANCE.getEmptyStateLambda1(), composer, 1572864, 63);
    } else {
      composer.skipToGroupEnd();
    }
  }

  EmptyStateProgressComposable() {
    super(2);
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    content((Composer) p1, ((Number) p2).intValue());
    return Unit.INSTANCE;
  }
}
