/*
 * Holds every field of a business sign-up profile as one immutable value that can be passed
 * between Android components through a Parcel. The with methods each return a copy that replaces
 * one group of fields (account, store and address, or additional info) and keeps the rest.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order, so both must change together. Enum-like lists travel as a count followed by
 * each element's name, and booleans travel as ints.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable
import app.network.ClothingType
import app.network.ListItemState

/**
 * Every property has a default, so a profile built with no arguments has empty strings, empty
 * lists, null optional fields and all agreement flags false.
 */
data class BusinessProfile(
    /// country
    val country: MediaRecord = MediaRecord.getDefault(),

    /// shop Type
    val shopType: AddressInfo = AddressInfo.EMPTY,

    /// id
    val id: String = "",
    val password: String = "",
    val name: String = "",
    val phoneNumber: String = "",
    val email: String = "",

    /// store Name
    val storeName: String = "",
    val ceoName: String = "",
    val storeNickname: String = "",
    val businessRegistrationNumber: String = "",

    /// address
    val address1: String = "",
    val address2: String = "",
    val address3: String = "",
    val address4: String = "",
    val zipCode: String = "",
    val siteUrl: String = "",
    val snsId: String = "",
    val noSiteUrlReason: String = "",
    val businessRegistrationPaperImagePath: String? = null,
    val howToKnowTypes: List<ListItemState> = emptyList(),
    val customActionResult: String? = null,

    ///--- Terms State ---///
    /// interest Categories
    val interestedCategories: List<ClothingType> = emptyList(),
    val isMarketingUsageAgreed: Boolean = false,
    val isTermsOfMarketingAgreed: Boolean = false,
    val isEmailMarketingAgreed: Boolean = false,
    val isAppPushMarketingAgreed: Boolean = false,
):Parcelable{
    /**
     * The companion is named CREATOR because the Android framework looks up a Parcelable's creator
     * by that name when it unparcels an object.
     */
    companion object CREATOR : Parcelable.Creator<BusinessProfile> {
        /// profile with only country and shop type set, everything else at its default
        fun create(country: MediaRecord, shopType: AddressInfo): BusinessProfile {
            // Positional arguments fill only country and shopType, and every other property takes
            // its constructor default.
            return BusinessProfile(country, shopType)
        }

        override fun createFromParcel(parcel: Parcel): BusinessProfile {
            // The country comes first because writeToParcel writes it first. This relies on
            // MediaRecord.CREATOR reading exactly what country.writeToParcel wrote.
            val countryRecord = MediaRecord.CREATOR.createFromParcel(parcel)
            // Arguments are positional, so their order must match both the constructor's property
            // order and the write order. Fields declared non-null use !!, while
            // businessRegistrationPaperImagePath and customActionResult are read as nullable
            // strings.
            return BusinessProfile(
                countryRecord,
                AddressInfo.valueOf(parcel.readString()!!),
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
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt().let { size ->
                    ArrayList<ListItemState>(size).apply {
                        // The loop reads as many names as the count says. For example, a count of
                        // 2 consumes the next two strings, and a count of 0 reads none and yields
                        // an empty list.
                        repeat(size){
                            // valueOf turns each name written by writeToParcel back into its
                            // ListItemState.
                            add(ListItemState.valueOf(parcel.readString()!!))
                        }
                    }
                },
                parcel.readString(),
                parcel.readInt().let { size ->
                    ArrayList<ClothingType>(size).apply {
                        // The same count-then-names format as howToKnowTypes, here rebuilding
                        // interestedCategories through ClothingType.valueOf.
                        repeat(size){
                            add(ClothingType.valueOf(parcel.readString()!!))
                        }
                    }
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Required by Parcelable.Creator for unparcelling arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<BusinessProfile?> {
            return arrayOfNulls(size)
        }
    }

    /// copy with new account data
    fun withAccountInfo(
        id: String,
        password: String,
        name: String,
        phoneNumber: String,
        email: String,
    ): BusinessProfile {
        // copy leaves country, shopType, the store and address fields and the additional info
        // unchanged.
        return copy(
            id = id,
            password = password,
            name = name,
            phoneNumber = phoneNumber,
            email = email,
        )
    }

    /// copy with new store and address data
    fun withStoreInfo(
        storeName: String,
        ceoName: String,
        storeNickname: String,
        businessRegistrationNumber: String,
        address1: String,
        address2: String,
        address3: String,
        address4: String,
        zipCode: String,
        siteUrl: String,
        snsId: String,
        noSiteUrlReason: String,
        businessRegistrationPaperImagePath: String?,
    ): BusinessProfile {
        // Replaces the store, address, site and registration-paper fields, and leaves the account
        // data and additional info as they were.
        return copy(
            storeName = storeName,
            ceoName = ceoName,
            storeNickname = storeNickname,
            businessRegistrationNumber = businessRegistrationNumber,
            address1 = address1,
            address2 = address2,
            address3 = address3,
            address4 = address4,
            zipCode = zipCode,
            siteUrl = siteUrl,
            snsId = snsId,
            noSiteUrlReason = noSiteUrlReason,
            businessRegistrationPaperImagePath = businessRegistrationPaperImagePath,
        )
    }

    /// copy with new categories and agreement flags
    fun withAdditionalInfo(
        howToKnowTypes: List<ListItemState>,
        customActionResult: String?,
        interestedCategories: List<ClothingType>,
        isMarketingUsageAgreed: Boolean,
        isTermsOfMarketingAgreed: Boolean,
        isEmailMarketingAgreed: Boolean,
        isAppPushMarketingAgreed: Boolean,
    ): BusinessProfile {
        // Replaces the discovery choices, interest categories and the four marketing agreement
        // flags in one step.
        return copy(
            howToKnowTypes = howToKnowTypes,
            customActionResult = customActionResult,
            interestedCategories = interestedCategories,
            isMarketingUsageAgreed = isMarketingUsageAgreed,
            isTermsOfMarketingAgreed = isTermsOfMarketingAgreed,
            isEmailMarketingAgreed = isEmailMarketingAgreed,
            isAppPushMarketingAgreed = isAppPushMarketingAgreed,
        )
    }

    /**
     * A return value of 0 declares that the parcel holds no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The country is written first, through its own writeToParcel, so createFromParcel must
        // read it first.
        country.writeToParcel(dest, flags)
        // shopType is written by name and restored with AddressInfo.valueOf.
        dest.writeString(shopType.name)
        dest.writeString(id)
        dest.writeString(password)
        dest.writeString(name)
        dest.writeString(phoneNumber)
        dest.writeString(email)
        dest.writeString(storeName)
        dest.writeString(ceoName)
        dest.writeString(storeNickname)
        dest.writeString(businessRegistrationNumber)
        dest.writeString(address1)
        dest.writeString(address2)
        dest.writeString(address3)
        dest.writeString(address4)
        dest.writeString(zipCode)
        dest.writeString(siteUrl)
        dest.writeString(snsId)
        dest.writeString(noSiteUrlReason)
        // writeString accepts null, which lets the nullable image path round-trip as null.
        dest.writeString(businessRegistrationPaperImagePath)
        // The size is written before the elements so the reader knows how many names to read.
        dest.writeInt(howToKnowTypes.size)
        howToKnowTypes.forEach {
            dest.writeString(it.name)
        }
        dest.writeString(customActionResult)
        dest.writeInt(interestedCategories.size)
        interestedCategories.forEach {
            dest.writeString(it.name)
        }
        // The flags are written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isMarketingUsageAgreed) 1 else 0)
        dest.writeInt(if (isTermsOfMarketingAgreed) 1 else 0)
        dest.writeInt(if (isEmailMarketingAgreed) 1 else 0)
        dest.writeInt(if (isAppPushMarketingAgreed) 1 else 0)
    }
}
