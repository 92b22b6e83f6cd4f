package app.telco;

import java.util.Map;

import st.t;
import st.z_2;

import app.icons.UiIconRegistry;
import app.operators.OperatorIcons;

import tt.n0_2;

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
        // Keys are lowercase network names and values are icon resource ids.
        t[] pairs = new t[8];
        pairs[0] = z_2.a("mtn", OperatorIcons.mtn);
        pairs[1] = z_2.a("airtel", OperatorIcons.airtel);
        pairs[2] = z_2.a("glo", OperatorIcons.glo);
        pairs[3] = z_2.a("9mobile", OperatorIcons.nineMobile);
        pairs[4] = z_2.a("smile", OperatorIcons.smile);
        pairs[5] = z_2.a("safaricom", OperatorIcons.safaricom);
        // Read once so that "telkom" and "orange" map to the same icon id.
        int telkomOrange = OperatorIcons.telkomOrange;
        pairs[6] = z_2.a("telkom", telkomOrange);
        pairs[7] = z_2.a("orange", telkomOrange);

        Map<String, Integer> content = n0_2.h(pairs);

        Map<String, Integer> merged = n0_2.k(content, UiIconRegistry.INSTANCE.getIcons());

        networkNames = merged;
    }
}
