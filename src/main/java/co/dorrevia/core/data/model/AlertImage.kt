/*
 * Pairs a required background colour string with a required image string.
 */
package co.dorrevia.core.data.model

data class AlertImage(val backgroundColor: String, val image: String)
