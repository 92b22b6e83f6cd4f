/*
 * Pairs a question with its options and makes the pair Parcelable by hand: writeToParcel writes
 * the question, the option count, then each option, and Creator reads them back in that same
 * order.
 */
package co.dorrevia.core.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DropOffReason(val question: String, val options: List<Option>) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DropOffReason> = Creator()
    }

    class Creator : Parcelable.Creator<DropOffReason> {
        override fun createFromParcel(parcel: Parcel): DropOffReason =
            DropOffReason(parcel.readString()!!, List(parcel.readInt()) {
                parcelableCreator<Option>().createFromParcel(
                    parcel
                )
            })

        override fun newArray(size: Int): Array<DropOffReason?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(question)
        // The count must come before the options, since createFromParcel sizes its list from it.
        out.writeInt(options.size)
        options.forEach { it.writeToParcel(out, flags) }
    }

}
