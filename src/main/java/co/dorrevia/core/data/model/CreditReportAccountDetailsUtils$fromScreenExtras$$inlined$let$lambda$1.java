/*
 * Declares an empty final subclass of Gson's TypeToken with no members.
 */
package co.dorrevia.core.data.model;

import com.google.gson.reflect.TypeToken;

public final class CreditReportAccountDetailsUtils$fromScreenExtras$$inlined$let$lambda$1 extends TypeToken {
}
