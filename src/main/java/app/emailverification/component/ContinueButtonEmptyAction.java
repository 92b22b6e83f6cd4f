/*
 * Supplies a shared no-argument action whose invoke does nothing and returns Unit, so a button can
 * be given a click handler that has no effect.
 */
package app.emailverification.component;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ContinueButtonEmptyAction extends Lambda implements kotlin.jvm.functions.Function0 {
  public static final ContinueButtonEmptyAction INSTANCE = new ContinueButtonEmptyAction();

  public final void invokeAction() {
  }

  ContinueButtonEmptyAction() {
    super(0);
  }

  @Override
  public Object invoke() {
    invokeAction();
    return Unit.INSTANCE;
  }
}
