/*
 * Holds a read-only lookup from network name keys to drawable resource ids. The map is built once
 * in the static initializer of a singleton, and several names may share one drawable.
 */
package app.telco;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

import app.icons.UiIconRegistry;
import com.melvavo.branch.branch_demo_android.R;

import kotlin.collections.MapsKt;

/** @noinspection ALL*/
public final class NetworkCodeMap {
    public static final NetworkCodeMap INSTANCE = new NetworkCodeMap();

    private static final Map<String, Integer> networkNames;

    private NetworkCodeMap() {
    }

    public final Map<String, Integer> getNetworkNames() {
        return networkNames;
    }

    static {
        Pair[] pairs = new Pair[8];
        pairs[0] = TuplesKt.to("mtn", R.drawable.mtn);
        pairs[1] = TuplesKt.to("airtel", R.drawable.airtel);
        pairs[2] = TuplesKt.to("glo", R.drawable.glo);
        pairs[3] = TuplesKt.to("9mobile", R.drawable.nineMobile);
        pairs[4] = TuplesKt.to("smile", R.drawable.smile);
        pairs[5] = TuplesKt.to("safaricom", R.drawable.safaricom);
        // telkom and orange are both mapped to this one drawable id.
        int telkomOrange = R.drawable.telkomOrange;
        pairs[6] = TuplesKt.to("telkom", telkomOrange);
        pairs[7] = TuplesKt.to("orange", telkomOrange);

        Map<String, Integer> content = MapsKt.mapOf(pairs);

        // Kotlin's plus lets the second map win on a shared key, so a registry icon replaces a
        // built-in entry with the same name.
        Map<String, Integer> merged = MapsKt.plus(content, UiIconRegistry.INSTANCE.getIcons());

        networkNames = merged;
    }
}
