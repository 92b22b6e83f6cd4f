package app.logs.upload

import app.account.AccountStore
import app.model.LogList
import co.dorrevia.core.data.model.LogFileType
import co.dorrevia.core.data.remote.BranchApi
import co.dorrevia.core.data.remote.request.CheckLogsParameters
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Sends the digests of the requested logs to check_logs and keeps only the logs that the server
 * asks for again, or that were never uploaded from this device.
 */
class GetLogsToUploadUseCase(
    private val getLogsToCheckUseCase: GetLogsToCheckUseCase,
    private val branchApi: BranchApi,
    private val accountStore: AccountStore,
    private val errorReporter: ErrorReporter,
    private val ioDispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(
        logFileTypes: List<LogFileType>,
    ): Result<Map<LogFileType, LogList>> = withContext(ioDispatcher) {
        try {
            val logs = getLogsToCheckUseCase(logFileTypes).getOrThrow()
            val response = branchApi.checkLogs(
                CheckLogsParameters(
                    logs[LogFileType.SMS_LOG]?.second,
                    logs[LogFileType.CONTACT_LIST]?.second,
                    logs[LogFileType.APP_PACKAGES]?.second
                )
            )
            accountStore.saveCheckLogsResponse(response)
            Result.success(logs.filterKeys { logFileType ->
                when (logFileType) {
                    LogFileType.SMS_LOG -> response.smsLogReuploadRequired(accountStore)
                    LogFileType.CONTACT_LIST -> response.contactListReuploadRequired(accountStore)
                    LogFileType.APP_PACKAGES -> response.appPackagesReuploadRequired(accountStore)
                }
            }.mapValues { it.value.first })
        } catch (e: Exception) {
            errorReporter.notifyHttpErrorIfNotConnectionIssue("check_logs failed", e, null)
            Result.failure(e)
        }
    }
}
