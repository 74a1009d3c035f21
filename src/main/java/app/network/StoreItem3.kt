/*
 * Holds one store product entry whose fields are filled from JSON keys named in SerializedName,
 * and exposes it to list code through ListViewType and StoreInfo. Callers read plain flags
 * directly, while isDeliveryAvailable combines several of them, plus a dispatch result, into one
 * yes/no answer. Instances travel between Android components as a Parcel: writeToParcel writes
 * every property and CREATOR rebuilds the object by reading them back in the same order. The
 * hand-written equals and hashCode both cover every constructor property. toDebugString gives a
 * multi-line summary only while StringCipher reports it is enabled.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

/**
 * The constructor order is the order writeToParcel writes and createFromParcel reads. A new
 * property must go into both at the same position, and also into equals, hashCode and toString,
 * because those override the data class versions and list fields by hand.
 */
data class StoreItem3(
    @SerializedName(value = "index") override val index: Int = -1,
    @SerializedName(value = "buildingName") override val buildingName: String = "",
    @SerializedName(value = "imageUrl") val imageUrl: String = "",
    @SerializedName(value = "isActivated") val isActivated: Boolean = false,
    @SerializedName(value = "isDeleted") val isDeleted: Boolean = false,
    @SerializedName(value = "showMbsBadge") override val isMbsShootExist: Boolean = false,
    @SerializedName(value = "name") val name: String = "",
    @SerializedName(value = "orderUnavailable") val orderUnavailable: Boolean = false,
    @SerializedName(value = "price") val price: Long = 0L,
    @SerializedName(value = "resaleNotification") val resaleNotification: Boolean = false,
    override val isSales: Boolean = false,
    @SerializedName(value = "soldOutNotification") val soldOutNotification: Boolean = false,
    @SerializedName(value = "storeName") override val storeName: String = "",
    @SerializedName(value = "wgIdx") override val wgIdx: Long = 0,
    @SerializedName(value = "wsIdx") override val wsIdx: Long = 0,
    @SerializedName(value = "cdIdx") override val cdIdx: Long = 0,
    @SerializedName(value = "ncdIdx") override val ncdIdx: Long = 0,
    @SerializedName(value = "isDeliveryOpen") val isDeliveryOpen: Boolean = false,
    @SerializedName(value = "isStoreOrderOpen") val isStoreOrderOpen: Boolean = false,
    @SerializedName(value = "isSaleProductNew") val isSaleProductNew: Boolean = false,
    @SerializedName(value = "layoutType") override val layoutType: String = "",
    @SerializedName(value = "mbsPlanType") override val mbsPlanType: PlanType = PlanType.NONE,
    @SerializedName(value = "displayedMenuIdx") override val displayedMenuIdx: String = "",
    @SerializedName(value = "displayedMenuDepth") override val displayedMenuDepth: String = "",
    @SerializedName(value = "sourceId") override val sourceId: String = "",
    @SerializedName(value = "requestId") override val requestId: String = "",
    @SerializedName(value = "cannotBuySingle") val cannotBuySingle: Boolean = false,
    @SerializedName(value = "isInactiveStore") override val isInactiveStore: Boolean = false,
    override val imageId: String = "",
    override val adInfoData: AdInfoData = AdInfoData()
) : ListViewType(1), StoreInfo, Parcelable {

    // Both branches reject an item when orderUnavailable is set, isActivated is false or isDeleted
    // is set. isSchoice only decides which extra rule follows: a delivery-open check, or the
    // dispatch test below.
    val isDeliveryAvailable: Boolean
        get() = if (isSchoice) {
            // Example: active, not deleted, orderUnavailable false and isDeliveryOpen false gives
            // false, even though the first three checks pass.
            !(orderUnavailable || !isActivated || isDeleted || !isDeliveryOpen)
        } else {
            // The && short-circuits. When any base flag fails, the run block never runs, so no
            // DispatchSeed values are read and dispatch is not called. Example: with the base
            // checks passing, a dispatch result of true and isSaleProductNew true, the answer is
            // false.
            !(orderUnavailable || !isActivated || isDeleted) && run {
                // DispatchSeed.value() is read four times: three stored here in the order first,
                // second, third, and one read inline as dispatch's first argument. The stored
                // values are passed as first, third, second. The `as Boolean` cast throws if
                // dispatch returns anything other than a Boolean.
                val first = DispatchSeed.value()
                val second = DispatchSeed.value()
                val third = DispatchSeed.value()
                // 디스패처 결과가 false면 나머지 조건 없이 true
                !(CallDispatcher.dispatch(DispatchSeed.value(), arrayOfNulls<Any>(0), 416788442, first, third, second, -416788437) as Boolean) ||
                    (!isSaleProductNew && isDeliveryOpen)
            }
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreItem3> = object : Parcelable.Creator<StoreItem3> {
            // Each read must line up with the matching write in writeToParcel, since a Parcel
            // carries no field names. A shifted read silently assigns the wrong values or fails.
            // Booleans come back from the 1/0 ints, and any nonzero int counts as true. Each `!!`
            // throws NullPointerException if a null string or parcelable is found at that
            // position. StoreItem3's class loader is what readParcelable uses to load PlanType and
            // AdInfoData.
            override fun createFromParcel(parcel: Parcel): StoreItem3 = StoreItem3(
                index = parcel.readInt(),
                buildingName = parcel.readString()!!,
                imageUrl = parcel.readString()!!,
                isActivated = parcel.readInt() != 0,
                isDeleted = parcel.readInt() != 0,
                isMbsShootExist = parcel.readInt() != 0,
                name = parcel.readString()!!,
                orderUnavailable = parcel.readInt() != 0,
                price = parcel.readLong(),
                resaleNotification = parcel.readInt() != 0,
                isSales = parcel.readInt() != 0,
                soldOutNotification = parcel.readInt() != 0,
                storeName = parcel.readString()!!,
                wgIdx = parcel.readLong(),
                wsIdx = parcel.readLong(),
                cdIdx = parcel.readLong(),
                ncdIdx = parcel.readLong(),
                isDeliveryOpen = parcel.readInt() != 0,
                isStoreOrderOpen = parcel.readInt() != 0,
                isSaleProductNew = parcel.readInt() != 0,
                layoutType = parcel.readString()!!,
                mbsPlanType = parcel.readParcelable(StoreItem3::class.java.classLoader)!!,
                displayedMenuIdx = parcel.readString()!!,
                displayedMenuDepth = parcel.readString()!!,
                sourceId = parcel.readString()!!,
                requestId = parcel.readString()!!,
                cannotBuySingle = parcel.readInt() != 0,
                isInactiveStore = parcel.readInt() != 0,
                imageId = parcel.readString()!!,
                adInfoData = parcel.readParcelable(StoreItem3::class.java.classLoader)!!
            )

            // Returns an array of the requested size with every slot null, for the Parcel code to
            // fill.
            override fun newArray(size: Int): Array<StoreItem3?> = arrayOfNulls(size)
        }
    }

    // Returns an empty string while StringCipher.isEnabled() is false, so neither registry lookup
    // runs then.
    fun toDebugString(): String {
        if (!StringCipher.isEnabled()) return ""

        // Both lookups are keyed on cdIdx. Their nameRes values become the "category >
        // subcategory" line of the text.
        val item = CategoryRegistry.findItem(cdIdx)
        val subItem = CategoryRegistry.findSubCategory(cdIdx)

        // trimIndent strips the shared leading indent and drops the blank first and last lines.
        // unitIdx[] and ad[] are always printed empty, and an ncdIdx of 0 prints as ncdIdx[]. The
        // sourceId and requestId parts are joined with no separator, and requestId is cut to its
        // first 8 characters. Example: sourceId "s1" and requestId "abcdef123456" give
        // "sourceId[s1]requestId[abcdef12]".
        return """
                index[${this.index}] unitIdx[]
                wgIdx[${this.wgIdx}]
                wsIdx[${this.wsIdx}] mbs[${this.mbsPlanType.value}]
                ad[] layout[${this.layoutType}]
                ${item.nameRes.toResString()} > ${subItem.nameRes.toResString()}
                cdIdx[${this.cdIdx}] ncdIdx[${if (this.ncdIdx == 0L) "" else this.ncdIdx}]
                Mid[${this.displayedMenuIdx}] Did[${this.displayedMenuDepth}]
                ${if (this.sourceId.isNotEmpty()) "sourceId[${this.sourceId}]" else ""}${if (this.requestId.isNotEmpty()) "requestId[${this.requestId.take(8)}]" else ""}
                """.trimIndent()
    }


    // Compares the same properties, in the same order, that hashCode mixes in, so equal items
    // always hash alike. The first differing property returns false straight away.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreItem3) return false

        // isSales, imageId and adInfoData carry no SerializedName, yet they still count toward equality
        // like the parsed fields.
        if (index != other.index) return false
        if (buildingName != other.buildingName) return false
        if (imageUrl != other.imageUrl) return false
        if (isActivated != other.isActivated) return false
        if (isDeleted != other.isDeleted) return false
        if (isMbsShootExist != other.isMbsShootExist) return false
        if (name != other.name) return false
        if (orderUnavailable != other.orderUnavailable) return false
        if (price != other.price) return false
        if (resaleNotification != other.resaleNotification) return false
        if (isSales != other.isSales) return false
        if (soldOutNotification != other.soldOutNotification) return false
        if (storeName != other.storeName) return false
        if (wgIdx != other.wgIdx) return false
        if (wsIdx != other.wsIdx) return false
        if (cdIdx != other.cdIdx) return false
        if (ncdIdx != other.ncdIdx) return false
        if (isDeliveryOpen != other.isDeliveryOpen) return false
        if (isStoreOrderOpen != other.isStoreOrderOpen) return false
        if (isSaleProductNew != other.isSaleProductNew) return false
        if (layoutType != other.layoutType) return false
        if (mbsPlanType != other.mbsPlanType) return false
        if (displayedMenuIdx != other.displayedMenuIdx) return false
        if (displayedMenuDepth != other.displayedMenuDepth) return false
        if (sourceId != other.sourceId) return false
        if (requestId != other.requestId) return false
        if (cannotBuySingle != other.cannotBuySingle) return false
        if (isInactiveStore != other.isInactiveStore) return false
        if (imageId != other.imageId) return false
        if (adInfoData != other.adInfoData) return false

        return true
    }

    // Starts from index's hash and, for each later property, multiplies the running value by 31
    // and adds that property's hash. Int overflow simply wraps around. Example: with only index 2
    // and the remaining hashes taken as 0, the result after buildingName is 31 * 2 + 0 = 62.
    override fun hashCode(): Int {
        var result = index.hashCode()
        result = 31 * result + buildingName.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + isActivated.hashCode()
        result = 31 * result + isDeleted.hashCode()
        result = 31 * result + isMbsShootExist.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + orderUnavailable.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + resaleNotification.hashCode()
        result = 31 * result + isSales.hashCode()
        result = 31 * result + soldOutNotification.hashCode()
        result = 31 * result + storeName.hashCode()
        result = 31 * result + wgIdx.hashCode()
        result = 31 * result + wsIdx.hashCode()
        result = 31 * result + cdIdx.hashCode()
        result = 31 * result + ncdIdx.hashCode()
        result = 31 * result + isDeliveryOpen.hashCode()
        result = 31 * result + isStoreOrderOpen.hashCode()
        result = 31 * result + isSaleProductNew.hashCode()
        result = 31 * result + layoutType.hashCode()
        result = 31 * result + mbsPlanType.hashCode()
        result = 31 * result + displayedMenuIdx.hashCode()
        result = 31 * result + displayedMenuDepth.hashCode()
        result = 31 * result + sourceId.hashCode()
        result = 31 * result + requestId.hashCode()
        result = 31 * result + cannotBuySingle.hashCode()
        result = 31 * result + isInactiveStore.hashCode()
        result = 31 * result + imageId.hashCode()
        result = 31 * result + adInfoData.hashCode()
        return result
    }

    // Prints every property in declaration order under the labels shown. Use a value's position,
    // not its label, to tell which property it belongs to.
    override fun toString(): String {
        return "gwW(RemoteActionCompatParcelizer=$index, read=$buildingName, asBinder=$imageUrl, onTransact=$isActivated, asInterface=$isDeleted, IconCompatParcelizer=$isMbsShootExist, onConnectionFailed=$name, onConnectionSuspended=$orderUnavailable, write=$price, onConnected=$resaleNotification, MediaBrowserCompatSearchResultReceiver=$isSales, setInternalConnectionCallback=$soldOutNotification, MediaBrowserCompatMediaItem=$storeName, MediaBrowserCompatItemReceiver=$wgIdx, MediaBrowserCompatCustomActionResultReceiver=$wsIdx, RatingCompat=$cdIdx, MediaMetadataCompat=$ncdIdx, MediaDescriptionCompat=$isDeliveryOpen, MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver=$isStoreOrderOpen, MediaSessionCompatQueueItem=$isSaleProductNew, ParcelableVolumeInfo=$layoutType, PlaybackStateCompat=$mbsPlanType, MediaSessionCompatResultReceiverWrapper=$displayedMenuIdx, PlaybackStateCompatCustomAction=$displayedMenuDepth, MediaSessionCompatToken=$sourceId, viewModels=$requestId, ActivityFlags=$cannotBuySingle, ActivityViewModelLazyKt=$isInactiveStore, ActivityViewModelLazyKtviewModels1=$imageId, viewModelsdefault=$adInfoData)"
    }

    // Writes booleans as 1 or 0 ints, the two Parcelable properties through writeParcelable, and
    // everything else with its typed write. Non-null property types mean every writeString call
    // gets a string, which createFromParcel's `!!` depends on.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        dest.writeString(buildingName)
        dest.writeString(imageUrl)
        dest.writeInt(if (isActivated) 1 else 0)
        dest.writeInt(if (isDeleted) 1 else 0)
        dest.writeInt(if (isMbsShootExist) 1 else 0)
        dest.writeString(name)
        dest.writeInt(if (orderUnavailable) 1 else 0)
        dest.writeLong(price)
        dest.writeInt(if (resaleNotification) 1 else 0)
        dest.writeInt(if (isSales) 1 else 0)
        dest.writeInt(if (soldOutNotification) 1 else 0)
        dest.writeString(storeName)
        dest.writeLong(wgIdx)
        dest.writeLong(wsIdx)
        dest.writeLong(cdIdx)
        dest.writeLong(ncdIdx)
        dest.writeInt(if (isDeliveryOpen) 1 else 0)
        dest.writeInt(if (isStoreOrderOpen) 1 else 0)
        dest.writeInt(if (isSaleProductNew) 1 else 0)
        dest.writeString(layoutType)
        // writeParcelable records the object's class along with its contents, which lets
        // readParcelable rebuild the right type on the other side.
        dest.writeParcelable(mbsPlanType, flags)
        dest.writeString(displayedMenuIdx)
        dest.writeString(displayedMenuDepth)
        dest.writeString(sourceId)
        dest.writeString(requestId)
        dest.writeInt(if (cannotBuySingle) 1 else 0)
        dest.writeInt(if (isInactiveStore) 1 else 0)
        dest.writeString(imageId)
        dest.writeParcelable(adInfoData, flags)
    }

    // Returning 0 declares that no file descriptors are among the written contents.
    override fun describeContents(): Int = 0
}
