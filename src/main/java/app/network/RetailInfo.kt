/*
 * Holds retail store data that Gson fills from its SerializedName keys, and makes it Parcelable by
 * hand. RetailInfo wraps a RetailDetails, which nests a CertImages. Each level writes its fields
 * to the parcel, and its CREATOR reads them back in the same order. The parcel has no field names
 * or headers, so writeToParcel and createFromParcel must change together. Constructor defaults
 * give empty strings, an empty CertImages and a null domain flag.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RetailInfo(
    @SerializedName("content") val content: RetailDetails = RetailDetails()
) : ApiResponse2(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only content is written, so RetailInfo's parcel form is exactly that of its
        // RetailDetails; state inherited from ApiResponse2 is not parceled.
        content.writeToParcel(parcel, flags)
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RetailInfo> {
        override fun createFromParcel(parcel: Parcel): RetailInfo {
            // Reads the details straight from the current position, mirroring writeToParcel, which
            // wrote no marker of its own.
            val info = RetailInfo(RetailDetails.CREATOR.createFromParcel(parcel))
            return info
        }

        override fun newArray(size: Int): Array<out RetailInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Several properties are renamed from their JSON keys (engCeoName to ceoName, regNum to
     * registrationNumber, isDomain to isDomainExist), and the constructor order here is the order
     * createFromParcel passes values in.
     */
    data class RetailDetails(
        @SerializedName("mallType") val mallType: String = "",
        @SerializedName("storeName") val storeName: String = "",
        @SerializedName("engCeoName") val ceoName: String = "",
        @SerializedName("storeNickname") val storeNickname: String = "",
        @SerializedName("regNum") val registrationNumber: String = "",

        @SerializedName("address1") val address1: String = "",
        @SerializedName("address2") val address2: String = "",
        @SerializedName("address3") val address3: String = "",
        @SerializedName("address4") val address4: String = "",
        @SerializedName("postalCode") val postalCode: String = "",

        @SerializedName("isDomain") val isDomainExist: Boolean? = null,
        @SerializedName("siteUrl") val siteUrl: String = "",
        @SerializedName("salesChannel") val salesChannel: String = "",
        @SerializedName("noDomainReason") val noDomainReason: String = "",

        @SerializedName("certImages") val certImages: CertImages = CertImages(),
        @SerializedName("certification") val certification: String = ""
    ) : Parcelable {

        data class CertImages(
            @SerializedName("businessRegistration") val businessRegistration: String = ""
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // One string is the whole parcel form; the CREATOR below reads it back from the
                // same slot.
                parcel.writeString(businessRegistration)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<CertImages> {
                override fun createFromParcel(parcel: Parcel): CertImages {

                    // The !! asserts the string read back is non-null, matching the non-null
                    // property type.
                    val certImages = CertImages(parcel.readString()!!)

                    return certImages
                }

                override fun newArray(size: Int): Array<CertImages?> {
                    return arrayOfNulls(size)
                }

            }
        }

        /**
         * This order is the parcel format: ten strings, the domain flag, three strings, the
         * CertImages string and certification.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(mallType)
            parcel.writeString(storeName)
            parcel.writeString(ceoName)
            parcel.writeString(storeNickname)
            parcel.writeString(registrationNumber)
            parcel.writeString(address1)
            parcel.writeString(address2)
            parcel.writeString(address3)
            parcel.writeString(address4)
            parcel.writeString(postalCode)
            // Nullable Boolean: a presence flag (0 = null), followed by the value when present
            parcel.writeInt(when (isDomainExist) {
                null -> {
                    0
                }
                else -> {
                    // This call runs while the when is still being evaluated, so the presence flag
                    // 1 lands before the outer writeInt stores the value; true writes ints 1 then
                    // 1, false writes 1 then 0, and null writes a single 0.
                    parcel.writeInt(1)
                    if (isDomainExist) {
                        1
                    } else {
                        0
                    }
                }
            })
            parcel.writeString(siteUrl)
            parcel.writeString(salesChannel)
            parcel.writeString(noDomainReason)
            // CertImages writes inline with no marker, so createFromParcel must call its CREATOR
            // at exactly this position.
            certImages.writeToParcel(parcel, flags)
            parcel.writeString(certification)
        }

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RetailDetails> {
            override fun createFromParcel(parcel: Parcel): RetailDetails {
                // Arguments are evaluated left to right, so each readString consumes the next slot
                // written by writeToParcel; swapping two arguments would shift every later field.
                val details = RetailDetails(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    when (parcel.readInt()) {
                        // A 0 flag means the Boolean was null, and no value int follows it in the
                        // parcel.
                        0 -> {
                            null
                        }
                        else -> {
                            // Otherwise the next int is the value: 0 reads as false, and any other
                            // number reads as true.
                            when (parcel.readInt()) {
                                0 -> {
                                    false
                                }
                                else -> {
                                    true
                                }
                            }
                        }
                    },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    CertImages.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!
                )
                return details
            }

            /**
             * Returns a null-filled array of the requested size, as Parcelable.Creator expects.
             */
            override fun newArray(size: Int): Array<out RetailDetails?> {
                return arrayOfNulls(size)
            }

        }
    }
}
