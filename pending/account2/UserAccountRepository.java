package account2;

import co.dorrevia.core.data.model.UserAccountDetails;
import com.melvavo.branch.branch_demo_android.api.response.VersionResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every method returns Object; the typed result travels through the continuation parameter.
 */
public interface UserAccountRepository {
    Object getUserAccount(Continuation<? super UserAccountDetails> continuation);

    Object getAccessToken(Continuation<? super String> continuation);

    Object getRefreshToken(Continuation<? super String> continuation);

    Object saveUserAccount(UserAccountDetails details, Continuation<? super Unit> continuation);

    Object getDeviceId(Continuation<? super String> continuation);

    Object isLoggedIn(Continuation<? super Boolean> continuation);

    Object saveVersion(VersionResponse versionResponse, Continuation<? super Unit> continuation);
}
