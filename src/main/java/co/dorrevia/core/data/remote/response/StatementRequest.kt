/*
 * Holds email, startedAt and endedAt as plain strings; no date parsing happens here.
 */
package co.dorrevia.core.data.remote.response

data class StatementRequest(
    val email: String,
    val startedAt: String,
    val endedAt: String
)
