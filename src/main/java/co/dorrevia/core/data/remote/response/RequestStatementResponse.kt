/*
 * Pairs a required message with a StatementRequest and extends no base response type.
 */
package co.dorrevia.core.data.remote.response

data class RequestStatementResponse(
    val message: String,
    val statementRequest: StatementRequest
)
