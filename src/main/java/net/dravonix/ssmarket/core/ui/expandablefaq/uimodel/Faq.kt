/*
 * Holds one FAQ entry (question, answer and whether it is expanded) and makes it Parcelable by
 * hand. writeToParcel writes question, answer, then the flag. Creator reads them back in that same
 * order, so any change to one side must be mirrored in the other.
 */
package net.dravonix.ssmarket.core.ui.expandablefaq.uimodel

import android.os.Parcel
import android.os.Parcelable

data class Faq(
    val question: String,
    val answer: String,
    val isExpanded: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(question)
        dest.writeString(answer)
        // The Boolean is stored as 1 or 0, and any non-zero int reads back as true.
        dest.writeInt(if (isExpanded) 1 else 0)
    }

    class Creator : Parcelable.Creator<Faq> {
        override fun createFromParcel(parcel: Parcel): Faq {
            return Faq(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Faq?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Faq> = Creator()
    }
}
