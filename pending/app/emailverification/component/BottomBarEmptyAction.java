package app.emailverification.component;

import du.Lambda;

import st.Unit;

/**
 * A no-op click handler. The single static instance keeps the callback identity the same on every
 * composition.
 */
final class BottomBarEmptyAction extends Lambda implements cu.Function0 {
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
