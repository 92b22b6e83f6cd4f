package app.emailverification.component;

import du.t;

import st.h0_2;

// Dismiss action that does nothing.
final class EmptyDismissAction extends t implements cu.a_2 {
    /**
     * Single shared instance, used as the dialog's dismiss action, which does nothing.
     */
    public static final EmptyDismissAction INSTANCE = new EmptyDismissAction();

    EmptyDismissAction() {
        super(0);
    }

    public final void execute() {
    }

    @Override
    public Object invoke() {
        execute();
        return h0_2.a;
    }
}
