/*
 * A stateless singleton no-op callback for wherever a no-argument function is required. Its invoke
 * only runs the empty execute and returns Unit.
 */
package app.emailverification.component;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Default tap action that does nothing.
final class EmptyTapAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyTapAction INSTANCE = new EmptyTapAction();

    EmptyTapAction() {
        super(0);
    }

    public final void execute() {
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
