/*
 * Converts between stored column values and model types: pipe-joined string lists, JSON text for
 * WalletBankDetails, and epoch-millisecond longs for Date. Each conversion has an inverse, with
 * null mapping to null or, for the bank details, to an empty string.
 */
package app.account;

import co.dorrevia.core.data.model.WalletBankDetails;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class Converters {
    /**
     * Splits on every "|" with no limit, so "a|b" gives [a, b] and an empty string gives one empty
     * element rather than an empty list.
     */
    public final List<String> parseStringList(String stringListString) {
        Iterable iterable = StringsKt.split(stringListString, new String[]{"|"}, false, 0);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add((String) it.next());
        }
        return arrayList;
    }

    public final WalletBankDetails parseWalletBankDetails(String string) {
        // An empty string, which walletBankDetailsToJson writes for null, decodes back to null;
        // any other text is parsed by a new Gson.
        return (string.length() == 0 ? 1 : 0) != 0 ? null : new Gson().fromJson(string, WalletBankDetails.class);
    }

    public final String walletBankDetailsToJson(WalletBankDetails walletBankDetails) {
        if (walletBankDetails == null) {
            return "";
        }
        String json = new Gson().toJson(walletBankDetails);
        return json;
    }

    /**
     * Reads the value as milliseconds since the epoch, the inverse of toTimestamp.
     */
    public final Date toDate(Long l) {
        if (l == null) {
            return null;
        }
        long longValue = l.longValue();
        return new Date(longValue);
    }

    public final String joinStringList(List<String> stringList) {
        // A limit of -1 means no truncation, so the "..." marker is never added; ["a", "b"]
        // becomes "a|b".
        return CollectionsKt.joinToString(stringList, "|", "", "", -1, "...", null);
    }

    public final Long toTimestamp(Date date) {
        if (date == null) {
            return null;
        }
        return Long.valueOf(date.getTime());
    }
}
