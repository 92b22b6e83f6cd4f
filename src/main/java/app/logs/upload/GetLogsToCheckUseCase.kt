package app.logs.upload

import app.model.LogList
import co.dorrevia.core.data.model.LogFileType
import co.dorrevia.core.util.FormItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Reads each requested log from the device and pairs it with its digest, which check_logs
 * compares with the last upload.
 */
class GetLogsToCheckUseCase(
    private val formItem: FormItem,
    private val errorReporter: ErrorReporter,
    private val ioDispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(
        logFileTypes: List<LogFileType>,
    ): Result<Map<LogFileType, Pair<LogList, String?>>> = withContext(ioDispatcher) {
        try {
            Result.success(logFileTypes.associateWith { logFileType ->
                val logList = formItem.getLogList(logFileType)
                logList to formItem.getLogHash(logList)
            })
        } catch (e: Exception) {
            errorReporter.logExceptionWithTag(GetLogsToCheckUseCase::class.java, e)
            Result.failure(e)
        }
    }
}
