package co.dorrevia.core.data.remote.event

/**
 * Name and value of one event property; EventTrackerImpl puts each into the event's property map.
 */
class Property(key: String, val value: Any?) {
    val name: String = key

    companion object {
        @JvmStatic
        fun createOptionValueArray(name: String, value: Any?): Array<Property> = arrayOf(Property(name, value))
    }
}
