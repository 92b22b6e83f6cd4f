/*
 * Holds the server-supplied content of a permission screen, which Gson maps from JSON. Every
 * property stays null when its key is absent, and the permissions key fills the single permission
 * property.
 */
package co.dorrevia.feature.airtimedata.model.v2.screenextras

import co.dorrevia.feature.airtimedata.model.ActionWrapper
import co.dorrevia.feature.airtimedata.model.Permission
import com.google.gson.annotations.SerializedName

data class PermissionScreenExtras(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("permissions")
    var permission: Permission? = null,
    @SerializedName("primary_button")
    var action: ActionWrapper? = null
)
