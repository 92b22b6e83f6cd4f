package account2;

import com.melvavo.branch.branch_demo_android.api.response.VersionResponse;
import resource.Result;
import kotlin.coroutines.Continuation;

/**
 * The version arrives wrapped in Result through the continuation, not the return value.
 */
public interface VersionRepository {
    Object fetchVersion(Continuation<? super Result<? extends VersionResponse>> continuation);
}
