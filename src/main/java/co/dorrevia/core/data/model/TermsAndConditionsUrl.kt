/*
 * Wraps one URL string in its own type.
 */
package co.dorrevia.core.data.model

data class TermsAndConditionsUrl(val url: String)
