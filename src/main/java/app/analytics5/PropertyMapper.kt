/*
 * Converts between property maps and lists of Property, and builds mutable property maps one entry
 * at a time. JvmName exposes these to Java as static methods of PropertyMapper.
 */
@file:JvmName("PropertyMapper")

package app.analytics5

import co.dorrevia.core.data.remote.event.Property

fun Map<String, Any?>.toPropertyArray() = toPropertyList().toTypedArray()

fun Map<String, Any?>.toPropertyList(): List<Property> {
    return keys.map { key -> Property(key, this[key]) }
}

fun List<Property>.toPropertyMap(): Map<String, Any?> {
    val propertyMap = mutableMapOf<String, Any?>()
    // Null values are dropped, so a round trip through toPropertyList loses null-valued keys. A
    // later duplicate name overwrites an earlier one.
    val filteredProperties = filter{ it.value != null }
    filteredProperties.forEach {
        propertyMap[it.name] = it.value
    }
    return propertyMap
}

fun createPropertyMap(name: String, value: Any?): MutableMap<String, Any?> {
    return putProperty(name, value)
}

@JvmOverloads
fun putProperty(name: String, value: Any?, map: MutableMap<String, Any?> = mutableMapOf()): MutableMap<String, Any?>{
    map[name] = value
    return map
}

@JvmOverloads
fun propertiesOf(name: String, value: Any?, map: MutableMap<String, Any?> = mutableMapOf()) = putProperty(name, value, map)

@JvmOverloads
fun propertyOf(name: String, value: Any?, map: MutableMap<String, Any?> = mutableMapOf()) = putProperty(name, value, map)
