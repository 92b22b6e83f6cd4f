package app.sections;

import java.util.Map;

import collections.EmptyMapKt;

import com.melvavo.branch.branch_demo_android.R;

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
            Tuples.to("wallet", R.drawable.wallet_icon),
            Tuples.to("invite", R.drawable.invite_icon),
            Tuples.to("pay_bills", R.drawable.pay_bills_icon),
            Tuples.to("lending", R.drawable.lending_icon),
            Tuples.to("investments", R.drawable.investments_icon)
    );

    private SectionRegistry() {}

    public final Map<String, Integer> getSections() {
        return sections;
    }
}
