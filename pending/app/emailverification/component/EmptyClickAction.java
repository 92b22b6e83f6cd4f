package app.emailverification.component;

import du.t;

import st.h0_2;

// Default click action that does nothing.
final class EmptyClickAction extends t implements cu.a_2 {
    /**
     * Single shared instance that showTitledButton substitutes when bit 2 of defaultMask is set.
     */
    public static final EmptyClickAction INSTANCE = new EmptyClickAction();

    EmptyClickAction() {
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
