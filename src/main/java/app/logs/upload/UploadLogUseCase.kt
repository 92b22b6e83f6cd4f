/*
 * Serializes the log list once, hashes that content, then runs the begin call, the byte transfer
 * and the closing call in that order, each waiting for the one before; the byte transfer turns an
 * OkHttp callback into a suspension. The uploaded flag in AccountStore is written only after all
 * three return.
 */
package app.logs.upload

import app.account.AccountStore
import app.model.LogList
import co.dorrevia.core.data.model.LogFileType
import co.dorrevia.core.data.remote.BranchApi
import co.dorrevia.core.data.remote.UploadOkHttpClient
import co.dorrevia.core.data.remote.request.LogUploadParameters
import co.dorrevia.core.util.LogDigester
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Uploads one log: begin_file_upload gives the address for the bytes, and file_upload_completed
 * closes it. Returns false, after reporting, when any step fails.
 */
class UploadLogUseCase(
    private val branchApi: BranchApi,
    private val uploadClient: UploadOkHttpClient,
    private val accountStore: AccountStore,
    private val errorReporter: ErrorReporter,
    private val logDigester: LogDigester
) {

    suspend operator fun invoke(logFileType: LogFileType, logList: LogList): Boolean {
        return try {
            val bytes = logDigester.serialize(logList.items)
            // The digest is taken over the uploaded bytes read back as UTF-8 text, and the same
            // parameters object goes to the closing call, so both calls carry one type and one
            // digest.
            val parameters = LogUploadParameters(logFileType, logDigester.sha1Hex(String(bytes, Charsets.UTF_8)))
            val beginResponse = branchApi.beginLogUpload(parameters)
            upload(beginResponse.s3DirectPost, bytes)
            branchApi.endLogUpload(parameters)
            accountStore.setUploadedLog(logFileType, true)
            true
        } catch (e: Exception) {
            errorReporter.notifyHttpErrorIfNotConnectionIssue("log upload failed: $logFileType", e, null)
            false
        }
    }

    private suspend fun upload(url: String, bytes: ByteArray) = suspendCancellableCoroutine<Unit> { continuation ->
        uploadClient.doUpload(url, bytes, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response in both branches; a status outside 200 to 299, say 403,
                // becomes an IOException that invoke catches, so the closing call is skipped, the
                // flag stays unset and false is returned.
                response.use {
                    if (it.isSuccessful) continuation.resume(Unit)
                    else continuation.resumeWithException(IOException("upload failed with ${it.code}"))
                }
            }
        })
    }
}
