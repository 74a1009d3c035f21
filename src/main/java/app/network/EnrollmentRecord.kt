/*
 * Models one enrollment so it can be passed between Android components in a Parcel. writeToParcel
 * and EnrollmentCreator form a pair that must write and read the same fields in the same order and
 * types, so any added property needs matching changes on both sides. The status goes over as its
 * enum constant name. Attendees go over as a count followed by each attendee's own three fields,
 * which Attendee writes and AttendeeCreator reads back.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

data class EnrollmentRecord(
    val id: Long = 0,
    val courseId: Long = 0,
    val name: String = "",
    val status: EnrollmentStatus = EnrollmentStatus.REQUESTED,
    val memo: String = "",
    val startDate: String = "",
    val endDate: String = "",
    val place: String = "",
    val phone: String = "",
    val email: String = "",
    val note: String = "",
    val paid: Boolean = false,
    val attendees: ImmutableList<Attendee> = persistentListOf(),
) : ListViewType(1), Parcelable {
    /**
     * Each constant carries display text in value. Gson maps JSON strings through SerializedName,
     * while parcelling uses the constant name, so renaming a constant affects Parcel reading but
     * not JSON mapping.
     */
    enum class EnrollmentStatus(
        val value: String
    ) {
        @SerializedName("requested") REQUESTED("촬영 신청"),
        @SerializedName("confirmed") CONFIRMED("수거 확정"),
        @SerializedName("enrolled")  ENROLLED("등록 완료"),
        @SerializedName("canceled_by_user") CANCELED_BY_USER("사용자 취소"),
        @SerializedName("canceled_by_admin") CANCELED_BY_ADMIN("관리자 취소"),
        @SerializedName("progressing") PROGRESSING("제작 중"),
        @SerializedName("") EMPTY(""),
    }
    data class Attendee(
        val name: String = "",
        val phone: String = "",
        val checkedIn: Boolean = false,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = AttendeeCreator()
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(phone)
            // The boolean is stored as an int, and AttendeeCreator treats any nonzero value as
            // true.
            dest.writeInt(if (checkedIn) 1 else 0)
        }

        /**
         * Joins name and phone with a middle dot; for example, name A and phone 1 give A·1.
         */
        fun label() = "$name·$phone"

    }

    companion object {
        @JvmField
        val CREATOR = EnrollmentCreator()
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(courseId)
        parcel.writeString(name)
        // Writes the constant name, such as CANCELED_BY_USER, rather than the SerializedName key;
        // reading uses valueOf, which throws on a name it does not know.
        parcel.writeString(status.name)
        parcel.writeString(memo)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(place)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(note)
        parcel.writeInt(if(paid) 1 else 0)
        // The count tells EnrollmentCreator how many attendee entries follow; a zero count writes
        // no entries.
        parcel.writeInt(attendees.size)
        attendees.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    class AttendeeCreator : Parcelable.Creator<Attendee> {
        override fun createFromParcel(parcel: Parcel): Attendee {
            val name = parcel.readString()!!
            val phone = parcel.readString()!!
            val checkedIn =  parcel.readInt() != 0
            return Attendee(name, phone, checkedIn)
        }

        override fun newArray(size: Int): Array<out Attendee?> {
            return arrayOfNulls(size)
        }
    }

    class EnrollmentCreator: Parcelable.Creator<EnrollmentRecord> {
        override fun createFromParcel(parcel: Parcel): EnrollmentRecord {
            val id = parcel.readLong()
            val courseId =  parcel.readLong()
            val name =  parcel.readString()!!
            val status = EnrollmentStatus.valueOf(parcel.readString()!!)
            val memo = parcel.readString()!!
            val startDate = parcel.readString()!!
            val endDate = parcel.readString()!!
            val place = parcel.readString()!!
            val phone = parcel.readString()!!
            val email = parcel.readString()!!
            val note = parcel.readString()!!
            val paid = parcel.readInt() != 0
            // Used both as the list capacity and as the loop count, so a zero size gives an empty
            // list.
            val size = parcel.readInt()
            val attendees = ArrayList<Attendee>(size).apply {
                repeat(size) {
                    add(Attendee.CREATOR.createFromParcel(parcel))
                }
            }
            // Arguments are positional and must stay in constructor order.
            return EnrollmentRecord(
                id, courseId, name, status, memo, startDate, endDate,
                place, phone, email, note, paid, attendees.toImmutableList()
            )
        }

        override fun newArray(size: Int): Array<out EnrollmentRecord?> {
            return (arrayOfNulls(size))
        }

    }
}
