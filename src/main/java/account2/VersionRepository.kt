package account2

import com.melvavo.branch.branch_demo_android.api.response.VersionResponse
import resource.Result

/**
 * The version arrives wrapped in Result through the continuation, not the return value.
 */
interface VersionRepository {
    suspend fun updateVersionNumber(): Result<VersionResponse>
}
