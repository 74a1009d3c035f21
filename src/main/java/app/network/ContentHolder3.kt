/*
 * Carries a JSON payload of one named, dated content section that holds a list of store items,
 * each with its own goods list, and lets the whole tree pass through an Android Parcel.
 * ContentHolder3 writes nothing of its own and hands writing to ContentSection. ContentSection
 * writes its scalars, an item count and each StoreItem inline. Each StoreItem writes its fields,
 * its plan type and a counted goods list. Every nested Creator reads the same fields in the same
 * order, so any change to a writeToParcel must be mirrored in the matching createFromParcel.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

/**
 * Equality, hashing and parceling all depend only on content.
 */
class ContentHolder3(

    @field:SerializedName(value = "content")
    val content: ContentSection = ContentSection()

) : ApiResponse2(), Parcelable {

    /**
     * Nothing is written before or after the section, so a holder's parcel bytes match its bare
     * section's, which is what lets ContentHolderCreator read it back with ContentSection.CREATOR
     * alone.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = content.writeToParcel(dest, flags)

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentHolder3) return false
        if (content != other.content) return false
        return true
    }

    /**
     * Equal holders hash equal because equals and hashCode both look only at content.
     */
    override fun hashCode(): Int = content.hashCode()

    override fun toString() = "gqn(content=$content)"

    class ContentSection(

        @field:SerializedName(value = "name")
        val name: String = "",
        @field:SerializedName(value = "date")
        val date: Long = 0,
        @field:SerializedName(value = "sourceId")
        val sourceId: String = "",
        @field:SerializedName(value = "items")
        val items: List<StoreItem> = listOf()

    ) : Parcelable {

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<ContentSection> = ContentSectionCreator()
        }

        override fun describeContents(): Int = 0

        /**
         * Field order here is the wire format: name, date, sourceId, the item count, then each
         * item's fields, and createFromParcel reads in exactly this sequence.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeLong(date)
            dest.writeString(sourceId)
            dest.writeInt(items.size)
            // Items go through their own writeToParcel rather than writeParcelable, so no class
            // name precedes them and the reader must call StoreItem.CREATOR directly.
            for (item in items) item.writeToParcel(dest, flags)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ContentSection) return false
            if (name != other.name) return false
            if (date != other.date) return false
            if (sourceId != other.sourceId) return false
            if (items != other.items) return false
            return true
        }

        /**
         * Folds fields with the multiply-by-31 scheme, matching equals field for field; for a
         * default section, name and sourceId hash to 0, date 0L to 0 and the empty list to 1,
         * giving 0, 0, 0, then 31*0+1 = 1.
         */
        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + date.hashCode()
            result = 31 * result + sourceId.hashCode()
            result = 31 * result + items.hashCode()
            return result
        }

        override fun toString() = "d(name=$name, date=$date, sourceId=$sourceId, items=$items)"

        class ContentSectionCreator : Parcelable.Creator<ContentSection> {

            override fun createFromParcel(source: Parcel): ContentSection {
                val name = source.readString()
                val date = source.readLong()
                val sourceId = source.readString()
                // The count written ahead of the items presizes the list and bounds the loop; a
                // count of zero yields an empty list and reads nothing further.
                val size = source.readInt()
                val items = ArrayList<StoreItem>(size)
                repeat(size) {
                    items.add(StoreItem.CREATOR.createFromParcel(source))
                }
                // A null string in the parcel makes a !! throw NullPointerException instead of
                // building a section.
                return ContentSection(name!!, date, sourceId!!, items)
            }

            override fun newArray(size: Int): Array<ContentSection?> = arrayOfNulls(size)
        }
    }

    /**
     * Equality, hashing and parceling each cover the same seventeen fields declared here.
     */
    class StoreItem(

        @field:SerializedName(value = "wsIdx")
        val wsIdx: Long = 0,
        @field:SerializedName(value = "storeName")
        val storeName: String = "",
        @field:SerializedName(value = "storeNumId")
        val storeNumId: Long = 0L,
        @field:SerializedName(value = "buildingName")
        val buildingName: String = "",
        @field:SerializedName(value = "floorName")
        val floorName: String = "",
        @field:SerializedName(value = "storeNum")
        val storeNum: String = "",
        @field:SerializedName(value = "storeImageUrl")
        val storeImageUrl: String = "",
        @field:SerializedName(value = "mbsPlanType")
        val mbsPlanType: PlanType = PlanType.NONE,
        @field:SerializedName(value = "tradeStatus")
        val tradeStatus: String = "",
        @field:SerializedName(value = "tradeCount")
        val tradeCount: Long = 0L,
        @field:SerializedName(value = "rank")
        val rank: Long = 0L,
        @field:SerializedName(value = "categoryName")
        val categoryName: String = "",
        @field:SerializedName(value = "detailCategory")
        val detailCategory: String = "",
        @field:SerializedName(value = "tag")
        val tag: String = "",
        @field:SerializedName(value = "goods")
        val goods: List<StoreItem2> = listOf(),
        @field:SerializedName(value = "displayedMenuIdx")
        val displayedMenuIdx: String = "",
        @field:SerializedName(value = "displayedMenuDepth")
        val displayedMenuDepth: String = ""

    ) : Parcelable {

        companion object {

            /**
             * Used both by the framework and by ContentSectionCreator, which reads each item
             * inline.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<StoreItem> = StoreItemCreator()
        }

        override fun describeContents(): Int = 0

        // Writes the fields in declaration order, with the goods list framed by its size so the
        // reader knows how many entries follow.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(wsIdx)
            dest.writeString(storeName)
            dest.writeLong(storeNumId)
            dest.writeString(buildingName)
            dest.writeString(floorName)
            dest.writeString(storeNum)
            dest.writeString(storeImageUrl)
            // writeParcelable records the class name before the value, so readParcelable can
            // rebuild the PlanType through a class loader, unlike the inline way ContentSection
            // writes StoreItem.
            dest.writeParcelable(mbsPlanType, flags)
            dest.writeString(tradeStatus)
            dest.writeLong(tradeCount)
            dest.writeLong(rank)
            dest.writeString(categoryName)
            dest.writeString(detailCategory)
            dest.writeString(tag)
            dest.writeInt(goods.size)
            // Each goods entry also carries its class name and is read back with readParcelable.
            for (item in goods) dest.writeParcelable(item, flags)
            dest.writeString(displayedMenuIdx)
            dest.writeString(displayedMenuDepth)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StoreItem) return false
            if (wsIdx != other.wsIdx) return false
            if (storeName != other.storeName) return false
            if (storeNumId != other.storeNumId) return false
            if (buildingName != other.buildingName) return false
            if (floorName != other.floorName) return false
            if (storeNum != other.storeNum) return false
            if (storeImageUrl != other.storeImageUrl) return false
            if (mbsPlanType != other.mbsPlanType) return false
            if (tradeStatus != other.tradeStatus) return false
            if (tradeCount != other.tradeCount) return false
            if (rank != other.rank) return false
            if (categoryName != other.categoryName) return false
            if (detailCategory != other.detailCategory) return false
            if (tag != other.tag) return false
            if (goods != other.goods) return false
            if (displayedMenuIdx != other.displayedMenuIdx) return false
            if (displayedMenuDepth != other.displayedMenuDepth) return false
            return true
        }

        // Same 31-based fold as ContentSection.hashCode over all seventeen fields, so it stays
        // consistent with equals.
        override fun hashCode(): Int {
            var result = wsIdx.hashCode()
            result = 31 * result + storeName.hashCode()
            result = 31 * result + storeNumId.hashCode()
            result = 31 * result + buildingName.hashCode()
            result = 31 * result + floorName.hashCode()
            result = 31 * result + storeNum.hashCode()
            result = 31 * result + storeImageUrl.hashCode()
            result = 31 * result + mbsPlanType.hashCode()
            result = 31 * result + tradeStatus.hashCode()
            result = 31 * result + tradeCount.hashCode()
            result = 31 * result + rank.hashCode()
            result = 31 * result + categoryName.hashCode()
            result = 31 * result + detailCategory.hashCode()
            result = 31 * result + tag.hashCode()
            result = 31 * result + goods.hashCode()
            result = 31 * result + displayedMenuIdx.hashCode()
            result = 31 * result + displayedMenuDepth.hashCode()
            return result
        }

        override fun toString(): String {
            return "e(wsIdx=$wsIdx, storeName=$storeName, storeNumId=$storeNumId, buildingName=$buildingName," +
                    " floorName=$floorName, storeNum=$storeNum, storeImageUrl=$storeImageUrl, " +
                    "mbsPlanType=$mbsPlanType, tradeStatus=$tradeStatus, tradeCount=$tradeCount, rank=$rank, " +
                    "categoryName=$categoryName, detailCategory=$detailCategory, tag=$tag, goods=$goods," +
                    " displayedMenuIdx=$displayedMenuIdx, displayedMenuDepth=$displayedMenuDepth)"
        }

        class StoreItemCreator : Parcelable.Creator<StoreItem> {

            /**
             * Reads in the exact order writeToParcel wrote; the last two strings are read inside
             * the constructor call, and since Kotlin evaluates arguments left to right,
             * displayedMenuIdx is read before displayedMenuDepth, as written.
             */
            override fun createFromParcel(source: Parcel): StoreItem {
                val wsIdx = source.readLong()
                val storeName = source.readString()
                val storeNumId = source.readLong()
                val buildingName = source.readString()
                val floorName = source.readString()
                val storeNum = source.readString()
                val storeImageUrl = source.readString()
                val mbsPlanType = source.readParcelable<PlanType>(StoreItem::class.java.classLoader)
                val tradeStatus = source.readString()
                val tradeCount = source.readLong()
                val rank = source.readLong()
                val categoryName = source.readString()
                val detailCategory = source.readString()
                val tag = source.readString()
                // This count decides how many readParcelable calls follow and must sit exactly
                // where writeToParcel placed goods.size.
                val size = source.readInt()
                // Entries are taken as read from the parcel, without a null check
                val goods = ArrayList<StoreItem2?>(size)
                repeat(size) {
                    goods.add(source.readParcelable<StoreItem2>(StoreItem::class.java.classLoader))
                }
                // The unchecked cast only narrows the element type without inspecting entries;
                // each !! throws NullPointerException if the parcel held a null string or plan
                // type.
                @Suppress("UNCHECKED_CAST")
                return StoreItem(
                    wsIdx, storeName!!, storeNumId, buildingName!!, floorName!!, storeNum!!, storeImageUrl!!,
                    mbsPlanType!!, tradeStatus!!, tradeCount, rank, categoryName!!, detailCategory!!, tag!!,
                    goods as List<StoreItem2>,
                    source.readString()!!, source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<StoreItem?> = arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * Looked up as a static field by the Android framework when a ContentHolder3 is read from
         * a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ContentHolder3> = ContentHolderCreator()
    }

    class ContentHolderCreator : Parcelable.Creator<ContentHolder3> {

        /**
         * Reads the section exactly as ContentSection.writeToParcel wrote it, since the holder
         * adds nothing else.
         */
        override fun createFromParcel(source: Parcel) =
            ContentHolder3(
                ContentSection.CREATOR.createFromParcel(source)
            )

        /**
         * Returns an array of the requested length filled with nulls.
         */
        override fun newArray(size: Int): Array<ContentHolder3?> = arrayOfNulls(size)
    }
}
