/*
 * Parcelable id and text pair; @Parcelize generates the parceling code.
 */
package co.dorrevia.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Option(
    val id: String,
    val option: String
) : Parcelable
