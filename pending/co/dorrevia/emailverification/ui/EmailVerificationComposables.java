package co.dorrevia.emailverification.ui;

import c1.i_2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class EmailVerificationComposables {
    public static final EmailVerificationComposables INSTANCE = new EmailVerificationComposables();
    /**
     * Built once at class load and shared by every caller of getContent().
     */
    public static Function2<i_2, Integer, Unit> contentLambda = (Function2<i_2, Integer, Unit>) (Function2) j1.c_2.c(-283781121, false, EmailVerificationContent.INSTANCE);

    public final Function2<i_2, Integer, Unit> getContent() {
        return contentLambda;
    }
}
