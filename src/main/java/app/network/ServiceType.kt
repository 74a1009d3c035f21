/*
 * Lists the services whose availability is tracked and gives each a serialized name through its
 * annotation. It makes the constants Parcelable by writing the constant name and resolving it back
 * with valueOf.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

/**
 * 사용 가능 여부를 관리하는 서비스 종류.
 */
public enum class ServiceType : Parcelable {
    @SerializedName("sinsang_lens")
    SINSANG_LENS,

    @SerializedName("similar_search")
    SIMILAR_SEARCH,

    @SerializedName("staff_management")
    STAFF_MANAGEMENT,

    @SerializedName("rmbs_management")
    RMBS_MANAGEMENT,

    @SerializedName("rmbs_payment")
    RMBS_PAYMENT,

    @SerializedName("rmbs_promotion")
    RMBS_PROMOTION,

    @SerializedName("image_download")
    IMAGE_DOWNLOAD,

    @SerializedName("stock_inquiry")
    STOCK_INQUIRY,

    @SerializedName("free_talk_chat")
    FREE_TALK_CHAT,

    @SerializedName("zzim_folder")
    ZZIM_FOLDER,

    @SerializedName("retail_credit")
    RETAIL_CREDIT,

    @SerializedName("")
    NONE;

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing the name means reordering the constants does not change what is read back,
        // because createFromParcel looks the value up by name.
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    public companion object CREATOR : Parcelable.Creator<ServiceType> {

        override fun createFromParcel(parcel: Parcel): ServiceType {
            // valueOf throws if the string matches no constant, and the !! throws if the parcel
            // holds a null string.
            return ServiceType.valueOf(parcel.readString()!!)
        }

        @Suppress("RedundantNullableReturnType")
        override fun newArray(size: Int): Array<ServiceType?> {
            return arrayOfNulls(size)
        }
    }
}
