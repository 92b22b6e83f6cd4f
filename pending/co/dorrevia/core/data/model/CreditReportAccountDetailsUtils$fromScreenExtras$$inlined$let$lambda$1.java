package co.dorrevia.core.data.model;

import i.f.d.z.a;

/**
 * Named for fromScreenExtras; declares nothing beyond what a provides.
 */
public final class CreditReportAccountDetailsUtils$fromScreenExtras$$inlined$let$lambda$1 extends a {
}
