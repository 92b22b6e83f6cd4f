/*
 * Fetches pending logs for the requested file types, uploads each type concurrently and folds
 * everything into one Result. A fetch failure or a thrown upload error becomes a failure, as does
 * any upload returning false.
 */
package app.logs.upload

import app.model.LogList
import co.dorrevia.core.data.model.LogFileType
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope

class CheckAndUploadLogsUseCase(
    private val getLogsToUploadUseCase: GetLogsToUploadUseCase,
    private val uploadLogUseCase: UploadLogUseCase,
) {

    suspend operator fun invoke(
        logFileTypes: List<LogFileType>,
    ): Result<Unit> {

        val logsResult = getLogsToUploadUseCase(logFileTypes)

        return try {
            // getOrThrow rethrows a fetch failure so the catch returns it as Result.failure; an
            // empty map succeeds without uploading.
            val logs = logsResult.getOrThrow()
            if(logs.isNotEmpty()) beginUpload(logs) else Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private suspend fun beginUpload(logs: Map<LogFileType, LogList>): Result<Unit> {
        // supervisorScope stops one failing upload from cancelling the others; awaitAll still
        // rethrows the first thrown exception.
        return supervisorScope {
            // Launch all upload tasks asynchronously
            val uploadTasks = logs.map { (logFileType, logList) ->
                async {
                    val isSuccess = uploadLogUseCase(logFileType, logList)
                    // A task yields its type only on failure, so uploading [A, B] where B fails
                    // leaves [B] after filterNotNull.
                    if (!isSuccess) logFileType else null
                }
            }

            try {
                // Collect all the failed log file types
                val failedLogs = uploadTasks.awaitAll().filterNotNull()

                // Return result based on whether there were any errors
                if (failedLogs.isEmpty()) {
                    Result.success(Unit)
                } else {
                    Result.failure(Exception("Failed to upload logs: $failedLogs"))
                }
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }
}
