/*
 * Holds one row of a store order list as an immutable, parcelable value and derives display text
 * from it. The chat count string and the bottom button label are computed on demand from the
 * status, review and count fields. toResultChatOrderListItem copies the row, and its goods and
 * options, into an OrderList4.OrderItem. writeToParcel and the nested Creator move the same fields
 * in one fixed order, so both must change together. statusToModel turns a raw status value into a
 * DomeStoreOrderStatus.
 */
package net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel

import android.os.Parcel
import android.os.Parcelable
import app.network.Defaults
import app.network.OrderList4
import app.network.CartGoods
import app.network.ListViewType
import app.network.MyReview
import app.network.SerializedName
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl3Column

/**
 * Every field has a default, so a no-argument instance is an empty row with status NONE. Only
 * orderGoodsCount has no SerializedName annotation.
 */
data class DomeStoreOrderListItemUiModel(
    @SerializedName("isDateVisible") val isDateVisible: Boolean = false,
    @SerializedName("orderDate") val orderDate: Long = 0,
    @SerializedName("dateString") val dateString: String = "",
    @SerializedName("status") val status: DomeStoreOrderStatus = DomeStoreOrderStatus.NONE,
    @SerializedName("tags") val tags: ImmutableList<String> = Defaults.empty(),
    @SerializedName("imageUrl") val imageUrl: String = "",
    @SerializedName("storeName") val storeName: String = "",
    @SerializedName("storeNameWithoutDistrict") val storeNameWithoutDistrict: String = "",
    @SerializedName("goodsName") val goodsName: String = "",
    @SerializedName("goodsPrice") val goodsPrice: Long = 0,
    @SerializedName("chatCount") val chatCount: Int = 0,
    @SerializedName("isSinsangPlus") val isSinsangPlus: Boolean = false,
    @SerializedName("countryName") val countryName: String = "",
    @SerializedName("orderNum") val orderNum: Long = 0,
    @SerializedName("reviewAvailable") val reviewAvailable: Boolean = false,
    @SerializedName("review") val review: MyReview = MyReview(),
    @SerializedName("rsIdx") val rsIdx: Long = 0,
    @SerializedName("storeImage") val storeImage: String = "",
    @SerializedName("isOnline") val isOnline: Boolean = false,
    @SerializedName("agRsIdx") val agRsIdx: Long = 0,
    @SerializedName("agbStoreName") val agbStoreName: String = "",
    @SerializedName("isEditMode") val isEditMode: Boolean = false,
    @SerializedName("isChecked") val isChecked: Boolean = false,
    @SerializedName("showStateChangedBadge") val showStateChangedBadge: Boolean = false,
    @SerializedName("orderGoods") val orderGoods: ImmutableList<CartGoods> = Defaults.empty(),
    val orderGoodsCount: Long = 0L
) : ListViewType(1), Parcelable {

    // Caps the count shown: 150 gives "99+", 99 gives "99", and 7 gives "7".
    fun getChatCountString(): String {
        return if (this.chatCount > 99) "99+" else this.chatCount.toString()
    }

    // ORDER_CONFIRM asks to move the order to packed-complete, and PACKED_COMPLETE asks to move it
    // to transaction-complete. Any status not listed gets an empty label.
    fun getBottomButtonText(): String {
        return when (status) {
            DomeStoreOrderStatus.ORDER_CONFIRM -> "포장완료 상태로 변경하기"
            DomeStoreOrderStatus.PACKED_COMPLETE -> "거래완료 상태로 변경하기"
            DomeStoreOrderStatus.REQUEST_COMPLETE,
            DomeStoreOrderStatus.COMPLETE -> {
                // When reviewAvailable is false, the label is empty even if a review already
                // exists. Otherwise, an empty review text means writing a new review and any text
                // means editing it.
                if (reviewAvailable) {
                    if (review.text.isEmpty()) {
                        "리뷰쓰기"
                    } else {
                        "리뷰수정"
                    }
                } else {
                    ""
                }
            }

            else -> ""
        }
    }

    /** Builds the chat order list entry; the thumbnail comes from the first ordered goods. */
    fun toResultChatOrderListItem(wsIdx: Long): OrderList4.OrderItem {
        // With no goods, the thumbnail is empty. img below keeps the first goods' URL without
        // resizing, and only resizeThumbnailUrl gets the 3-column size.
        val imageUrl = orderGoods.firstOrNull()?.imageUrl?.toResizedImageUrl3Column() ?: ""
        // tags.first() and tags.last() throw when tags is empty, so tags needs at least one entry.
        // With exactly one tag, carryingMethod and payMethod get the same value.
        return OrderList4.OrderItem(
            carryingMethod = tags.first(),
            goodsCount = orderGoodsCount,
            goodsName = orderGoods.firstOrNull()?.goodsName ?: "",
            img = orderGoods.firstOrNull()?.imageUrl ?: "",
            orderDate = orderDate,
            orderGoods = orderGoods.map { goods ->
                OrderList4.OrderItem.OrderGoods(
                    goodsName = goods.goodsName,
                    imageUrl = goods.imageUrl,
                    options = goods.options.map { option -> OrderList4.OrderItem.OrderGoods.GoodsOption(option.color, option.count, option.ogiIdx, option.size) },
                    wgIdx = goods.wgIdx
                )
            },
            ordernum = orderNum,
            payMethod = tags.last(),
            price = goodsPrice,
            rsIdx = rsIdx,
            agRsIdx = agRsIdx,
            wsIdx = wsIdx,
            status = status.value,
            storeName = storeName,
            agbStoreName = agbStoreName,
            resizeThumbnailUrl = imageUrl
        )
    }

    // Each write here pairs with a read in Creator.createFromParcel in the same position. Adding,
    // removing or reordering a field on one side only shifts every later read. Booleans are
    // written as 1 or 0, and status is written by enum name.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(if (isDateVisible) 1 else 0)
            writeLong(orderDate)
            writeString(dateString)
            writeString(status.name)
            writeStringList(tags)
            writeString(imageUrl)
            writeString(storeName)
            writeString(storeNameWithoutDistrict)
            writeString(goodsName)
            writeLong(goodsPrice)
            writeInt(chatCount)
            writeInt(if (isSinsangPlus) 1 else 0)
            writeString(countryName)
            writeLong(orderNum)
            writeInt(if (reviewAvailable) 1 else 0)
            writeParcelable(review, flags)
            writeLong(rsIdx)
            writeString(storeImage)
            writeInt(if (isOnline) 1 else 0)
            writeLong(agRsIdx)
            writeString(agbStoreName)
            writeInt(if (isEditMode) 1 else 0)
            writeInt(if (isChecked) 1 else 0)
            writeInt(if (showStateChangedBadge) 1 else 0)
            // Writes the list size before the items so the reader knows how many parcelables
            // follow. For example, two goods write the int 2 and then two CartGoods.
            writeInt(orderGoods.size)
            orderGoods.forEach {
                writeParcelable(it, flags)
            }
            writeLong(orderGoodsCount)
        }
    }

    // Returns 0, so the contents report no special objects such as file descriptors.
    override fun describeContents(): Int = 0

    // Rebuilds the row by reading in the same order that writeToParcel writes. Each !! relies on
    // the writer having stored a non-null value. valueOf throws if the stored name no longer
    // matches an enum entry.
    class Creator : Parcelable.Creator<DomeStoreOrderListItemUiModel> {
        override fun createFromParcel(parcel: Parcel) = DomeStoreOrderListItemUiModel(
            isDateVisible = parcel.readInt() != 0,
            orderDate = parcel.readLong(),
            dateString = parcel.readString()!!,
            status = DomeStoreOrderStatus.valueOf(parcel.readString()!!),
            tags = parcel.createStringArrayList()!!.toImmutableList(),
            imageUrl = parcel.readString()!!,
            storeName = parcel.readString()!!,
            storeNameWithoutDistrict = parcel.readString()!!,
            goodsName = parcel.readString()!!,
            goodsPrice = parcel.readLong(),
            chatCount = parcel.readInt(),
            isSinsangPlus = parcel.readInt() != 0,
            countryName = parcel.readString()!!,
            orderNum = parcel.readLong(),
            reviewAvailable = parcel.readInt() != 0,
            review = parcel.readParcelable(DomeStoreOrderListItemUiModel::class.java.classLoader)!!,
            rsIdx = parcel.readLong(),
            storeImage = parcel.readString()!!,
            isOnline = parcel.readInt() != 0,
            agRsIdx = parcel.readLong(),
            agbStoreName = parcel.readString()!!,
            isEditMode = parcel.readInt() != 0,
            isChecked = parcel.readInt() != 0,
            showStateChangedBadge = parcel.readInt() != 0,
            orderGoods = List(parcel.readInt()) {
                // List(n) calls this block exactly n times, where n is the size prefix, so each
                // call consumes one CartGoods.
                parcel.readParcelable<CartGoods>(DomeStoreOrderListItemUiModel::class.java.classLoader)!!
            }.toImmutableList(),
            orderGoodsCount = parcel.readLong()
        )

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int) = arrayOfNulls<DomeStoreOrderListItemUiModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DomeStoreOrderListItemUiModel> = Creator()
    }
}

/**
 * Matches on each entry's value property, not its enum name. Any status with no matching value
 * falls back to NONE instead of throwing.
 */
fun statusToModel(status: String): DomeStoreOrderStatus {
    return DomeStoreOrderStatus.entries.firstOrNull {
        it.value == status
    } ?: DomeStoreOrderStatus.NONE
}
