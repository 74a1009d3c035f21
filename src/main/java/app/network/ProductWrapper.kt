/*
 * Holds one product's detail as read from JSON and carries it between Android components as a
 * Parcelable. After the JSON is read, fire() fills three derived fields: the display list of
 * mixture rates, the main and sub category looked up from cdIdx, and each option's decoded value.
 * ProductDetail.writeToParcel and its CREATOR must write and read the fields in exactly the same
 * order, because the parcel holds bare values with no keys. GoodsVideo, VideoMetaData and
 * DetailCutStatus write themselves inline inside that sequence. The wrapper's own parcel form is
 * just the ProductDetail sequence.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

/**
 * Wraps a single ProductDetail under the JSON key "content" and adds the fire() post-processing
 * step. When the wrapper is built with no arguments, content is a ProductDetail with every field
 * at its default, so fire() and the parcel code never see a null content.
 */
class ProductWrapper(
    @SerializedName("content")
    var content: ProductDetail = ProductDetail()
) : ApiResponse2(), Trigger, android.os.Parcelable {
    /**
     * Fills the derived fields of content from the fields read from JSON, so it must run after
     * deserialization and before anything reads mixtureRateList, mainCategory, subCategory or
     * option values. Each call appends to mixtureRateList rather than replacing it. A second call
     * on the same object therefore adds every mixture entry again, while the categories and option
     * values are simply recomputed.
     */
    override fun fire() {
        // Builds one ColorItem2 per mixture entry, in the same order as mixtureRate. Only a
        // positive rate keeps its text form. A rate of zero or below yields an entry with an empty
        // rate, so for example a mixture with rate 0 keeps its name but shows no number.
        content.mixtureRate.forEach { mixture ->
            content.mixtureRateList.add(
                ColorItem2(
                    name = mixture.name,
                    rate = if (mixture.rate > 0) mixture.rate.toString() else ""
                )
            )
        }

        // Both lookups use cdIdx, not ncdIdx. The constructor defaults for these two fields come
        // from the same lookups with 0L, so until fire() runs they hold whatever the registry
        // returns for 0.
        content.mainCategory = CategoryRegistry.findMainCategory(content.cdIdx)
        content.subCategory = CategoryRegistry.findSubCategory(content.cdIdx)

        // Overwrites every option's value from its encoded field. The exact string "color" picks
        // decodeColor; every other type, including an unknown one, goes through decode with the
        // two fixed arguments 100 and 100.
        content.options.forEach {
            it.value = if(it.type == "color"){
                StringDecoder.decodeColor(StringDecoder, it.encoded)
            } else{
                StringDecoder.decode(it.encoded, 100, 100)
            }
        }
    }

    class ProductDetail(
        @SerializedName("lastModifiedDate")
        var lastModifiedDate: Long = 0,

        @SerializedName("cannotBuySingle")
        var cannotBuySingle: Int = -1,

        @SerializedName("cdIdx")
        var cdIdx: Long = 0L,

        @SerializedName("ncdIdx")
        var ncdIdx: Long = 0L,

        @SerializedName("commentCount")
        var commentCount: Long = 0,

        @SerializedName("fabric")
        var fabricInfo: FabricInfo = FabricInfo(),

        @SerializedName("laundry")
        var laundryInfo: LaundryInfo = LaundryInfo(),

        @SerializedName("goodCount")
        var goodCount: Long = 0,

        @SerializedName("goodsTotalImages")
        var goodsTotalImages: ArrayList<BadgeTag> = arrayListOf(),

        @SerializedName("hasOptionPrice")
        var hasOptionPrice: Long = 0,

        @SerializedName("description")
        var description: String = "",

        @SerializedName("isDeleted")
        var isDeleted: Boolean = false,

        @SerializedName("isDeliveryOpen")
        var isDeliveryOpen: Boolean = false,

        @SerializedName("isSaleProductNew")
        var isSaleProductNew: Boolean = false,

        @SerializedName("isLeavedStore")
        var isLeavedStore: Boolean = false,

        @SerializedName("iswm")
        var iswm: Boolean = false,

        @SerializedName("madeInCountry")
        var madeInCountry: String = "",

        @SerializedName("newMixtureRate")
        var mixtureRate: ArrayList<Mixture> = arrayListOf(),

        @SerializedName("name")
        var name: String = "",

        @SerializedName("options")
        var options: ArrayList<ProductOption> = arrayListOf(),

        @SerializedName("p2pOrderPossible")
        var p2pOrderPossible: Boolean = false,

        @SerializedName("price")
        var price: Long = 0,

        @SerializedName("salesState")
        var isSales: Boolean = false,

        @SerializedName("isDuplicated")
        var isDuplicated: Boolean = false,

        @SerializedName("size")
        var size: ArrayList<String> = arrayListOf(),

        @SerializedName("sizeInfo")
        val sizeInfo: ArrayList<SizeOption> = arrayListOf(),

        @SerializedName("storeName")
        var storeName: String = "",

        @SerializedName("tel")
        var tel: String = "",

        @SerializedName("wmStoreName")
        var wmStoreName: String = "",

        @SerializedName("wsIdx")
        var wsIdx: Long = 0,

        @SerializedName("zzimCount")
        var zzimCount: Long = 0,

        @SerializedName("zzimStatus")
        var isWish: Boolean = false,

        @SerializedName("regiDate")
        var regiDate: String = "",

        @SerializedName("lastUpDate")
        var lastUpDate: String = "",

        @SerializedName("version")
        var version: Int = 1,

        @SerializedName("colorInfo")
        var colorInfo: ArrayList<ColorInfo> = arrayListOf(),

        @SerializedName("deliveryInfoUrl")
        var deliveryInfoUrl: String = "",

        @SerializedName("originGid")
        var originGid: Long = 0,

        @SerializedName("originSid")
        var originSid: Long = 0,

        @SerializedName("originStoreName")
        var originStoreName: String = "",

        @SerializedName("originStoreImageUrl")
        var originStoreImageUrl: String = "",

        @SerializedName("originStoreLocation")
        var originStoreLocation: String = "",

        @SerializedName("originWmStoreName")
        var originWmStoreName: String = "",

        @SerializedName("originPrice")
        var originPrice: Long = 0,

        @SerializedName("mbsDetailCutStatus")
        var mbsDetailCutStatus: DetailCutStatus = DetailCutStatus.NONE,

        @SerializedName("detailSizeImages")
        var detailSizeImages: ArrayList<BadgeItem> = arrayListOf(),

        @SerializedName("detailCuts")
        var detailCuts: ArrayList<BadgeItem> = arrayListOf(),

        @SerializedName("isImageSearchable")
        var isImageSearchable: Boolean = false,

        @SerializedName("storeImageUrl")
        var storeImageUrl: String = "",

        @SerializedName("storeLocation")
        var storeLocation: String = "",

        @SerializedName("mbsPlanType")
        var mbsPlanType: PlanType = PlanType.NONE,

        @SerializedName("isPopularGoodsEnabled")
        var isPopularGoodsEnabled: Boolean = false,

        @SerializedName("isInactiveStore")
        var isInactiveStore: Boolean = false,

        @SerializedName("resaleNotification")
        var resaleNotification: Boolean = false,

        @SerializedName("goodsVideo")
        val goodsVideo: GoodsVideo = GoodsVideo(),

        @SerializedName("productRanking")
        val productRanking: List<String> = emptyList<String>(),

        @SerializedName("wholesaleRanking")
        val wholesaleRanking: String = "",

        /* filled in by read() */
        var mixtureRateList: ArrayList<ColorItem2> = arrayListOf(),
        var mainCategory: CategoryItem = CategoryRegistry.findMainCategory(0L),
        var subCategory: SubCategory = CategoryRegistry.findSubCategory(0L)
    ) : android.os.Parcelable {

        // Joins the colour names with a comma and no space, so names A and B give "A,B". The order
        // follows colorInfo.
        fun colorInfoString() = colorInfo.joinToString(",") { it.name }

        // Describes the product video. Its parcel form is id, thumbnail, hlsUrl, then a presence
        // flag, followed by the metadata only when that flag is 1.
        class GoodsVideo(
            @SerializedName("id")
            val id: Long = -1,

            @SerializedName("thumbnail")
            val thumbnail: String = "",

            @SerializedName("hlsUrl")
            val hlsUrl: String = "",

            @SerializedName("metaData")
            val metaData: VideoMetaData? = VideoMetaData()
        ) : android.os.Parcelable {
            /**
             * Wraps the video length in seconds. Its parcel form is that single double.
             */
            class VideoMetaData(
                @SerializedName("videoDurationSec")
                val videoDurationSec: Double = 0.0
            ) : android.os.Parcelable{
                /**
                 * Writes only the duration, matching the single readDouble in createFromParcel.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeDouble(videoDurationSec)
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Compares with Double.compare rather than ==, so two NaN durations count as
                 * equal, while 0.0 and -0.0 do not.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is VideoMetaData) return false

                    if (java.lang.Double.compare(videoDurationSec, other.videoDurationSec) != 0) return false

                    return true
                }

                /**
                 * Double.hashCode works on the same bit pattern that Double.compare treats as
                 * equal, so objects that are equal here always hash alike.
                 */
                override fun hashCode(): Int {
                    return videoDurationSec.hashCode()
                }

                /**
                 * Produces "b(videoDurationSec=…)". The prefix does not match the class name, so
                 * search logs by the field text rather than the type.
                 */
                override fun toString(): String {
                    return buildString {
                        append("b(")
                        append("videoDurationSec=")
                        append(videoDurationSec)
                        append(")")
                    }
                }

                /**
                 * Naming the companion CREATOR gives VideoMetaData a static CREATOR field, which
                 * is where Parcelable readers look for it. GoodsVideo.createFromParcel also calls
                 * it directly once it has read the presence flag.
                 */
                companion object CREATOR : android.os.Parcelable.Creator<VideoMetaData> {
                    override fun createFromParcel(parcel: Parcel): VideoMetaData = with(parcel) {
                        VideoMetaData(
                            videoDurationSec = readDouble()
                        )
                    }

                    override fun newArray(size: Int): Array<VideoMetaData?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * The two string writes must stay between the id and the metadata flag, because
             * createFromParcel reads in this order and unwraps both strings with !!.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
                writeLong(id)
                writeString(thumbnail)
                writeString(hlsUrl)
                // Writes 1 followed by the metadata's own double, or only 0 when metaData is null.
                // The reader checks this flag before deciding whether to read a double.
                metaData?.let {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }?:run{
                    writeInt(0)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Folds the fields with the usual multiply-by-31 scheme, and a null metaData adds 0.
             * For example, id 2 starts at 2, becomes 62 plus the thumbnail hash, and is then
             * multiplied by 31 again for hlsUrl and for metaData.
             */
            override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31*result + thumbnail.hashCode()
                result = 31*result + hlsUrl.hashCode()
                result = 31*result + (metaData?.hashCode() ?: 0)
                return result
            }

            /**
             * Checks the same four fields that hashCode uses, so equal videos always share a hash.
             * metaData is compared with !=, which treats two nulls as equal.
             */
            override fun equals(other: Any?): Boolean {
                if(this === other) return true
                (other as? GoodsVideo)?:run{
                    return false
                }

                if(id != other.id) return false
                if(thumbnail != other.thumbnail) return false
                if(hlsUrl != other.hlsUrl) return false
                if(metaData != other.metaData) return false

                return true
            }

            /**
             * Produces "e(id=…, thumbnail=…, hlsUrl=…, metaData=…)". metaData prints as "null"
             * when absent, or through VideoMetaData.toString otherwise.
             */
            override fun toString(): String {
                return buildString{
                    append("e(")
                    append("id=")
                    append(id)
                    append(", ")
                    append("thumbnail=")
                    append(thumbnail)
                    append(", ")
                    append("hlsUrl=")
                    append(hlsUrl)
                    append(", ")
                    append("metaData=")
                    append(metaData)
                    append(")")
                }
            }

            /**
             * Rebuilds a GoodsVideo in the writeToParcel order. ProductDetail's reader calls this
             * directly rather than through readParcelable, because the writer wrote no class name
             * before it.
             */
            companion object CREATOR : android.os.Parcelable.Creator<GoodsVideo> {
                /**
                 * Both readString calls are unwrapped with !!, so a parcel holding a null string
                 * at either spot throws a NullPointerException.
                 */
                override fun createFromParcel(parcel: Parcel): GoodsVideo = with(parcel) {
                    GoodsVideo(
                        id = readLong(),
                        thumbnail = readString()!!,
                        hlsUrl = readString()!!,
                        metaData = readInt().let {
                            // A flag of 0 yields a null metaData. Any other value is taken to mean
                            // a double follows, so only the 0 and 1 written by writeToParcel are
                            // handled as intended.
                            if (it == 0) null
                            else VideoMetaData.createFromParcel(parcel)
                        }
                    )
                }

                override fun newArray(size: Int): Array<GoodsVideo?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Exposes CREATOR as a real static field through @JvmField, which is what readParcelable
        // and the wrapper's CREATOR look up.
        companion object {
            @JvmField
            val CREATOR: android.os.Parcelable.Creator<ProductDetail> = object : android.os.Parcelable.Creator<ProductDetail> {
                // Passes the values positionally, so each read must line up with the constructor
                // parameter of the same position and with writeToParcel's write at that step.
                // Adding a field means inserting it at the same spot in all three places; a
                // one-slot shift makes every later value wrong or throws.
                override fun createFromParcel(source: Parcel): ProductDetail = with(source) {
                    // Every readString and readParcelable here is unwrapped with !!. This matches
                    // the writer, which only writes non-null values, but a parcel that holds a
                    // null at one of these spots throws.
                    ProductDetail(
                        readLong(),
                        readInt(),
                        readLong(),
                        readLong(),
                        readLong(),
                        readParcelable(ProductDetail::class.java.classLoader)!!,
                        readParcelable(ProductDetail::class.java.classLoader)!!,
                        readLong(),
                        arrayListOf<BadgeTag>().apply {
                            // Reads the element count first, then that many parcelables, mirroring
                            // the size-then-items pairs in writeToParcel. A count of 0 gives an
                            // empty list.
                            repeat(readInt()) {
                                // Uses ProductDetail's class loader for each element, so every
                                // element type must be reachable from that loader.
                                add(readParcelable(ProductDetail::class.java.classLoader)!!)
                            }
                        },
                        readLong(),
                        readString()!!,
                        readInt() != 0,
                        readInt() != 0,
                        readInt() != 0,
                        readInt() != 0,
                        readInt() != 0,
                        readString()!!,
                        arrayListOf<Mixture>().apply {
                            // Rebuilds mixtureRate with the same count-then-items pattern; fire()
                            // later turns this list into mixtureRateList.
                            repeat(readInt()) {
                                // Each element comes back through the class name that
                                // writeParcelable stored, so the list holds whatever concrete
                                // Mixture type was written.
                                add(readParcelable(ProductDetail::class.java.classLoader)!!)
                            }
                        },
                        readString()!!,
                        arrayListOf<ProductOption>().apply {
                            // Rebuilds options in the same way. The decoded values set by fire()
                            // are carried inside each ProductOption's own parcel form, not here.
                            repeat(readInt()) {
                                // Each option is unwrapped with !!, so a null element in the
                                // parcel throws rather than leaving a gap in the list.
                                add(readParcelable(ProductDetail::class.java.classLoader)!!)
                            }
                        },
                        readInt() != 0,
                        readLong(),
                        readInt() != 0,
                        readInt() != 0,
                        createStringArrayList()!!,
                        arrayListOf<SizeOption>().apply {
                            // Rebuilds sizeInfo element by element, whereas the size strings just
                            // before it come back in one createStringArrayList call.
                            repeat(readInt()) {
                                // The element order matches the order in which writeToParcel
                                // walked sizeInfo.
                                add(readParcelable(ProductDetail::class.java.classLoader)!!)
                            }
                        },
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readLong(),
                        readLong(),
                        readInt() != 0,
                        readString()!!,
                        readString()!!,
                        readInt(),
                        arrayListOf<ColorInfo>().apply {
                            // Rebuilds colorInfo, which colorInfoString() later joins by name.
                            repeat(readInt()) {
                                // The elements are read back in the order writeToParcel wrote
                                // them, so the joined name string keeps its order after a round
                                // trip.
                                add(readParcelable(ProductDetail::class.java.classLoader)!!)
                            }
                        },
                        readString()!!,
                        readLong(),
                        readLong(),
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readLong(),
                        DetailCutStatus.CREATOR.createFromParcel(this),
                        arrayListOf<BadgeItem>().apply {
                            // This list is detailSizeImages; the next block, with the same element
                            // type, is detailCuts. Their order cannot be checked by type, so only
                            // the position keeps them apart.
                            repeat(readInt()) {
                                // Each element is read with the same class loader as every other
                                // nested parcelable in this reader.
                                add(readParcelable(ProductDetail::class.java.classLoader)!!)
                            }
                        },
                        arrayListOf<BadgeItem>().apply {
                            // detailCuts comes right after detailSizeImages, matching the two
                            // back-to-back write loops.
                            repeat(readInt()) {
                                // A count of 0 written for detailCuts skips this loop, so the list
                                // comes back empty.
                                add(readParcelable(ProductDetail::class.java.classLoader)!!)
                            }
                        },
                        readInt() != 0,
                        readString()!!,
                        readString()!!,
                        readParcelable(ProductDetail::class.java.classLoader)!!,
                        readInt() != 0,
                        readInt() != 0,
                        readInt() != 0,
                        GoodsVideo.createFromParcel(this),
                        createStringArrayList() as List<String>,
                        readString()!!,
                        arrayListOf<ColorItem2>().apply {
                            // Restores the mixtureRateList that fire() built. A restored object
                            // that has fire() called again would append the entries a second time.
                            repeat(readInt()) {
                                // The list is read back in the order that writeToParcel wrote it.
                                add(readParcelable(ProductDetail::class.java.classLoader)!!)
                            }
                        },
                        readParcelable(ProductDetail::class.java.classLoader)!!,
                        readParcelable(ProductDetail::class.java.classLoader)!!
                    )
                }

                // Returns an array of nulls of the requested length, as the Parcelable.Creator
                // contract asks.
                override fun newArray(size: Int): Array<ProductDetail?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Writes every field in constructor order, which is the exact sequence the CREATOR reads
        // back. Any change to the order, or a type change such as Int to Long, must be made in
        // both places at once.
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeLong(lastModifiedDate)
            writeInt(cannotBuySingle)
            writeLong(cdIdx)
            writeLong(ncdIdx)
            writeLong(commentCount)
            // writeParcelable stores the object's class name before its contents, which is why the
            // reader can use readParcelable with a class loader for this and the other nested
            // objects.
            writeParcelable(fabricInfo, flags)
            writeParcelable(laundryInfo, flags)
            writeLong(goodCount)
            // The count goes first so the reader knows how many elements to read. Each list below
            // follows the same count-then-items pattern.
            writeInt(goodsTotalImages.size)
            goodsTotalImages.forEach {
                writeParcelable(it, flags)
            }
            writeLong(hasOptionPrice)
            writeString(description)
            // Booleans go out as 1 or 0. The reader maps any value other than 0 to true.
            writeInt(if (isDeleted) 1 else 0)
            writeInt(if (isDeliveryOpen) 1 else 0)
            writeInt(if (isSaleProductNew) 1 else 0)
            writeInt(if (isLeavedStore) 1 else 0)
            writeInt(if (iswm) 1 else 0)
            writeString(madeInCountry)
            writeInt(mixtureRate.size)
            mixtureRate.forEach {
                writeParcelable(it, flags)
            }
            writeString(name)
            writeInt(options.size)
            options.forEach {
                writeParcelable(it, flags)
            }
            writeInt(if (p2pOrderPossible) 1 else 0)
            writeLong(price)
            writeInt(if (isSales) 1 else 0)
            writeInt(if (isDuplicated) 1 else 0)
            // The size strings are written as a plain string list, matching createStringArrayList
            // on the read side.
            writeStringList(size)
            writeInt(sizeInfo.size)
            sizeInfo.forEach {
                writeParcelable(it, flags)
            }
            writeString(storeName)
            writeString(tel)
            writeString(wmStoreName)
            writeLong(wsIdx)
            writeLong(zzimCount)
            writeInt(if (isWish) 1 else 0)
            writeString(regiDate)
            writeString(lastUpDate)
            writeInt(version)
            writeInt(colorInfo.size)
            colorInfo.forEach {
                writeParcelable(it, flags)
            }
            writeString(deliveryInfoUrl)
            writeLong(originGid)
            writeLong(originSid)
            writeString(originStoreName)
            writeString(originStoreImageUrl)
            writeString(originStoreLocation)
            writeString(originWmStoreName)
            writeLong(originPrice)
            // The enum writes itself inline with no class name, so the reader calls
            // DetailCutStatus.CREATOR directly instead of readParcelable.
            mbsDetailCutStatus.writeToParcel(dest, flags)
            writeInt(detailSizeImages.size)
            detailSizeImages.forEach {
                writeParcelable(it, flags)
            }
            writeInt(detailCuts.size)
            detailCuts.forEach {
                writeParcelable(it, flags)
            }
            writeInt(if (isImageSearchable) 1 else 0)
            writeString(storeImageUrl)
            writeString(storeLocation)
            // mbsPlanType, unlike mbsDetailCutStatus, goes through writeParcelable, so its class
            // name is stored and the reader uses readParcelable here.
            writeParcelable(mbsPlanType, flags)
            writeInt(if (isPopularGoodsEnabled) 1 else 0)
            writeInt(if (isInactiveStore) 1 else 0)
            writeInt(if (resaleNotification) 1 else 0)
            // The video is written inline, with the same fixed layout that GoodsVideo.CREATOR
            // reads.
            goodsVideo.writeToParcel(this, flags)
            // productRanking is written as a string list and read back with createStringArrayList,
            // then cast to List.
            writeStringList(productRanking)
            writeString(wholesaleRanking)
            // The derived fields are written as well, so the copy needs no category lookup or rate
            // formatting after it is read.
            writeInt(mixtureRateList.size)
            mixtureRateList.forEach {
                writeParcelable(it, flags)
            }
            // Both category objects go through writeParcelable. Their types must therefore be
            // Parcelable, and the reader unwraps each one with !!.
            writeParcelable(mainCategory, flags)
            writeParcelable(subCategory, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        // Compares every constructor field, including the three that fire() fills. As a result, an
        // object before fire() and the same object after fire() are not equal.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProductDetail) return false

            if (lastModifiedDate != other.lastModifiedDate) return false
            if (cannotBuySingle != other.cannotBuySingle) return false
            if (cdIdx != other.cdIdx) return false
            if (ncdIdx != other.ncdIdx) return false
            if (commentCount != other.commentCount) return false
            if (fabricInfo != other.fabricInfo) return false
            if (laundryInfo != other.laundryInfo) return false
            if (goodCount != other.goodCount) return false
            if (goodsTotalImages != other.goodsTotalImages) return false
            if (hasOptionPrice != other.hasOptionPrice) return false
            if (description != other.description) return false
            if (isDeleted != other.isDeleted) return false
            if (isDeliveryOpen != other.isDeliveryOpen) return false
            if (isSaleProductNew != other.isSaleProductNew) return false
            if (isLeavedStore != other.isLeavedStore) return false
            if (iswm != other.iswm) return false
            if (madeInCountry != other.madeInCountry) return false
            if (mixtureRate != other.mixtureRate) return false
            if (name != other.name) return false
            if (options != other.options) return false
            if (p2pOrderPossible != other.p2pOrderPossible) return false
            if (price != other.price) return false
            if (isSales != other.isSales) return false
            if (isDuplicated != other.isDuplicated) return false
            if (size != other.size) return false
            if (sizeInfo != other.sizeInfo) return false
            if (storeName != other.storeName) return false
            if (tel != other.tel) return false
            if (wmStoreName != other.wmStoreName) return false
            if (wsIdx != other.wsIdx) return false
            if (zzimCount != other.zzimCount) return false
            if (isWish != other.isWish) return false
            if (regiDate != other.regiDate) return false
            if (lastUpDate != other.lastUpDate) return false
            if (version != other.version) return false
            if (colorInfo != other.colorInfo) return false
            if (deliveryInfoUrl != other.deliveryInfoUrl) return false
            if (originGid != other.originGid) return false
            if (originSid != other.originSid) return false
            if (originStoreName != other.originStoreName) return false
            if (originStoreImageUrl != other.originStoreImageUrl) return false
            if (originStoreLocation != other.originStoreLocation) return false
            if (originWmStoreName != other.originWmStoreName) return false
            if (originPrice != other.originPrice) return false
            if (mbsDetailCutStatus != other.mbsDetailCutStatus) return false
            if (detailSizeImages != other.detailSizeImages) return false
            if (detailCuts != other.detailCuts) return false
            if (isImageSearchable != other.isImageSearchable) return false
            if (storeImageUrl != other.storeImageUrl) return false
            if (storeLocation != other.storeLocation) return false
            if (mbsPlanType != other.mbsPlanType) return false
            if (isPopularGoodsEnabled != other.isPopularGoodsEnabled) return false
            if (isInactiveStore != other.isInactiveStore) return false
            if (resaleNotification != other.resaleNotification) return false
            if (goodsVideo != other.goodsVideo) return false
            if (productRanking != other.productRanking) return false
            if (wholesaleRanking != other.wholesaleRanking) return false
            if (mixtureRateList != other.mixtureRateList) return false
            if (mainCategory != other.mainCategory) return false
            if (subCategory != other.subCategory) return false

            return true
        }

        // Combines every field that equals compares, using the multiply-by-31 scheme, so equal
        // objects always share a hash. Because all fields are var, changing one while the object
        // sits in a hash set or map breaks lookups.
        override fun hashCode(): Int {
            var result = lastModifiedDate.hashCode()
            result = 31 * result + cannotBuySingle.hashCode()
            result = 31 * result + cdIdx.hashCode()
            result = 31 * result + ncdIdx.hashCode()
            result = 31 * result + commentCount.hashCode()
            result = 31 * result + fabricInfo.hashCode()
            result = 31 * result + laundryInfo.hashCode()
            result = 31 * result + goodCount.hashCode()
            result = 31 * result + goodsTotalImages.hashCode()
            result = 31 * result + hasOptionPrice.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + isDeleted.hashCode()
            result = 31 * result + isDeliveryOpen.hashCode()
            result = 31 * result + isSaleProductNew.hashCode()
            result = 31 * result + isLeavedStore.hashCode()
            result = 31 * result + iswm.hashCode()
            result = 31 * result + madeInCountry.hashCode()
            result = 31 * result + mixtureRate.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + options.hashCode()
            result = 31 * result + p2pOrderPossible.hashCode()
            result = 31 * result + price.hashCode()
            result = 31 * result + isSales.hashCode()
            result = 31 * result + isDuplicated.hashCode()
            result = 31 * result + size.hashCode()
            result = 31 * result + sizeInfo.hashCode()
            result = 31 * result + storeName.hashCode()
            result = 31 * result + tel.hashCode()
            result = 31 * result + wmStoreName.hashCode()
            result = 31 * result + wsIdx.hashCode()
            result = 31 * result + zzimCount.hashCode()
            result = 31 * result + isWish.hashCode()
            result = 31 * result + regiDate.hashCode()
            result = 31 * result + lastUpDate.hashCode()
            result = 31 * result + version.hashCode()
            result = 31 * result + colorInfo.hashCode()
            result = 31 * result + deliveryInfoUrl.hashCode()
            result = 31 * result + originGid.hashCode()
            result = 31 * result + originSid.hashCode()
            result = 31 * result + originStoreName.hashCode()
            result = 31 * result + originStoreImageUrl.hashCode()
            result = 31 * result + originStoreLocation.hashCode()
            result = 31 * result + originWmStoreName.hashCode()
            result = 31 * result + originPrice.hashCode()
            result = 31 * result + mbsDetailCutStatus.hashCode()
            result = 31 * result + detailSizeImages.hashCode()
            result = 31 * result + detailCuts.hashCode()
            result = 31 * result + isImageSearchable.hashCode()
            result = 31 * result + storeImageUrl.hashCode()
            result = 31 * result + storeLocation.hashCode()
            result = 31 * result + mbsPlanType.hashCode()
            result = 31 * result + isPopularGoodsEnabled.hashCode()
            result = 31 * result + isInactiveStore.hashCode()
            result = 31 * result + resaleNotification.hashCode()
            result = 31 * result + goodsVideo.hashCode()
            result = 31 * result + productRanking.hashCode()
            result = 31 * result + wholesaleRanking.hashCode()
            result = 31 * result + mixtureRateList.hashCode()
            result = 31 * result + mainCategory.hashCode()
            result = 31 * result + subCategory.hashCode()
            return result
        }

        // Prints every field, including tel and description, behind a "c(" prefix. Anything that
        // logs this object therefore logs all of them.
        override fun toString(): String {
            return buildString{
                append("c(")
                append("lastModifiedDate=")
                append(lastModifiedDate)
                append(", ")
                append("cannotBuySingle=")
                append(cannotBuySingle)
                append(", ")
                append("cdIdx=")
                append(cdIdx)
                append(", ")
                append("ncdIdx=")
                append(ncdIdx)
                append(", ")
                append("commentCount=")
                append(commentCount)
                append(", ")
                append("fabricInfo=")
                append(fabricInfo)
                append(", ")
                append("laundryInfo=")
                append(laundryInfo)
                append(", ")
                append("goodCount=")
                append(goodCount)
                append(", ")
                append("goodsTotalImages=")
                append(goodsTotalImages)
                append(", ")
                append("hasOptionPrice=")
                append(hasOptionPrice)
                append(", ")
                append("description=")
                append(description)
                append(", ")
                append("isDeleted=")
                append(isDeleted)
                append(", ")
                append("isDeliveryOpen=")
                append(isDeliveryOpen)
                append(", ")
                append("isSaleProductNew=")
                append(isSaleProductNew)
                append(", ")
                append("isLeavedStore=")
                append(isLeavedStore)
                append(", ")
                append("iswm=")
                append(iswm)
                append(", ")
                append("madeInCountry=")
                append(madeInCountry)
                append(", ")
                append("mixtureRate=")
                append(mixtureRate)
                append(", ")
                append("name=")
                append(name)
                append(", ")
                append("options=")
                append(options)
                append(", ")
                append("p2pOrderPossible=")
                append(p2pOrderPossible)
                append(", ")
                append("price=")
                append(price)
                append(", ")
                append("isSales=")
                append(isSales)
                append(", ")
                append("isDuplicated=")
                append(isDuplicated)
                append(", ")
                append("size=")
                append(size)
                append(", ")
                append("sizeInfo=")
                append(sizeInfo)
                append(", ")
                append("storeName=")
                append(storeName)
                append(", ")
                append("tel=")
                append(tel)
                append(", ")
                append("wmStoreName=")
                append(wmStoreName)
                append(", ")
                append("wsIdx=")
                append(wsIdx)
                append(", ")
                append("zzimCount=")
                append(zzimCount)
                append(", ")
                append("isWish=")
                append(isWish)
                append(", ")
                append("regiDate=")
                append(regiDate)
                append(", ")
                append("lastUpDate=")
                append(lastUpDate)
                append(", ")
                append("version=")
                append(version)
                append(", ")
                append("colorInfo=")
                append(colorInfo)
                append(", ")
                append("deliveryInfoUrl=")
                append(deliveryInfoUrl)
                append(", ")
                append("originGid=")
                append(originGid)
                append(", ")
                append("originSid=")
                append(originSid)
                append(", ")
                append("originStoreName=")
                append(originStoreName)
                append(", ")
                append("originStoreImageUrl=")
                append(originStoreImageUrl)
                append(", ")
                append("originStoreLocation=")
                append(originStoreLocation)
                append(", ")
                append("originWmStoreName=")
                append(originWmStoreName)
                append(", ")
                append("originPrice=")
                append(originPrice)
                append(", ")
                append("mbsDetailCutStatus=")
                append(mbsDetailCutStatus)
                append(", ")
                append("detailSizeImages=")
                append(detailSizeImages)
                append(", ")
                append("detailCuts=")
                append(detailCuts)
                append(", ")
                append("isImageSearchable=")
                append(isImageSearchable)
                append(", ")
                append("storeImageUrl=")
                append(storeImageUrl)
                append(", ")
                append("storeLocation=")
                append(storeLocation)
                append(", ")
                append("mbsPlanType=")
                append(mbsPlanType)
                append(", ")
                append("isPopularGoodsEnabled=")
                append(isPopularGoodsEnabled)
                append(", ")
                append("isInactiveStore=")
                append(isInactiveStore)
                append(", ")
                append("resaleNotification=")
                append(resaleNotification)
                append(", ")
                append("goodsVideo=")
                append(goodsVideo)
                append(", ")
                append("productRanking=")
                append(productRanking)
                append(", ")
                append("wholesaleRanking=")
                append(wholesaleRanking)
                append(", ")
                append("mixtureRateList=")
                append(mixtureRateList)
                append(", ")
                append("mainCategory=")
                append(mainCategory)
                append(", ")
                append("subCategory=")
                append(subCategory)
                append(")")
            }
        }
    }

    /**
     * Writes only content's field sequence, so the wrapper adds nothing of its own to the parcel.
     * The wrapper's CREATOR reads it back with ProductDetail.CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        content.writeToParcel(dest, flags)
    }

    /**
     * Two wrappers are equal exactly when their contents are equal. Nothing held by ApiResponse2
     * is compared here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductWrapper) return false

        if (content != other.content) return false

        return true
    }

    /**
     * Uses the content's hash directly, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return content.hashCode()
    }

    /**
     * Produces "cWr(content=…)" around the full ProductDetail text.
     */
    override fun toString(): String {
        return buildString{
            append("cWr(")
            append("content=")
            append(content)
            append(")")
        }
    }

    enum class DetailCutStatus : android.os.Parcelable {
        @SerializedName("active")
        ACTIVE,

        @SerializedName("expired")
        EXPIRED,

        @SerializedName("inactive")
        INACTIVE,

        @SerializedName("")
        NONE;

        /**
         * Writes the Kotlin constant name, not the JSON string, so renaming a constant changes
         * what goes into the parcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: android.os.Parcelable.Creator<DetailCutStatus> = object : android.os.Parcelable.Creator<DetailCutStatus> {
                // valueOf throws IllegalArgumentException for a name that matches no constant, and
                // !! throws when the string is null. Either way, reading fails instead of falling
                // back to NONE.
                override fun createFromParcel(source: Parcel): DetailCutStatus = DetailCutStatus.valueOf(source.readString()!!)

                override fun newArray(size: Int): Array<DetailCutStatus?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Builds the wrapper from a parcel that holds only a ProductDetail sequence, matching the
     * wrapper's writeToParcel.
     */
    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<ProductWrapper> = object : android.os.Parcelable.Creator<ProductWrapper> {
            // Reads straight from source with ProductDetail.CREATOR, so the nested detail takes no
            // class-name prefix or length of its own.
            override fun createFromParcel(source: Parcel): ProductWrapper = with(source) {
                ProductWrapper(
                    ProductDetail.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<ProductWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0, meaning the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
