/*
 * Supplies a shared no-argument click action that does nothing and returns Unit;
 * BottomBarComposable passes INSTANCE as its IconButton's onClick.
 */
package app.emailverification.component;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class BottomBarEmptyAction extends Lambda implements kotlin.jvm.functions.Function0 {
  public static final BottomBarEmptyAction INSTANCE = new BottomBarEmptyAction();

  public final void invokeAction() {
  }

  BottomBarEmptyAction() {
    super(0);
  }

  @Override
  public Object invoke() {
    invokeAction();
    return Unit.INSTANCE;
  }
}
