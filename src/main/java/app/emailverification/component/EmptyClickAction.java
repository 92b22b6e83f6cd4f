/*
 * A stateless singleton no-op callback. TitledButtonKt substitutes INSTANCE when onClick is
 * defaulted, and invoke runs the empty execute and returns Unit.
 */
package app.emailverification.component;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Default click action that does nothing.
final class EmptyClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyClickAction INSTANCE = new EmptyClickAction();

    EmptyClickAction() {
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
