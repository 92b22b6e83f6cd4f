/*
 * Wraps a single tag string in an immutable data class.
 */
package co.dorrevia.core.data.remote.request

data class TagParameters(val tag: String)
