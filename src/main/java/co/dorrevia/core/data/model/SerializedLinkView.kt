/*
 * Extends SerializedButton with mutable link-view styling; every field but the top-separator flag
 * is nullable.
 */
package co.dorrevia.core.data.model

import ui.indicator.IconSize

data class SerializedLinkView(
    var hideTopSeparator: Boolean,
    var gravity: AlbeVelComponent.AlbeVelComponentGravity?,
    var iconSize: IconSize?,
    var iconColor: String?,
    var icon: String?
) : SerializedButton()
