package co.dorrevia.core.ui.serialized_view

import co.dorrevia.core.data.model.AlbeVelData

import com.google.gson.reflect.TypeToken

/**
 * Used for generic type to deserialize the view data
 */
class AlbeVelListType : TypeToken<List<AlbeVelData>>()
