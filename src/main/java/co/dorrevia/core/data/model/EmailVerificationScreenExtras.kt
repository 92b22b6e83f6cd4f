/*
 * Gson-mapped holder for the list read from the JSON key default_views.
 */
package co.dorrevia.core.data.model

import com.google.gson.annotations.SerializedName

data class EmailVerificationScreenExtras(
    @field:SerializedName("default_views") val defaultViews: List<AlbeVelData>
)
