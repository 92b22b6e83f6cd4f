/*
 * Parcelable list row whose sealed type marks it as a header or a transaction. Every text field
 * defaults to an empty string, so a header can set only displayText and leave the transaction
 * fields blank. The nullable link action is parceled by ButtonActionParceler, whose write and
 * create steps must stay symmetric.
 */
package co.dorrevia.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
data class GroupItem(
    val groupItemType: GroupItemType,
    val transactionId: String = "",
    var displayText: String = "",
    val dateText: String = "",
    val amountText: String = "",
    val transactionSender: String = "",
    val transactionRecipient: String = "",
    val transactionDescription: String = "",
    val transactionStatus: String = "",
    val monthKey: String = "",
    @TypeParceler<ButtonAction?, GroupItem.ButtonActionParceler>()
    var transactionLinkAction: ButtonAction? = null
) : Parcelable {
    sealed class GroupItemType : Parcelable {
        @Parcelize
        object Header : GroupItemType()

        @Parcelize
        object Transaction : GroupItemType()
    }

    // Parcels the action as its Gson JSON string
    object ButtonActionParceler : Parceler<ButtonAction?> {
        override fun create(parcel: Parcel): ButtonAction? {
            // A null string yields a null action; otherwise Gson rebuilds the action from the
            // JSON.
            return parcel.readString()?.let { Gson().fromJson(it, ButtonAction::class.java) }
        }

        override fun ButtonAction?.write(parcel: Parcel, flags: Int) {
            // A null action writes a null string, which create then reads back as null.
            parcel.writeString(this?.let { Gson().toJson(this) })
        }
    }
}
