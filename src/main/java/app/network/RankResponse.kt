/*
 * Models a wholesale rank response that Gson reads from JSON and Android passes between components
 * as a Parcelable. RankResponse holds one RankSnapshot, and the snapshot holds a date and a list
 * of RankItem rows. Writing goes top-down: the response writes only its snapshot, and the snapshot
 * writes its date, its item count, and then each row's fields. Reading mirrors this through each
 * nested CREATOR, so both sides must keep the same field order and types. All three classes
 * compare and hash field by field.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * can use; JSON without a content key leaves an empty RankSnapshot.
 */
class RankResponse(
    @SerializedName("content")
    val content: RankSnapshot = RankSnapshot(),
) : ApiResponse2(), Parcelable {
    /**
     * In the parcel, a snapshot is a long date, an int row count, and then the rows back to back
     * with no per-row header.
     */
    class RankSnapshot(
        @SerializedName("date")
        val date: Long = 0,
        @SerializedName("items")
        val items: List<RankItem> = listOf()
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<RankSnapshot> {
            /**
             * Reads in the exact order writeToParcel wrote: the date, the count, and then count
             * rows through RankItem.createFromParcel. A count of 0 yields an empty list.
             */
            override fun createFromParcel(parcel: Parcel): RankSnapshot {
                val date = parcel.readLong()
                val itemSize = parcel.readInt()
                val items = ArrayList<RankItem>(itemSize)
                for (i in 0 until itemSize) {
                    items.add(RankItem.createFromParcel(parcel))
                }
                return RankSnapshot(date, items)
            }

            /**
             * Required by Parcelable.Creator for typed arrays; every slot starts null.
             */
            override fun newArray(size: Int): Array<RankSnapshot?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Rows go through RankItem.writeToParcel instead of writeParcelable, so no class name
         * precedes them and the reader must call RankItem.createFromParcel directly. For example,
         * two rows are laid out as date, 2, row one, row two.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(date)
            parcel.writeInt(items.size)
            items.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        /**
         * Returns 0 because nothing here holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Two snapshots are equal when the dates match and the item lists are equal, which
         * compares rows pairwise in order through RankItem.equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RankSnapshot) return false

            if (date != other.date) return false
            if (items != other.items) return false

            return true
        }

        /**
         * Uses the same two fields as equals with multiplier 31. For date 0 and an empty list the
         * result is 31 * 0 + 1 = 1, because Long 0 hashes to 0 and an empty List hashes to 1.
         */
        override fun hashCode(): Int {
            var result = date.hashCode()
            result = 31 * result + items.hashCode()
            return result
        }

        /**
         * Row text comes from each RankItem.toString through the list's own toString.
         */
        override fun toString(): String {
            return "b(date=$date, items=$items)"
        }

    }

    // 리스트 아이템
    class RankItem(
        @SerializedName("wsIdx")
        val wsIdx: Long = 0,
        @SerializedName("trIdx")
        val trIdx: Long = 0,
        @SerializedName("sourceId")
        val sourceId: String = "",
        @SerializedName("storeName")
        val storeName: String = "",
        @SerializedName("storeNumId")
        val storeNumId: Long = 0,
        @SerializedName("buildingName")
        val buildingName: String = "",
        @SerializedName("floorName")
        val floorName: String = "",
        @SerializedName("storeNum")
        val storeNum: String = "",
        @SerializedName("tradeStatus")
        val tradeStatus: String = "",
        @SerializedName("tradeCount")
        val tradeCount: Long = 0,
        @SerializedName("storeImageUrl")
        val storeImageUrl: String = "",
        @SerializedName("mbsPlanType")
        val mbsPlanType: PlanType = PlanType.NONE,
        @SerializedName("categoryName")
        val categoryName: String = "",
        @SerializedName("detailCategory")
        val detailCategory: String = "",
        @SerializedName("homeKeyword")
        val homeKeyword: String = "",
        @SerializedName("matchRate")
        val matchRate: Long = 0,
        @SerializedName("rank")
        val rank: Long = 0,
        @SerializedName("changeRank")
        val changeRank: Long = 0,
        @SerializedName("isNewRank")
        val isNewRank: Boolean = false,
        @SerializedName("goods")
        val goods: List<StoreItem2> = listOf(),
        @SerializedName("phrase")
        val phrase: String = "",
        @SerializedName("tag")
        val tag: String = "",
        @SerializedName("goodsTag")
        val goodsTag: String = ""
    ) : Parcelable {
        // Creator for one ranking row. It reads the 23 fields in the same sequence that
        // writeToParcel writes them, so adding, removing or reordering a field means changing
        // writeToParcel, this reader and the constructor call together.
        companion object CREATOR : Parcelable.Creator<RankItem> {
            /**
             * The suppression covers the cast of goods from a list of nullable StoreItem2 to
             * List<StoreItem2> further down.
             */
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): RankItem {
                val wsIdx = parcel.readLong()
                val trIdx = parcel.readLong()
                // Each string was written from a non-null property; if readString returns null,
                // the !! throws NullPointerException and no row is built.
                val sourceId = parcel.readString()!!
                val storeName = parcel.readString()!!
                val storeNumId = parcel.readLong()
                val buildingName = parcel.readString()!!
                val floorName = parcel.readString()!!
                val storeNum = parcel.readString()!!
                val tradeStatus = parcel.readString()!!
                val tradeCount = parcel.readLong()
                val storeImageUrl = parcel.readString()!!
                // PlanType was written with writeParcelable, which stores its class name first, so
                // it is read back with a class loader; the !! rejects a null result.
                val mbsPlanType = parcel.readParcelable<PlanType>(RankItem::class.java.classLoader)!!
                val categoryName = parcel.readString()!!
                val detailCategory = parcel.readString()!!
                val homeKeyword = parcel.readString()!!
                val matchRate = parcel.readLong()
                val rank = parcel.readLong()
                val changeRank = parcel.readLong()
                // The boolean travels as an int, and any nonzero value reads as true.
                val isNewRank = parcel.readInt() != 0
                // The count that writeToParcel stores just before the goods entries.
                val goodsSize = parcel.readInt()
                // Every read entry is kept as it is, including null ones
                val goods = ArrayList<StoreItem2?>(goodsSize)
                // Each entry was written with writeParcelable, so each carries its own class
                // header and must be read with readParcelable.
                for (i in 0 until goodsSize) {
                    goods.add(parcel.readParcelable(RankItem::class.java.classLoader))
                }
                val phrase = parcel.readString()!!
                val tag = parcel.readString()!!
                val goodsTag = parcel.readString()!!
                // The cast on goods only changes the static type; generics are erased, so no
                // element is checked here.
                return RankItem(
                    wsIdx,
                    trIdx,
                    sourceId,
                    storeName,
                    storeNumId,
                    buildingName,
                    floorName,
                    storeNum,
                    tradeStatus,
                    tradeCount,
                    storeImageUrl,
                    mbsPlanType,
                    categoryName,
                    detailCategory,
                    homeKeyword,
                    matchRate,
                    rank,
                    changeRank,
                    isNewRank,
                    goods as List<StoreItem2>,
                    phrase,
                    tag,
                    goodsTag,
                )
            }

            override fun newArray(size: Int): Array<RankItem?> {
                return arrayOfNulls(size)
            }
        }

        // Field order here defines the parcel format. For example, wsIdx and trIdx go out as two
        // longs, then sourceId and storeName as strings, and createFromParcel must read the same
        // sequence.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(wsIdx)
            parcel.writeLong(trIdx)
            parcel.writeString(sourceId)
            parcel.writeString(storeName)
            parcel.writeLong(storeNumId)
            parcel.writeString(buildingName)
            parcel.writeString(floorName)
            parcel.writeString(storeNum)
            parcel.writeString(tradeStatus)
            parcel.writeLong(tradeCount)
            parcel.writeString(storeImageUrl)
            parcel.writeParcelable(mbsPlanType, flags)
            parcel.writeString(categoryName)
            parcel.writeString(detailCategory)
            parcel.writeString(homeKeyword)
            parcel.writeLong(matchRate)
            parcel.writeLong(rank)
            parcel.writeLong(changeRank)
            // Written as 1 or 0 because createFromParcel tests readInt() != 0.
            parcel.writeInt(if (isNewRank) 1 else 0)
            // The size goes first so the reader knows how many goods entries follow; an empty list
            // writes only 0.
            parcel.writeInt(goods.size)
            goods.forEach {
                parcel.writeParcelable(it, flags)
            }
            parcel.writeString(phrase)
            parcel.writeString(tag)
            parcel.writeString(goodsTag)
        }

        override fun describeContents(): Int {
            return 0
        }

        // Compares all 23 fields in declaration order. Goods compares as lists, so both element
        // order and each StoreItem2's equals matter.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RankItem) return false

            if (wsIdx != other.wsIdx) return false
            if (trIdx != other.trIdx) return false
            if (sourceId != other.sourceId) return false
            if (storeName != other.storeName) return false
            if (storeNumId != other.storeNumId) return false
            if (buildingName != other.buildingName) return false
            if (floorName != other.floorName) return false
            if (storeNum != other.storeNum) return false
            if (tradeStatus != other.tradeStatus) return false
            if (tradeCount != other.tradeCount) return false
            if (storeImageUrl != other.storeImageUrl) return false
            if (mbsPlanType != other.mbsPlanType) return false
            if (categoryName != other.categoryName) return false
            if (detailCategory != other.detailCategory) return false
            if (homeKeyword != other.homeKeyword) return false
            if (matchRate != other.matchRate) return false
            if (rank != other.rank) return false
            if (changeRank != other.changeRank) return false
            if (isNewRank != other.isNewRank) return false
            if (goods != other.goods) return false
            if (phrase != other.phrase) return false
            if (tag != other.tag) return false
            if (goodsTag != other.goodsTag) return false

            return true
        }

        // Uses the same 23 fields as equals, folding each in with 31 * result + hash, so rows that
        // are equal also hash equal.
        override fun hashCode(): Int {
            var result = wsIdx.hashCode()
            result = 31 * result + trIdx.hashCode()
            result = 31 * result + sourceId.hashCode()
            result = 31 * result + storeName.hashCode()
            result = 31 * result + storeNumId.hashCode()
            result = 31 * result + buildingName.hashCode()
            result = 31 * result + floorName.hashCode()
            result = 31 * result + storeNum.hashCode()
            result = 31 * result + tradeStatus.hashCode()
            result = 31 * result + tradeCount.hashCode()
            result = 31 * result + storeImageUrl.hashCode()
            result = 31 * result + mbsPlanType.hashCode()
            result = 31 * result + categoryName.hashCode()
            result = 31 * result + detailCategory.hashCode()
            result = 31 * result + homeKeyword.hashCode()
            result = 31 * result + matchRate.hashCode()
            result = 31 * result + rank.hashCode()
            result = 31 * result + changeRank.hashCode()
            result = 31 * result + isNewRank.hashCode()
            result = 31 * result + goods.hashCode()
            result = 31 * result + phrase.hashCode()
            result = 31 * result + tag.hashCode()
            result = 31 * result + goodsTag.hashCode()
            return result
        }

        // Prints every field, and goods prints through each StoreItem2's toString.
        override fun toString(): String {
            return "e(" +
                    "wsIdx=$wsIdx, " +
                    "trIdx=$trIdx, " +
                    "sourceId=$sourceId, " +
                    "storeName=$storeName, " +
                    "storeNumId=$storeNumId, " +
                    "buildingName=$buildingName, " +
                    "floorName=$floorName, " +
                    "storeNum=$storeNum, " +
                    "tradeStatus=$tradeStatus, " +
                    "tradeCount=$tradeCount, " +
                    "storeImageUrl=$storeImageUrl, " +
                    "mbsPlanType=$mbsPlanType, " +
                    "categoryName=$categoryName, " +
                    "detailCategory=$detailCategory, " +
                    "homeKeyword=$homeKeyword, " +
                    "matchRate=$matchRate, " +
                    "rank=$rank, " +
                    "changeRank=$changeRank, " +
                    "isNewRank=$isNewRank, " +
                    "goods=$goods, " +
                    "phrase=$phrase, " +
                    "tag=$tag, " +
                    "goodsTag=$goodsTag)"
        }
    }

    /**
     * Named CREATOR so Android finds the static CREATOR field it requires. Reading delegates
     * wholly to RankSnapshot because writeToParcel writes nothing else.
     */
    companion object CREATOR : Parcelable.Creator<RankResponse> {
        override fun createFromParcel(parcel: Parcel): RankResponse {
            return RankResponse(RankSnapshot.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<RankResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only content is written, so the parcel starts directly with the snapshot date and the
     * response adds no header of its own.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RankResponse) return false

        // Equality rests solely on content.
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        // Matches equals by hashing only content; a default response hashes like an empty
        // snapshot, to 1.
        return content.hashCode()
    }

    override fun toString(): String {
        return "gqr(content=$content)"
    }
}
