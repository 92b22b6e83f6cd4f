/*
 * Groups an email, a type, and begin and end bounds, all held as plain strings.
 */
package co.dorrevia.core.data.remote.request

data class RequestStatementParameters(val email: String,
                                      val type: String,
                                      val begin: String,
                                      val end: String)
