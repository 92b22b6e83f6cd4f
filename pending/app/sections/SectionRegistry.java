package app.sections;

import java.util.Map;

import collections.EmptyMapKt;

import commonres.AppDrawables;

import lang.Tuples;

public final class SectionRegistry {

    /**
     * Single shared instance; the private constructor prevents others.
     */
    public static final SectionRegistry INSTANCE = new SectionRegistry();
    public static final int FLAGS = 8;

    /**
     * Maps a section key to its drawable resource id; an unknown key yields null from get.
     */
    private static final Map<String, Integer> sections = EmptyMapKt.mapOf(
            Tuples.to("wallet", AppDrawables.walletIcon),
            Tuples.to("invite", AppDrawables.inviteIcon),
            Tuples.to("pay_bills", AppDrawables.payBillsIcon),
            Tuples.to("lending", AppDrawables.lendingIcon),
            Tuples.to("investments", AppDrawables.investmentsIcon)
    );

    private SectionRegistry() {}

    public final Map<String, Integer> getSections() {
        return sections;
    }
}
