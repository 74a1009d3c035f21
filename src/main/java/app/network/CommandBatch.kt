/*
 * Holds a parsed banner response and, once fire runs, the list entries built from it. Gson fills
 * _items from the "items" array through the no-argument constructor. fire then walks those banners
 * in order, appending one StoreItem2 tagged "CMD" per banner to outputItems and writing each
 * banner's resized image URL back onto it. imageResize is only set inside fire, so equals,
 * hashCode and toString of a banner, and so of the whole batch, need fire to have run first.
 */
package app.network

import com.google.gson.annotations.SerializedName
import net.dravonix.ssmarket.core.utils.essential.common.ImageResizeUtil

class CommandBatch private constructor(
    @SerializedName("items")
    private var _items: ArrayList<BannerItem>,
    var outputItems: ArrayList<StoreItem2>
) : ApiResponse2(), Trigger {
    /**
     * Starts both lists empty; outputItems grows only through fire.
     */
    constructor() : this(ArrayList<BannerItem>(), ArrayList<StoreItem2>())

    // Turns each parsed banner item into a list entry and stores a resized image for it.
    override fun fire() {
        // Nothing clears outputItems, so a second call appends every banner again: with two
        // banners, two calls leave four entries.
        _items.forEach { item ->
            outputItems.add(
                StoreItem2(
                    cdIdx = item.cdIdx,
                    wgIdx = item.wgIdx,
                    wsIdx = item.wsIdx,
                    schoiceAdId = item.id,
                    imageUrl = item.image
                ).also { listItem ->
                    item.imageResize = ImageResizeUtil.getResizedImageURL(item.image, 696, 928)
                    listItem.layoutType = "CMD"
                }
            )
        }
    }

    /**
     * One element of the "items" array; absent numeric fields stay 0, while an absent image or
     * targetLinkUrl stays unset and throws when read.
     */
    class BannerItem {
        @SerializedName("id")
        var id: Long = 0

        @SerializedName("sectionType")
        var sectionType: Long = 0

        @SerializedName("image")
        lateinit var image: String

        @SerializedName("cdIdx")
        var cdIdx: Long = 0

        @SerializedName("sequence")
        var sequence: Long = 0

        @SerializedName("targetId")
        var targetId: Long = 0

        @SerializedName("targetType")
        var targetType: Long = 0

        @SerializedName("targetLinkUrl")
        lateinit var targetLinkUrl: String

        @SerializedName("wsIdx")
        var wsIdx: Long = 0

        @SerializedName("wgIdx")
        var wgIdx: Long = 0

        lateinit var imageResize: String

        /**
         * Compares all eleven fields, including imageResize, so two banners differ until both
         * carry the same resized URL.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BannerItem) return false

            if (id != other.id) return false
            if (sectionType != other.sectionType) return false
            if (image != other.image) return false
            if (cdIdx != other.cdIdx) return false
            if (sequence != other.sequence) return false
            if (targetId != other.targetId) return false
            if (targetType != other.targetType) return false
            if (targetLinkUrl != other.targetLinkUrl) return false
            if (wsIdx != other.wsIdx) return false
            if (wgIdx != other.wgIdx) return false
            if (imageResize != other.imageResize) return false

            return true
        }

        /**
         * Mixes the same eleven fields in the same order as equals, so equal banners hash alike.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + sectionType.hashCode()
            result = 31 * result + image.hashCode()
            result = 31 * result + cdIdx.hashCode()
            result = 31 * result + sequence.hashCode()
            result = 31 * result + targetId.hashCode()
            result = 31 * result + targetType.hashCode()
            result = 31 * result + targetLinkUrl.hashCode()
            result = 31 * result + wsIdx.hashCode()
            result = 31 * result + wgIdx.hashCode()
            result = 31 * result + imageResize.hashCode()
            return result
        }

        override fun toString(): String {
            return "c(id=$id, sectionType=$sectionType, image=$image, cdIdx=$cdIdx, sequence=$sequence, targetId=$targetId, targetType=$targetType, targetLinkUrl=$targetLinkUrl, wsIdx=$wsIdx, wgIdx=$wgIdx, imageResize=$imageResize)"
        }

    }

    /**
     * List equality goes element by element and depends on order, so the same banners in another
     * order are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommandBatch) return false

        if (_items != other._items) return false
        if (outputItems != other.outputItems) return false

        return true
    }

    override fun hashCode(): Int {
        var result = _items.hashCode()
        result = 31 * result + outputItems.hashCode()
        return result
    }

    override fun toString(): String {
        return "gzO(_items=$_items, outputItems=$outputItems)"
    }


}
