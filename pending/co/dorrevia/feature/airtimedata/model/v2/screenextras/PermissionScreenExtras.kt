package co.dorrevia.feature.airtimedata.model.v2.screenextras

import co.dorrevia.feature.airtimedata.model.ActionWrapper
import co.dorrevia.feature.airtimedata.model.Permission
import json.JsonName

/**
 * All fields default to null, so absent JSON keys leave them unset instead of failing.
 */
data class PermissionScreenExtras(
    @JsonName("title")
    var title: String? = null,
    @JsonName("description")
    var description: String? = null,
    @JsonName("permissions")
    var permission: Permission? = null,
    @JsonName("primary_button")
    var action: ActionWrapper? = null
)
