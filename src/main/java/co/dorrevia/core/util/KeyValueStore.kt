package co.dorrevia.core.util

import android.content.Context

/**
 * Simple generic key value store abstraction.
 */
interface KeyValueStore {
    fun matches(key: String, value: String): Boolean

    fun getValue(key: String): String

    fun getValues(key: String): Map<String, String>

    fun reset()

    /**
     * Completion is delivered through the continuation parameter, not through a typed return
     * value.
     */
    suspend fun load(context: Context)
}
