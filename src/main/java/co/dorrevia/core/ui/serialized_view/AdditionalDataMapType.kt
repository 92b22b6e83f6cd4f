package co.dorrevia.core.ui.serialized_view

import com.google.gson.reflect.TypeToken

/**
 * Used for generic type to deserialize the additional data
 */
class AdditionalDataMapType : TypeToken<Map<String, String>>()
