/*
 * Holds a list of goods and, for each one, its ID fields, name, price, flags, options, rank
 * entries and video info, as read from JSON keys named by the SerializedName annotations. Each
 * type also implements Parcelable: writeToParcel writes its fields in a fixed order, and the
 * matching CREATOR.createFromParcel reads them back in that same order. Nested lists are written
 * as an int count followed by each element's own layout, and VideoInfo is written inline. equals
 * and hashCode in every class use the fields the class declares, so two instances are equal only
 * when all of those fields match. The companion's createItem builds an item from a few values
 * instead of from JSON or a parcel.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Defaults to an empty items list, so the no-argument GoodsList() that createFromParcel uses
 * starts with an empty, non-null list.
 */
class GoodsList(
    @SerializedName("items")
    var items: ArrayList<GoodsItem> = arrayListOf()
) : ApiResponse2(), Parcelable {
    /**
     * Hashes only items, which matches equals below; anything inherited from ApiResponse2 is not
     * included.
     */
    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "ctb(items=$items)"
    }

    /**
     * Writes the item count as an int and then each item's full layout; createFromParcel reads the
     * count first, so these two steps must stay in this order. Nothing from ApiResponse2 is
     * written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two lists are equal when their items are equal element by element, in the same order,
     * through GoodsItem.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoodsList) return false

        if (items != other.items) return false

        return true
    }

    companion object CREATOR : Parcelable.Creator<GoodsList> {
        /**
         * Reads the count and then calls GoodsItem.createFromParcel that many times. For example,
         * a stored count of 2 gives two item reads in a row, and a count of 0 gives an empty list
         * with no item reads.
         */
        override fun createFromParcel(parcel: Parcel): GoodsList {
            val size = parcel.readInt()
            // The fresh list replaces the default one, and the count is used as its starting
            // capacity.
            return GoodsList().also {
                it.items = ArrayList(size)
                repeat(size) { _ ->
                    it.items.add(GoodsItem.createFromParcel(parcel))
                }
            }
        }

        /**
         * Lets the platform allocate typed arrays of GoodsList, with every slot null until filled.
         */
        override fun newArray(size: Int): Array<GoodsList?> {
            return arrayOfNulls(size)
        }

        /**
         * Builds an item from only the given values; stateFlag goes into isDisabled, and every
         * other field keeps its constructor default (0, empty string, false, empty lists, a
         * default VideoInfo).
         */
        fun createItem(
            wgIdx: Long,
            name: String,
            managementName: String,
            imageUrl: String,
            price: Long,
            stateFlag: Boolean
        ): GoodsItem {
            return GoodsItem(
                wgIdx = wgIdx,
                name = name,
                price = price,
                imageUrl = imageUrl,
                isDisabled = stateFlag,
                managementName = managementName
            ).also {
                // The built item is always marked as on sale, and as neither selectable nor
                // selected, whatever the caller passes.
                it.isSales = true
                it.isCanSelect = false
                it.isSelected = false
            }
        }
    }

    /**
     * JSON fields map through SerializedName; isSelected and isCanSelect have no annotation, but
     * they are still parcelled and still compared in equals and hashCode like every other field.
     */
    class GoodsItem(
        @SerializedName("sgId")
        var sgId: Long = 0L,

        @SerializedName("adId")
        private var adId: Long = 0L,

        @SerializedName("gaId")
        private var gaId: Long = 0L,

        @SerializedName("bgId")
        var bgId: Long = 0L,

        @SerializedName("wgIdx")
        var wgIdx: Long = 0L,

        @SerializedName("wsIdx")
        var wsIdx: Long = 0L,

        @SerializedName("name")
        var name: String = "",

        @SerializedName("cdIdx")
        private var cdIdx: Long = 0L,

        @SerializedName("goodCount")
        var goodCount: Long = 0L,

        @SerializedName("price")
        var price: Long = 0L,

        @SerializedName("salesState")
        var isSales: Boolean = false,

        @SerializedName("imageUrl")
        var imageUrl: String = "",

        @SerializedName("isDeliveryOpen")
        var isDeliveryOpen: Boolean = false,

        @SerializedName("storeName")
        private var storeName: String = "",

        @SerializedName("publicOption")
        private var publicOption: String = "",

        @SerializedName("regiDate")
        var regiDate: Long = 0L,

        @SerializedName("buildingName")
        private var buildingName: String = "",

        @SerializedName("commentCount")
        private var commentCount: Long = 0L,

        @SerializedName("upLeftCount")
        private var upLeftCount: Long = 0L,

        @SerializedName("isSRAGoods")
        var isSRAGoods: Boolean = false,

        @SerializedName("isRank")
        private var isRank: Boolean = false,

        @SerializedName("isDisabled")
        var isDisabled: Boolean = false,

        @SerializedName("options")
        private var options: ArrayList<GoodsOption> = arrayListOf(),

        @SerializedName("isMbsShootExist")
        var isMbsShootExist: Boolean = false,

        @SerializedName("reservedAt")
        var reservedAt: Long = 0L,

        @SerializedName("goodsUpAvailable")
        private var goodsUpAvailable: Boolean = false,

        @SerializedName("managementName")
        var managementName: String = "",

        @SerializedName("lastUpDate")
        var lastUpDate: String = "",

        @SerializedName("rankDetail")
        val rankDetail: List<RankDetail> = emptyList(),

        @SerializedName("video")
        var video: VideoInfo = VideoInfo(),

        var isSelected: Boolean = false,
        internal var isCanSelect: Boolean = false
    ) : Parcelable {

        // Compares every constructor field, private ones included, plus isSelected and
        // isCanSelect. Toggling selection therefore changes equality and the hash, which matters
        // if an item is used as a map key or kept in a set while it is selected. Lists are
        // compared element by element through the nested classes' own equals.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GoodsItem) return false

            if (sgId != other.sgId) return false
            if (adId != other.adId) return false
            if (gaId != other.gaId) return false
            if (bgId != other.bgId) return false
            if (wgIdx != other.wgIdx) return false
            if (wsIdx != other.wsIdx) return false
            if (name != other.name) return false
            if (cdIdx != other.cdIdx) return false
            if (goodCount != other.goodCount) return false
            if (price != other.price) return false
            if (isSales != other.isSales) return false
            if (imageUrl != other.imageUrl) return false
            if (isDeliveryOpen != other.isDeliveryOpen) return false
            if (storeName != other.storeName) return false
            if (publicOption != other.publicOption) return false
            if (regiDate != other.regiDate) return false
            if (buildingName != other.buildingName) return false
            if (commentCount != other.commentCount) return false
            if (upLeftCount != other.upLeftCount) return false
            if (isSRAGoods != other.isSRAGoods) return false
            if (isRank != other.isRank) return false
            if (isDisabled != other.isDisabled) return false
            if (options != other.options) return false
            if (isMbsShootExist != other.isMbsShootExist) return false
            if (reservedAt != other.reservedAt) return false
            if (goodsUpAvailable != other.goodsUpAvailable) return false
            if (managementName != other.managementName) return false
            if (lastUpDate != other.lastUpDate) return false
            if (rankDetail != other.rankDetail) return false
            if (video != other.video) return false
            if (isSelected != other.isSelected) return false
            if (isCanSelect != other.isCanSelect) return false

            return true
        }

        // Uses the same fields in the same order as equals, so equal items always hash alike. Any
        // field added to equals must also be added here. Worked example: sgId = 1 gives 1 after
        // the first line, and the next line gives 31 * 1 + adId.hashCode().
        override fun hashCode(): Int {
            var result = sgId.hashCode()
            result = 31 * result + adId.hashCode()
            result = 31 * result + gaId.hashCode()
            result = 31 * result + bgId.hashCode()
            result = 31 * result + wgIdx.hashCode()
            result = 31 * result + wsIdx.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + cdIdx.hashCode()
            result = 31 * result + goodCount.hashCode()
            result = 31 * result + price.hashCode()
            result = 31 * result + isSales.hashCode()
            result = 31 * result + imageUrl.hashCode()
            result = 31 * result + isDeliveryOpen.hashCode()
            result = 31 * result + storeName.hashCode()
            result = 31 * result + publicOption.hashCode()
            result = 31 * result + regiDate.hashCode()
            result = 31 * result + buildingName.hashCode()
            result = 31 * result + commentCount.hashCode()
            result = 31 * result + upLeftCount.hashCode()
            result = 31 * result + isSRAGoods.hashCode()
            result = 31 * result + isRank.hashCode()
            result = 31 * result + isDisabled.hashCode()
            result = 31 * result + options.hashCode()
            result = 31 * result + isMbsShootExist.hashCode()
            result = 31 * result + reservedAt.hashCode()
            result = 31 * result + goodsUpAvailable.hashCode()
            result = 31 * result + managementName.hashCode()
            result = 31 * result + lastUpDate.hashCode()
            result = 31 * result + rankDetail.hashCode()
            result = 31 * result + video.hashCode()
            result = 31 * result + isSelected.hashCode()
            result = 31 * result + isCanSelect.hashCode()

            return result
        }

        // Prints every field, private ones included; options, rankDetail and video appear through
        // their own toString.
        override fun toString(): String {
            return "Item(" +
                    "sgId=$sgId, " +
                    "adId=$adId, " +
                    "gaId=$gaId, " +
                    "bgId=$bgId, " +
                    "wgIdx=$wgIdx, " +
                    "wsIdx=$wsIdx, " +
                    "name=$name, " +
                    "cdIdx=$cdIdx, " +
                    "goodCount=$goodCount, " +
                    "price=$price, " +
                    "isSales=$isSales, " +
                    "imageUrl=$imageUrl, " +
                    "isDeliveryOpen=$isDeliveryOpen, " +
                    "storeName=$storeName, " +
                    "publicOption=$publicOption, " +
                    "regiDate=$regiDate, " +
                    "buildingName=$buildingName, " +
                    "commentCount=$commentCount, " +
                    "upLeftCount=$upLeftCount, " +
                    "isSRAGoods=$isSRAGoods, " +
                    "isRank=$isRank, " +
                    "isDisabled=$isDisabled, " +
                    "options=$options, " +
                    "isMbsShootExist=$isMbsShootExist, " +
                    "reservedAt=$reservedAt, " +
                    "goodsUpAvailable=$goodsUpAvailable, " +
                    "managementName=$managementName, " +
                    "lastUpDate=$lastUpDate, " +
                    "rankDetail=$rankDetail, " +
                    "video=$video, " +
                    "isSelected=$isSelected, " +
                    "isCanSelect=$isCanSelect" +
                    ")"
        }

        // Writes a fixed sequence that createFromParcel reads back value by value. Reordering,
        // adding or removing a write here without the same change there shifts every later read
        // onto the wrong bytes.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(sgId)
            parcel.writeLong(adId)
            parcel.writeLong(gaId)
            parcel.writeLong(bgId)
            parcel.writeLong(wgIdx)
            parcel.writeLong(wsIdx)
            parcel.writeString(name)
            parcel.writeLong(cdIdx)
            parcel.writeLong(goodCount)
            parcel.writeLong(price)
            // Booleans are stored as int 1 or 0; the reader treats any nonzero int as true.
            parcel.writeInt(if (isSales) 1 else 0)
            parcel.writeString(imageUrl)
            parcel.writeInt(if (isDeliveryOpen) 1 else 0)
            parcel.writeString(storeName)
            parcel.writeString(publicOption)
            parcel.writeLong(regiDate)
            parcel.writeString(buildingName)
            parcel.writeLong(commentCount)
            parcel.writeLong(upLeftCount)
            parcel.writeInt(if (isSRAGoods) 1 else 0)
            parcel.writeInt(if (isRank) 1 else 0)
            parcel.writeInt(if (isDisabled) 1 else 0)
            // The count comes first so the reader knows how many GoodsOption layouts follow.
            parcel.writeInt(options.size)
            options.forEach {
                it.writeToParcel(parcel, flags)
            }
            parcel.writeInt(if (isMbsShootExist) 1 else 0)
            parcel.writeLong(reservedAt)
            parcel.writeInt(if (goodsUpAvailable) 1 else 0)
            parcel.writeString(managementName)
            parcel.writeString(lastUpDate)
            // rankDetail uses the same count-then-elements form as options.
            parcel.writeInt(rankDetail.size)
            rankDetail.forEach {
                it.writeToParcel(parcel, flags)
            }
            // video is non-null, so it is written inline with no null marker, and the reader
            // always expects its three values here.
            video.writeToParcel(parcel, flags)
            parcel.writeInt(if (isSelected) 1 else 0)
            parcel.writeInt(if (isCanSelect) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GoodsItem> {
            /**
             * Kotlin evaluates call arguments in the order they appear, so this argument list is
             * the read order and must mirror writeToParcel exactly. A null string in the parcel
             * makes the !! throw NullPointerException.
             */
            override fun createFromParcel(parcel: Parcel): GoodsItem {
                return GoodsItem(
                    sgId = parcel.readLong(),
                    adId = parcel.readLong(),
                    gaId = parcel.readLong(),
                    bgId = parcel.readLong(),
                    wgIdx = parcel.readLong(),
                    wsIdx = parcel.readLong(),
                    name = parcel.readString()!!,
                    cdIdx = parcel.readLong(),
                    goodCount = parcel.readLong(),
                    price = parcel.readLong(),
                    isSales = parcel.readInt() != 0,
                    imageUrl = parcel.readString()!!,
                    isDeliveryOpen = parcel.readInt() != 0,
                    storeName = parcel.readString()!!,
                    publicOption = parcel.readString()!!,
                    regiDate = parcel.readLong(),
                    buildingName = parcel.readString()!!,
                    commentCount = parcel.readLong(),
                    upLeftCount = parcel.readLong(),
                    isSRAGoods = parcel.readInt() != 0,
                    isRank = parcel.readInt() != 0,
                    isDisabled = parcel.readInt() != 0,
                    options = parcel.readInt().let { count ->
                        ArrayList<GoodsOption>(count).apply {
                            // Reads exactly count option layouts; a count of 0 leaves the list
                            // empty and consumes nothing more.
                            repeat(count) {
                                add(GoodsOption.createFromParcel(parcel))
                            }
                        }
                    },
                    isMbsShootExist = parcel.readInt() != 0,
                    reservedAt = parcel.readLong(),
                    goodsUpAvailable = parcel.readInt() != 0,
                    managementName = parcel.readString()!!,
                    lastUpDate = parcel.readString()!!,
                    rankDetail = parcel.readInt().let { count ->
                        ArrayList<RankDetail>(count).apply {
                            // Builds an ArrayList that is stored in the read-only List field
                            // rankDetail, count elements long.
                            repeat(count) {
                                add(RankDetail.createFromParcel(parcel))
                            }
                        }
                    },
                    video = VideoInfo.createFromParcel(parcel),
                    isSelected = parcel.readInt() != 0,
                    isCanSelect = parcel.readInt() != 0
                )
            }

            /**
             * Lets the platform allocate typed arrays of GoodsItem, with every slot null until
             * filled.
             */
            override fun newArray(size: Int): Array<GoodsItem?> {
                return arrayOfNulls(size)
            }
        }

        // One option of an item; its six fields are parcelled in declaration order.
        class GoodsOption(
            @SerializedName("wgoId")
            var wgoId: Long = 0L,

            @SerializedName("size")
            var size: String = "",

            @SerializedName("color")
            var color: String = "",

            @SerializedName("ssmColorsId")
            var ssmColorsId: Long = 0L,

            @SerializedName("price")
            var price: Long = 0L,

            @SerializedName("colorTranslated")
            var colorTranslated: String = "",
        ) : Parcelable {
            /**
             * Two options are equal only when all six fields match.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is GoodsOption) return false

                if (wgoId != other.wgoId) return false
                if (size != other.size) return false
                if (color != other.color) return false
                if (ssmColorsId != other.ssmColorsId) return false
                if (price != other.price) return false
                if (colorTranslated != other.colorTranslated) return false

                return true
            }

            /**
             * Combines the same six fields as equals with the multiply-by-31 pattern, so equal
             * options hash alike.
             */
            override fun hashCode(): Int {
                var result = wgoId.hashCode()
                result = 31 * result + size.hashCode()
                result = 31 * result + color.hashCode()
                result = 31 * result + ssmColorsId.hashCode()
                result = 31 * result + price.hashCode()
                result = 31 * result + colorTranslated.hashCode()

                return result
            }

            override fun toString(): String {
                return "a(wgoId=$wgoId, size=$size, color=$color, ssmColorsId=$ssmColorsId, price=$price, colorTranslated=$colorTranslated)"
            }

            /**
             * This order (long, string, string, long, long, string) must match the reads in
             * createFromParcel.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(wgoId)
                parcel.writeString(size)
                parcel.writeString(color)
                parcel.writeLong(ssmColorsId)
                parcel.writeLong(price)
                parcel.writeString(colorTranslated)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<GoodsOption> {
                /**
                 * Reads in the same order as writeToParcel; any null string makes the !! throw.
                 */
                override fun createFromParcel(parcel: Parcel): GoodsOption {
                    return GoodsOption(
                        wgoId = parcel.readLong(),
                        size = parcel.readString()!!,
                        color = parcel.readString()!!,
                        ssmColorsId = parcel.readLong(),
                        price = parcel.readLong(),
                        colorTranslated = parcel.readString()!!,
                    )
                }

                /**
                 * Lets the platform allocate typed arrays of GoodsOption, with every slot null
                 * until filled.
                 */
                override fun newArray(size: Int): Array<GoodsOption?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Both properties are val, so a RankDetail cannot change after it is built from JSON or a
        // parcel.
        class RankDetail(
            @SerializedName("type")
            val type: String = "",

            @SerializedName("finalScoreRank")
            val finalScoreRank: Long = 0,
        ) : Parcelable {
            /**
             * Equal when both type and finalScoreRank match.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is RankDetail) return false

                if (type != other.type) return false
                return finalScoreRank == other.finalScoreRank
            }

            /**
             * Hashes type and then finalScoreRank, the same fields that equals compares.
             */
            override fun hashCode(): Int {
                var result = type.hashCode()
                result = 31 * result + finalScoreRank.hashCode()
                return result
            }

            override fun toString(): String {
                return "c(type=$type, finalScoreRank=$finalScoreRank)"
            }

            /**
             * Writes a string followed by a long; createFromParcel reads them back in that order.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(type)
                parcel.writeLong(finalScoreRank)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<RankDetail> {
                /**
                 * A null type string in the parcel makes the !! throw.
                 */
                override fun createFromParcel(parcel: Parcel): RankDetail {
                    return RankDetail(
                        type = parcel.readString()!!,
                        finalScoreRank = parcel.readLong()
                    )
                }

                override fun newArray(size: Int): Array<RankDetail?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Read-only video details nested in each item; the default instance has both flags false
        // and an empty thumbnail.
        class VideoInfo(
            @SerializedName("exists")
            val exists: Boolean = false,

            @SerializedName("activated")
            val activated: Boolean = false,

            @SerializedName("thumbnail")
            val thumbnail: String = "",
        ) : Parcelable {

            /**
             * Equal only when exists, activated and thumbnail all match.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is VideoInfo) return false

                if (exists != other.exists) return false
                if (activated != other.activated) return false
                if (thumbnail != other.thumbnail) return false

                return true
            }

            /**
             * Hashes the same three fields that equals compares.
             */
            override fun hashCode(): Int {
                var result = exists.hashCode()
                result = 31 * result + activated.hashCode()
                result = 31 * result + thumbnail.hashCode()
                return result
            }

            override fun toString(): String {
                return "e(exists=$exists, activated=$activated, thumbnail=$thumbnail)"
            }

            /**
             * Writes two booleans as int 1 or 0 and then the thumbnail string, the order
             * createFromParcel expects.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (exists) 1 else 0)
                parcel.writeInt(if (activated) 1 else 0)
                parcel.writeString(thumbnail)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<VideoInfo> {
                /**
                 * Any nonzero int reads back as true, and a null thumbnail string makes the !!
                 * throw.
                 */
                override fun createFromParcel(parcel: Parcel): VideoInfo {
                    return VideoInfo(
                        exists = parcel.readInt() != 0,
                        activated = parcel.readInt() != 0,
                        thumbnail = parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<VideoInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
