package co.dorrevia.core.data.model

import co.dorrevia.core.ui.widget.SproutLinkView

/**
 * Properties are var, so editing an instance after use as a map key changes its equality and hash.
 */
data class SerializedLinkView(
    var hideTopSeparator: Boolean,
    var gravity: SproutLinkView.Gravity?,
    var iconSize: SproutLinkView.IconSize?,
    var iconColor: String?,
    var icon: String?
) : SerializedButton()
