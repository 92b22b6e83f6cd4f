package account2;

import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.data.remote.response.VersionResponse;

import st.h0_2;
import vt.d_2;

/**
 * Every method returns Object; the typed result travels through the continuation parameter.
 */
public interface UserAccountRepository {
    Object getUserAccount(d_2<? super UserAccountDetails> continuation);

    Object getAccessToken(d_2<? super String> continuation);

    Object getRefreshToken(d_2<? super String> continuation);

    Object saveUserAccount(UserAccountDetails details, d_2<? super h0_2> continuation);

    Object getDeviceId(d_2<? super String> continuation);

    Object isLoggedIn(d_2<? super Boolean> continuation);

    Object saveVersion(VersionResponse versionResponse, d_2<? super h0_2> continuation);
}
