/*
 * Holds five non-null strings describing a statement request result and sends them through an
 * Android Parcel.
 */
package co.dorrevia.core.data.model

import android.os.Parcel
import android.os.Parcelable

data class RequestStatementSuccessInfo(
    val message: String,
    val fromDate: String,
    val toDate: String,
    val email: String,
    val statementType: String
) : Parcelable {

    /**
     * Writes the fields in declaration order, and createFromParcel reads them back in that same
     * order, so reordering either side breaks the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(fromDate)
        parcel.writeString(toDate)
        parcel.writeString(email)
        parcel.writeString(statementType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RequestStatementSuccessInfo> {
        /**
         * Each !! throws a NullPointerException if the parcel yields a null string for a field.
         */
        override fun createFromParcel(parcel: Parcel): RequestStatementSuccessInfo =
            RequestStatementSuccessInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<RequestStatementSuccessInfo?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestStatementSuccessInfo> = Creator()
    }

}
