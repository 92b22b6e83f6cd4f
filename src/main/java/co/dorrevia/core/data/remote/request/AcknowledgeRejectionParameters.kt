/*
 * Carries a single boolean flag saying whether permissions were granted.
 */
package co.dorrevia.core.data.remote.request

data class AcknowledgeRejectionParameters(val permissionsGranted: Boolean)
