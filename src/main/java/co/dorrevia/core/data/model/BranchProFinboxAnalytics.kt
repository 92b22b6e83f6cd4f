/*
 * Holds one analytics event as mutable fields, all nullable, which Gson maps to and from JSON.
 */
package co.dorrevia.core.data.model

import com.google.gson.annotations.SerializedName

data class BranchProFinboxAnalytics(
    var status : String?,
    var data : String?,
    var type : String?,
    var errorType : String?,
    @field:SerializedName("linkId") var linkId : String?,
    var reason : String?,
    var entityId : String?,
    var message : String?,
    var eventName : String?
)
