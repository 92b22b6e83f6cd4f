/*
 * A stateless singleton no-op callback that DialogHostKt passes as the Dialog's dismiss request,
 * so a dismiss attempt changes nothing; invoke returns Unit.
 */
package app.emailverification.component;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Dismiss action that does nothing.
final class EmptyDismissAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyDismissAction INSTANCE = new EmptyDismissAction();

    EmptyDismissAction() {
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
