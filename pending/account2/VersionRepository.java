package account2;

import co.dorrevia.core.data.remote.response.VersionResponse;
import resource.Result;
import vt.d_2;

/**
 * The version arrives wrapped in Result through the continuation, not the return value.
 */
public interface VersionRepository {
    Object fetchVersion(d_2<? super Result<? extends VersionResponse>> continuation);
}
