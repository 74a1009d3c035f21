/*
 * UserInfoResponse carries the user-info reply through Gson and through Android Parcels. Only
 * content is parceled: the response's writeToParcel hands off to UserInfo, and the Parcel
 * constructor reads it back through UserInfo.CREATOR. UserInfo writes seven strings followed by
 * six booleans stored as ints. Its reader must take them in exactly that order.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

// 사용자 정보 조회
data class UserInfoResponse(

	@SerializedName("content") val content: UserInfo = UserInfo(),
) : ApiResponse2(), Parcelable {
	/**
	 * Reads a parcel written by writeToParcel below, which holds only the nested UserInfo.
	 */
	constructor(parcel: Parcel) : this(
		UserInfo.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Writes the UserInfo fields straight into this parcel with no marker first, so the reader
		// starts on UserInfo's first string.
		content.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
		// Zero means no file descriptors are carried in the parcel.
		return 0
    }

    data class UserInfo(
        @SerializedName("userid") val userid: String = "",
        @SerializedName("countryCode") val countryCode: String = "",
        @SerializedName("countryName") val countryName: String = "",
        @SerializedName("engCountryName") val engCountryName: String = "",
        @SerializedName("phone") val phone: String = "",
        @SerializedName("name") val name: String = "",
        @SerializedName("email") val email: String = "",
        @SerializedName("emailAuth") val emailAuth: Boolean = false,
        @SerializedName("marketingPersonalInfoAgreement") val marketingPersonalInfoAgreement: Boolean = false,
        @SerializedName("marketingAgreement") val marketingAgreement: Boolean = false,
        @SerializedName("marketingEmailAgreement") val marketingEmailAgreement: Boolean = false,
        @SerializedName("marketingSmsAgreement") val marketingSmsAgreement: Boolean = false,
        @SerializedName("marketingPushAgreement") val marketingPushAgreement: Boolean = false
    ) : Parcelable {
        /**
         * Reads fields in writeToParcel order. The !! only holds because every String field is
         * non-null when written. Any int other than 0 reads back as true.
         */
        constructor(parcel: Parcel) : this(
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readInt() != 0,
			parcel.readInt() != 0,
			parcel.readInt() != 0,
			parcel.readInt() != 0,
			parcel.readInt() != 0,
			parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
			// The order from here on is the parcel layout, and the constructor above relies on it:
			// the strings from userid through email come first, then the six flags.
			parcel.writeString(userid)
			parcel.writeString(countryCode)
			parcel.writeString(countryName)
			parcel.writeString(engCountryName)
			parcel.writeString(phone)
			parcel.writeString(name)
			parcel.writeString(email)
			// Booleans are written as ints: true becomes 1 and false becomes 0. For example,
			// emailAuth=true writes 1, which reads back as true.
			parcel.writeInt(if (emailAuth) 1 else 0)
			parcel.writeInt(if (marketingPersonalInfoAgreement) 1 else 0)
			parcel.writeInt(if (marketingAgreement) 1 else 0)
			parcel.writeInt(if (marketingEmailAgreement) 1 else 0)
			parcel.writeInt(if (marketingSmsAgreement) 1 else 0)
			parcel.writeInt(if (marketingPushAgreement) 1 else 0)
        }

        override fun describeContents(): Int {
			return 0
        }

		/**
		 * Android finds the creator through the static CREATOR field, which the companion object's
		 * name provides.
		 */
		companion object CREATOR : Parcelable.Creator<UserInfo> {
			override fun createFromParcel(parcel: Parcel): UserInfo {
				return UserInfo(parcel)
			}

			override fun newArray(size: Int): Array<UserInfo?> {
				// Returns an array of nulls that Android fills with UserInfo entries.
				return arrayOfNulls(size)
			}
		}
    }

	/**
	 * Creator for the outer response, used when it is read back from a Bundle or Intent.
	 */
	companion object CREATOR : Parcelable.Creator<UserInfoResponse> {
		override fun createFromParcel(parcel: Parcel): UserInfoResponse {
			return UserInfoResponse(parcel)
		}

		override fun newArray(size: Int): Array<UserInfoResponse?> {
			return arrayOfNulls(size)
		}
	}
}
