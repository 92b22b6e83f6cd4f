/*
 * Wraps the click callback passed to BranchTopBar: invoke runs it, discards its result and returns
 * Unit. BranchTopBar remembers one wrapper for as long as the callback stays the same.
 */
package app.emailverification.component;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NavigationClickAction extends Lambda implements Function0 {
  final Function0<Object> action;

  NavigationClickAction(Function0<? extends Object> action) {
    super(0);
    this.action = (Function0<Object>) action;
  }

  public final void invokeAction() {
    this.action.invoke();
  }

  @Override
  public Object invoke() {
    invokeAction();
    return Unit.INSTANCE;
  }
}
