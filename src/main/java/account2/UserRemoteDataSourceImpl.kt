/*
 * Sends the installed app's version name to the backend through BranchApi on the I/O dispatcher
 * and returns the outcome as a Result. handleNetworkCall produces the Result for the network call,
 * while a failed package lookup is reported silently and turned into a Failure.
 */
package account2

import android.content.Context
import android.content.pm.PackageManager
import co.dorrevia.core.data.remote.BranchApi
import com.melvavo.branch.branch_demo_android.api.response.VersionResponse
import co.dorrevia.core.util.ErrorReporter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.api.handleNetworkCall
import resource.Result

class UserRemoteDataSourceImpl(
    private val branchApi: BranchApi,
    private val applicationContext: Context,
    private val ioDispatcher: CoroutineDispatcher
): VersionRepository {

    override suspend fun updateVersionNumber(): Result<VersionResponse> {
        return withContext(ioDispatcher) {
            try {
                // Flag 0 requests no extra package details, since only versionName is read.
                val pInfo = applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0)
                val appVersion = pInfo.versionName
                val reqBody: HashMap<String, Any> = HashMap<String, Any>(1).apply {
                    // The request body carries this single field, which is why the map is sized
                    // for one entry.
                    this["app_version_number"] = appVersion
                }
                handleNetworkCall {
                    branchApi.updateVersion(reqBody)
                }
            }catch (e: PackageManager.NameNotFoundException) {
                ErrorReporter.reportSilently(e)
                Result.Failure(e)
            }
        }
    }
}
