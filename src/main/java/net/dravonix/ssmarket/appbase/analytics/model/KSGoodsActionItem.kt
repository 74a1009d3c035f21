/*
 * Holds one goods action record for analytics as mutable string and number properties. It can
 * travel between Android components as a Parcelable, and the nested serializer turns it into a
 * keyed tree. Every way of building an item, including createFromParcel, runs the init block,
 * which reads the saved store number from shared preferences and replaces rsIdx with it.
 * writeToParcel and createFromParcel must handle the same fields in the same order. equals and
 * hashCode must cover the same field set.
 */
package net.dravonix.ssmarket.appbase.analytics.model

import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable

import java.lang.reflect.Type

import o.aRq
import o.aRr
import o.aRt
import o.aRv
import o.aRw
import o.aWn
import o.bCK

/**
 * All 18 properties default to null except rsIdx, and init discards whatever rsIdx value the
 * constructor receives.
 */
class KSGoodsActionItem(
    var rsIdx: String = "",          // 스토어 고유번호
    var wsIdx : String? = null,
    var wgIdx : String? = null,
    var cdIdx : String? = null,
    var index : String? = null,         // 상품 순서
    var layoutType : String? = null,
    var adCode : String? = null,
    var isSchoice : String? = null,
    var abExperiment : String? = null,
    var searchType : String? = null,
    var action : String? = null,
    var rankCategoryIdx : Long? = null,
    var rankTerm : String? = null,
    var query : String? = null,         // 검색어
    var sourceId : String? = null,
    var requestId: String? = null,
    var thumbnailIdx: Int? = null,
    var imageId : String? = null
) : Parcelable {

    /**
     * Runs on every construction, so preferences must be available before any item is built,
     * including one read back from a parcel.
     */
    init {
        // rsIdx는 전달된 값과 관계없이 저장된 STORE_IDX 값으로 덮어씀
        bCK.RemoteActionCompatParcelizer()
        // When aWn.IconCompatParcelizer is null, the elvis branch throws RuntimeException and no
        // item is created.
        val preferences: SharedPreferences = aWn.IconCompatParcelizer
            ?: throw RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
        // A missing key yields 0L, so rsIdx becomes "0"; a stored 1234 becomes "1234".
        rsIdx = preferences.getLong("STORE_IDX", 0L).toString()
    }

    /**
     * Two items are equal only when all 18 properties match. Strings compare by content, and the
     * nullable Long and Int compare by value, with null equal only to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is KSGoodsActionItem) return false

        if (rsIdx != other.rsIdx) return false
        if (wsIdx != other.wsIdx) return false
        if (wgIdx != other.wgIdx) return false
        if (cdIdx != other.cdIdx) return false
        if (index != other.index) return false
        if (layoutType != other.layoutType) return false
        if (adCode != other.adCode) return false
        if (isSchoice != other.isSchoice) return false
        if (abExperiment != other.abExperiment) return false
        if (searchType != other.searchType) return false
        if (action != other.action) return false
        if (rankCategoryIdx != other.rankCategoryIdx) return false
        if (rankTerm != other.rankTerm) return false
        if (query != other.query) return false
        if (sourceId != other.sourceId) return false
        if (requestId != other.requestId) return false
        if (thumbnailIdx != other.thumbnailIdx) return false
        if (imageId != other.imageId) return false

        return true
    }

    /**
     * Folds the same 18 properties as equals, in the same order, multiplying by 31 at each step
     * and using 0 for null, so equal items always hash alike. Any new property must be added here
     * and in equals. With every nullable field null, the result is rsIdx.hashCode() times 31 to
     * the 17th power, allowing Int overflow.
     */
    override fun hashCode(): Int {
        var result = rsIdx.hashCode()
        result = 31 * result + (wsIdx?.hashCode() ?: 0)
        result = 31 * result + (wgIdx?.hashCode() ?: 0)
        result = 31 * result + (cdIdx?.hashCode() ?: 0)
        result = 31 * result + (index?.hashCode() ?: 0)
        result = 31 * result + (layoutType?.hashCode() ?: 0)
        result = 31 * result + (adCode?.hashCode() ?: 0)
        result = 31 * result + (isSchoice?.hashCode() ?: 0)
        result = 31 * result + (abExperiment?.hashCode() ?: 0)
        result = 31 * result + (searchType?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (rankCategoryIdx?.hashCode() ?: 0)
        result = 31 * result + (rankTerm?.hashCode() ?: 0)
        result = 31 * result + (query?.hashCode() ?: 0)
        result = 31 * result + (sourceId?.hashCode() ?: 0)
        result = 31 * result + (requestId?.hashCode() ?: 0)
        result = 31 * result + (thumbnailIdx?.hashCode() ?: 0)
        result = 31 * result + (imageId?.hashCode() ?: 0)
        return result
    }

    /**
     * The labels in this text differ from the property names, but the values appear in declaration
     * order, and null prints as "null".
     */
    override fun toString(): String {
        return "KSGoodsActionItem(RatingCompat=$rsIdx, MediaSessionCompat\$QueueItem=$wsIdx, MediaSessionCompat\$Token=$wgIdx, write=$cdIdx, AudioAttributesImplBaseParcelizer=$index, MediaBrowserCompat\$ItemReceiver=$layoutType, RemoteActionCompatParcelizer=$adCode, MediaBrowserCompat\$CustomActionResultReceiver=$isSchoice, read=$abExperiment, MediaBrowserCompat\$SearchResultReceiver=$searchType, AudioAttributesCompatParcelizer=$action, AudioAttributesImplApi26Parcelizer=$rankCategoryIdx, MediaMetadataCompat=$rankTerm, AudioAttributesImplApi21Parcelizer=$query, MediaBrowserCompat\$MediaItem=$sourceId, MediaDescriptionCompat=$requestId, MediaControllerCompat\$MediaControllerImplApi21\$ExtraBinderRequestResultReceiver=$thumbnailIdx, IconCompatParcelizer=$imageId)"
    }

    /**
     * Returning 0 declares that no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes 18 values in declaration order. Nullable strings go straight through writeString,
     * while the nullable Long and Int each get an int presence marker first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rsIdx)
        parcel.writeString(wsIdx)
        parcel.writeString(wgIdx)
        parcel.writeString(cdIdx)
        parcel.writeString(index)
        parcel.writeString(layoutType)
        parcel.writeString(adCode)
        parcel.writeString(isSchoice)
        parcel.writeString(abExperiment)
        parcel.writeString(searchType)
        parcel.writeString(action)
        // A present value writes marker 1 and then the long, so 42 writes 1 and then 42; null
        // writes only 0.
        rankCategoryIdx.let {
            if (rankCategoryIdx == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(rankCategoryIdx!!)
            }
        }
        parcel.writeString(rankTerm)
        parcel.writeString(query)
        parcel.writeString(sourceId)
        parcel.writeString(requestId)
        // Uses the same marker scheme as rankCategoryIdx, so thumbnailIdx 3 writes 1 and then 3,
        // and null writes just 0.
        thumbnailIdx.let {
            if (thumbnailIdx == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(thumbnailIdx!!)
            }
        }
        parcel.writeString(imageId)
    }

    companion object CREATOR : Parcelable.Creator<KSGoodsActionItem> {
        /**
         * Reads in exactly the write order, and reading the markers decides whether the next value
         * is consumed. The first string must be non-null or !! throws. The init block then
         * overwrites that rsIdx with the current STORE_IDX, so the parcelled store number is not
         * kept.
         */
        override fun createFromParcel(parcel: Parcel): KSGoodsActionItem {
            return KSGoodsActionItem(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<KSGoodsActionItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Builds one object with a key per property, each key named after its property. Each value
     * comes from context.IconCompatParcelizer, and aRq.read is stored whenever that call returns
     * null. Keys are put in the order written here, where query comes before action.
     */
    class ItemJsonSerializer : aRv<KSGoodsActionItem> {
        override fun RemoteActionCompatParcelizer(src: KSGoodsActionItem, typeOfSrc: Type, context: aRw): aRt {
            val result = aRr()
            result.write.put("rsIdx", context.IconCompatParcelizer(src.rsIdx) ?: aRq.read)
            result.write.put("wsIdx", context.IconCompatParcelizer(src.wsIdx) ?: aRq.read)
            result.write.put("wgIdx", context.IconCompatParcelizer(src.wgIdx) ?: aRq.read)
            result.write.put("cdIdx", context.IconCompatParcelizer(src.cdIdx) ?: aRq.read)
            result.write.put("index", context.IconCompatParcelizer(src.index) ?: aRq.read)
            result.write.put("layoutType", context.IconCompatParcelizer(src.layoutType) ?: aRq.read)
            result.write.put("adCode", context.IconCompatParcelizer(src.adCode) ?: aRq.read)
            result.write.put("isSchoice", context.IconCompatParcelizer(src.isSchoice) ?: aRq.read)
            result.write.put("abExperiment", context.IconCompatParcelizer(src.abExperiment) ?: aRq.read)
            result.write.put("searchType", context.IconCompatParcelizer(src.searchType) ?: aRq.read)
            result.write.put("query", context.IconCompatParcelizer(src.query) ?: aRq.read)
            result.write.put("action", context.IconCompatParcelizer(src.action) ?: aRq.read)
            result.write.put("rankCategoryIdx", context.IconCompatParcelizer(src.rankCategoryIdx) ?: aRq.read)
            result.write.put("rankTerm", context.IconCompatParcelizer(src.rankTerm) ?: aRq.read)
            result.write.put("sourceId", context.IconCompatParcelizer(src.sourceId) ?: aRq.read)
            result.write.put("requestId", context.IconCompatParcelizer(src.requestId) ?: aRq.read)
            result.write.put("thumbnailIdx", context.IconCompatParcelizer(src.thumbnailIdx) ?: aRq.read)
            result.write.put("imageId", context.IconCompatParcelizer(src.imageId) ?: aRq.read)
            return result
        }
    }
}
