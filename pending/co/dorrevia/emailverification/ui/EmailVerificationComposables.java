package co.dorrevia.emailverification.ui;

import c1.i_2;

import cu.p_2;

import st.h0_2;

public final class EmailVerificationComposables {
    public static final EmailVerificationComposables INSTANCE = new EmailVerificationComposables();
    /**
     * Built once at class load and shared by every caller of getContent().
     */
    public static p_2<i_2, Integer, h0_2> contentLambda = (p_2<i_2, Integer, h0_2>) (p_2) j1.c_2.c(-283781121, false, EmailVerificationContent.INSTANCE);

    public final p_2<i_2, Integer, h0_2> getContent() {
        return contentLambda;
    }
}
