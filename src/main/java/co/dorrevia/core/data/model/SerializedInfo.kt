/*
 * Holds an optional background colour and a non-null list of bullet strings.
 */
package co.dorrevia.core.data.model

data class SerializedInfo(
    val backgroundColor: String?,
    val bulletListItems: List<String>
)
