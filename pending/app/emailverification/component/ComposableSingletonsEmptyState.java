/*
 * Holds two composable lambdas that are created once, in the static initializer, and shared by
 * every caller. The first draws the progress column of EmptyStateTitleComposable. The second draws
 * EmptyStateProgressComposable, which wraps that column in a Card.
 */
package app.emailverification.component;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

/**
 * emptyStateLambda2 reads emptyStateLambda1 through its getter each time it runs. Reassigning
 * lambda 1 therefore changes what lambda 2 shows.
 */
public final class ComposableSingletonsEmptyState {
  public static final ComposableSingletonsEmptyState INSTANCE = new ComposableSingletonsEmptyState();
  /**
   * Both fields are public and not final, so an assignment from anywhere replaces the lambda for
   * every later reader.
   */
  public static Function2<Composer, Integer, Unit> emptyStateLambda1;
  public static Function2<Composer, Integer, Unit> emptyStateLambda2;

  public final Function2<Composer, Integer, Unit> getEmptyStateLambda1() {
    return emptyStateLambda1;
  }

  public final Function2<Composer, Integer, Unit> getEmptyStateLambda2() {
    return emptyStateLambda2;
  }

  static {
    // The integer is the group key that Compose uses for the lambda's group, and false creates the
    // instance untracked.
    emptyStateLambda1 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-822618251, false, EmptyStateTitleComposable.INSTANCE);
    emptyStateLambda2 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-132493960, false, EmptyStateProgressComposable.INSTANCE);
  }
}
