/*
 * Models an API response that holds one refund bank-account record and lets it pass between
 * Android components as a Parcelable. JSON keys map to fields through SerializedName on the
 * backing fields. The wrapper parcels by delegating to AccountInfo, so both use one layout:
 * fourteen values in a fixed order, which createFromParcel reads back in that same order. Both
 * classes override toString.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

data class RefundAccountWrapper(
    @field:SerializedName(value = "content")
    val content: AccountInfo = AccountInfo()
) : ApiResponse(), Parcelable {

    /**
     * The defaults of 0 and empty string let AccountInfo() build an all-empty record, which the
     * wrapper uses as its default content.
     */
    data class AccountInfo(
        @field:SerializedName(value = "id")
        val id: Long = 0,
        @field:SerializedName(value = "rsIdx")
        val rsIdx: Long = 0,
        @field:SerializedName(value = "countryName")
        val countryName: String = "",
        @field:SerializedName(value = "countryCode")
        val countryCode: String = "",
        @field:SerializedName(value = "address")
        val address: String = "",
        @field:SerializedName(value = "detailAddress")
        val detailAddress: String = "",
        @field:SerializedName(value = "postalCode")
        val postalCode: String = "",
        @field:SerializedName(value = "bankName")
        val bankName: String = "",
        @field:SerializedName(value = "bankArea")
        val bankArea: String = "",
        @field:SerializedName(value = "bankCode")
        val bankCode: String = "",
        @field:SerializedName(value = "accountNumber")
        val accountNumber: String = "",
        @field:SerializedName(value = "accountHolder")
        val accountHolder: String = "",
        @field:SerializedName(value = "refundPrice")
        val refundPrice: Long = 0,
        @field:SerializedName(value = "bankNo")
        val bankNo: String = "",
    ) : Parcelable {
        /**
         * Writes two longs, ten strings, one long and then one string. createFromParcel must read
         * them in this exact order, because a Parcel holds no field names and any swap would shift
         * values into the wrong fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeLong(rsIdx)
            parcel.writeString(countryName)
            parcel.writeString(countryCode)
            parcel.writeString(address)
            parcel.writeString(detailAddress)
            parcel.writeString(postalCode)
            parcel.writeString(bankName)
            parcel.writeString(bankArea)
            parcel.writeString(bankCode)
            parcel.writeString(accountNumber)
            parcel.writeString(accountHolder)
            parcel.writeLong(refundPrice)
            parcel.writeString(bankNo)
        }

        /**
         * Returns 0 because the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Replaces the generated data-class toString and lists every field in declaration order.
         */
        override fun toString(): String {
            return "c(id=$id, rsIdx=$rsIdx, countryName=$countryName, countryCode=$countryCode, " +
                "address=$address, detailAddress=$detailAddress, postalCode=$postalCode, " +
                "bankName=$bankName, bankArea=$bankArea, bankCode=$bankCode, " +
                "accountNumber=$accountNumber, accountHolder=$accountHolder, " +
                "refundPrice=$refundPrice, bankNo=$bankNo)"
        }

        /**
         * Android rebuilds Parcelables through a static field named CREATOR, so the companion
         * object takes that name.
         */
        companion object CREATOR : Parcelable.Creator<AccountInfo> {
            override fun createFromParcel(parcel: Parcel): AccountInfo {
                // Each !! throws if a string slot holds null. writeToParcel only writes non-null
                // Kotlin Strings, so a parcel it produced reads back without nulls.
                return AccountInfo(
                    id = parcel.readLong(),
                    rsIdx = parcel.readLong(),
                    countryName = parcel.readString()!!,
                    countryCode = parcel.readString()!!,
                    address = parcel.readString()!!,
                    detailAddress = parcel.readString()!!,
                    postalCode = parcel.readString()!!,
                    bankName = parcel.readString()!!,
                    bankArea = parcel.readString()!!,
                    bankCode = parcel.readString()!!,
                    accountNumber = parcel.readString()!!,
                    accountHolder = parcel.readString()!!,
                    refundPrice = parcel.readLong(),
                    bankNo = parcel.readString()!!,
                )
            }

            /**
             * Returns an array of nulls that the caller fills itself.
             */
            override fun newArray(size: Int): Array<AccountInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes no header of its own, only content's fields, so a wrapper parcel is byte-for-byte an
     * AccountInfo parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "fbF(content=$content)"
    }

    companion object CREATOR : Parcelable.Creator<RefundAccountWrapper> {
        override fun createFromParcel(parcel: Parcel): RefundAccountWrapper {
            // Reads the whole body through AccountInfo's creator, which works because
            // writeToParcel above wrote the same layout.
            return RefundAccountWrapper(AccountInfo.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<RefundAccountWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
