/*
 * Holds mutable compression settings; every field has a default, so CompressConfig() needs no
 * arguments.
 */
package co.dorrevia.core.data.model

data class CompressConfig(
    var maxFileSize: Long = 0,
    var qualityStepSize: Int = 15,
    var maxIteration: Int = 1,
    var width: Int = 0,
    var height: Int = 0
)
