/*
 * Holds one order row for a list, with JSON keys from @SerializedName, and makes it Parcelable.
 * writeToParcel writes the fields in one fixed order and OrderCreator reads them back in that same
 * order, so adding, removing or moving a field means changing both methods together. The companion
 * exposes the creator as a static field and builds marked-read copies with a new status.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable
import kotlinx.collections.immutable.ImmutableList

data class OrderSummary(
	@SerializedName("isDateVisible") val isDateVisible: Boolean = false,
	val orderId: Long = 0,
	@SerializedName("date") val date: Long = 0,
	@SerializedName("status") val status: OrderStatus = OrderStatus.NONE,
	@SerializedName("tags") val tags: ImmutableList<String> = SmallItemList.empty(),

	@SerializedName("imageUrl") val imageUrl: String = "",
	@SerializedName("storeName") val storeName: String = "",
	@SerializedName("goodsName") val goodsName: String = "",

	@SerializedName("goodsPriceString") val goodsPriceString: String = "",
	@SerializedName("isSinsangPlus") val isSinsangPlus: Boolean = false,
	@SerializedName("countryName") val countryName: String = "",
	@SerializedName("rsIdx") val rsIdx: Long = 0,

	@SerializedName("isOnline") val isOnline: Boolean = false,	// 온라인 결제 여부

	@SerializedName("isExpress") val isExpress: Boolean = false,
	@SerializedName("isRead") val isRead: Boolean = false,

	@SerializedName("prepayExpectedArrivalDate") val prepayExpectedArrivalDate: String = "",	// 배송예정
	@SerializedName("prepayGoodsInfo") val prepayGoodsInfo: String = ""	// 상품정보
)
		: ListViewType(1), Parcelable {

	class OrderCreator : Parcelable.Creator<OrderSummary> {
		override fun createFromParcel(p: Parcel): OrderSummary {
			// Booleans travel as ints: writeToParcel writes 1 for true, and any nonzero value
			// reads back as true.
			val isDateVisible = p.readInt() != 0
			val id = p.readLong()
			val date = p.readLong()
			// The status travels as its enum name; a name with no matching constant makes valueOf
			// throw.
			val status = OrderStatus.valueOf(p.readString()!!)
			// Reads back the list that writeToParcel wrote with writeStringList.
			val tags = ListConverter.wrap(p.createStringArrayList())
			// Each !! throws if a null string was read; writeToParcel passes these non-null
			// properties, so only a mismatched parcel hits that.
			val imageUrl = p.readString()!!
			val storeName = p.readString()!!
			val goodsName = p.readString()!!
			val goodsPriceString = p.readString()!!
			val isSinsangPlus = p.readInt() != 0
			val countryName = p.readString()!!
			val rsIdx = p.readLong()
			val isOnline = p.readInt() != 0
			val isExpress = p.readInt() != 0
			val isRead = p.readInt() != 0
			val prepayExpectedArrivalDate = p.readString()!!
			val prepayGoodsInfo = p.readString()!!
			return OrderSummary(isDateVisible, id, date, status, tags,
					imageUrl, storeName, goodsName, goodsPriceString,
					isSinsangPlus, countryName, rsIdx, isOnline, isExpress, isRead,
					prepayExpectedArrivalDate, prepayGoodsInfo)
		}

		/**
		 * Lets Parcel build typed arrays of this class when it reads them.
		 */
		override fun newArray(length: Int): Array<OrderSummary?> = arrayOfNulls(length)
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(if (isDateVisible) 1 else 0)
		dest.writeLong(orderId)
		dest.writeLong(date)
		dest.writeString(status.name)
		dest.writeStringList(tags)
		dest.writeString(imageUrl)
		dest.writeString(storeName)
		dest.writeString(goodsName)
		dest.writeString(goodsPriceString)
		dest.writeInt(if (isSinsangPlus) 1 else 0)
		dest.writeString(countryName)
		dest.writeLong(rsIdx)
		dest.writeInt(if (isOnline) 1 else 0)
		dest.writeInt(if (isExpress) 1 else 0)
		dest.writeInt(if (isRead) 1 else 0)
		dest.writeString(prepayExpectedArrivalDate)
		dest.writeString(prepayGoodsInfo)
	}

	/**
	 * Zero declares that the parcel holds no file descriptors.
	 */
	override fun describeContents(): Int = 0

	companion object {
		@JvmField
		val CREATOR = OrderCreator()

		// 상태를 바꾸고 읽음으로 표시한 사본
		@JvmStatic
		fun readWithStatus(item: OrderSummary, status: OrderStatus): OrderSummary =
				item.copy(status = status, isRead = true)
	}
}
