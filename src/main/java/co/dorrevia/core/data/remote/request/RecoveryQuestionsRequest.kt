/*
 * Bundles two user ID strings with a string-to-string map of answers.
 */
package co.dorrevia.core.data.remote.request

data class RecoveryQuestionsRequest(
        val originalUserId: String,
        val currentUserId: String,
        val userAnswers: Map<String, String>)
