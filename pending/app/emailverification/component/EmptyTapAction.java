package app.emailverification.component;

import du.t;

import st.h0_2;

// Default tap action that does nothing.
final class EmptyTapAction extends t implements cu.a_2 {
    /**
     * Single shared instance that showTitleRow substitutes when bit 2 of defaultMask is set.
     */
    public static final EmptyTapAction INSTANCE = new EmptyTapAction();

    EmptyTapAction() {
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
