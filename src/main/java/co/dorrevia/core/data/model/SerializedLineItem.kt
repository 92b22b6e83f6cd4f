/*
 * Adds an orientation, separator colour and secondary labels and values to LocalizedLabelAndValue.
 * All of these fields are mutable and nullable.
 */
package co.dorrevia.core.data.model

import app.ui.serialized2.LineItemView

data class SerializedLineItem(
    var orientation: LineItemView.Orientation?,
    var separatorColor: String?,
    var secondaryLabels: LocalizedLabels?,
    var secondaryValues: LocalizedLabels?
) : LocalizedLabelAndValue()
