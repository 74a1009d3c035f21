/*
 * Holds one order's values as an immutable list item that can travel through an Android Parcel.
 * writeToParcel flattens the seventeen properties in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two lists must always change
 * together. equals and hashCode cover the same seventeen properties. The companion copy builds a
 * new order with a different status and name.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

/**
 * 주문
 *
 * @param enabled 유효/무효 상태
 * @param status 처리 상태
 * @param name 상품명
 * @param code 상품코드
 * @param price 가격
 * @param quantity 수량
 * @param totalAmount 총 가격
 * @param description 상품 정보
 * @param createdAt 주문일시
 */
class Order2(
    val id: Long = 0L,

    val status: OrderStatus = OrderStatus.EMPTY,
    val name: String = "",
    val code: String = "",
    val reference: String = "",
    val price: Long = 0L,
    val quantity: Long = 0L,
    val createdAt: Long = 0L,
    val label: String = "",
    val enabled: Boolean = false,
    val newItem: String = "",

    val checked: Boolean = false,
    val totalAmount: Long = 0,

    val description: String = "",
    val purchase: String = "",
    val isPaid1: Boolean = false,
    val isPaid2: Boolean = false
) : ListViewType(1), Parcelable {

    /**
     * EMPTY is the default status. The parcel stores a status by its constant name, so renaming a
     * constant makes valueOf fail for any parcel that holds the old name.
     */
    enum class OrderStatus {
        ORDER,
        PAID,
        PURCHASE_IN_PROGRESS,
        READY_TO_DELIVERY,
        DELIVERY,
        DONE_DELIVERY,
        PARTLY_DELIVERY,

        ORDER_CANCEL,
        ORDER_CANCELED_BY_USER,
        ORDER_CANCELED_BY_CS,
        ORDER_CANCELED_BY_BUYING_STAFF,

        EMPTY
    }

    /**
     * Each write here has a matching read in createFromParcel at the same position. Inserting,
     * removing or reordering a line shifts every later read and corrupts the rebuilt order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)

        // The status is written as its enum name rather than its ordinal, so reordering the
        // constants does not change what is stored.
        parcel.writeString(status.name)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(reference)
        parcel.writeLong(price)
        parcel.writeLong(quantity)
        parcel.writeLong(createdAt)
        parcel.writeString(label)
        // Booleans are stored as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(newItem)

        parcel.writeInt(if (checked) 1 else 0)
        parcel.writeLong(totalAmount)

        parcel.writeString(description)
        parcel.writeString(purchase)
        parcel.writeInt(if (isPaid1) 1 else 0)
        parcel.writeInt(if (isPaid2) 1 else 0)
    }

    /**
     * Returns 0 because only primitives and strings are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Checks every constructor property in turn. The first mismatch yields false, and only an
     * order that matches on all seventeen reaches true.
     */
    override fun equals(any: Any?): Boolean = when {
        this === any -> true

        any !is Order2 -> false

        id != any.id -> false
        status != any.status -> false
        name != any.name -> false
        code != any.code -> false
        reference != any.reference -> false
        price != any.price -> false
        quantity != any.quantity -> false
        createdAt != any.createdAt -> false
        label != any.label -> false
        enabled != any.enabled -> false
        newItem != any.newItem -> false

        checked != any.checked -> false
        totalAmount != any.totalAmount -> false

        description != any.description -> false
        purchase != any.purchase -> false
        isPaid1 != any.isPaid1 -> false
        isPaid2 != any.isPaid2 -> false
        else -> true
    }

    /**
     * Folds each property's hash into result with multiplier 31, in the same order equals uses, so
     * equal orders always hash equally. Int overflow wraps silently. For example, with id 0 the
     * result starts at 0, and after status it is 0 * 31 + status.hashCode().
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + status.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + code.hashCode()
        result = result * 31 + reference.hashCode()
        result = result * 31 + price.hashCode()
        result = result * 31 + quantity.hashCode()
        result = result * 31 + createdAt.hashCode()
        result = result * 31 + label.hashCode()
        result = result * 31 + enabled.hashCode()
        result = result * 31 + newItem.hashCode()

        result = result * 31 + checked.hashCode()
        result = result * 31 + totalAmount.hashCode()

        result = result * 31 + description.hashCode()
        result = result * 31 + purchase.hashCode()
        result = result * 31 + isPaid1.hashCode()
        result = result * 31 + isPaid2.hashCode()
        return result
    }

    /**
     * Prints every property in declaration order, each under the label written in the string
     * rather than its property name.
     */
    override fun toString(): String =
        "gnb(asInterface=$id, " +
                "asBinder=$status, " +
                "RemoteActionCompatParcelizer=$name, " +
                "onTransact=$code, " +
                "read=$reference, " +
                "IconCompatParcelizer=$price, " +
                "write=$quantity, " +
                "onConnectionSuspended=$createdAt, " +
                "onConnected=$label, " +
                "onConnectionFailed=$enabled, " +
                "MediaBrowserCompatMediaItem=$newItem, " +

                "MediaBrowserCompatSearchResultReceiver=$checked, " +
                "setInternalConnectionCallback=$totalAmount, " +
                "MediaBrowserCompatCustomActionResultReceiver=$description, " +
                "MediaBrowserCompatItemReceiver=$purchase, " +
                "MediaMetadataCompat=$isPaid1, " +
                "MediaSessionCompatQueueItem=$isPaid2)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Order2> = object : Parcelable.Creator<Order2> {

            // Reads in exactly the write order. readString()!! throws if a string slot holds null,
            // and valueOf throws IllegalArgumentException for a status name that matches no
            // constant.
            override fun createFromParcel(parcel: Parcel): Order2 = Order2(
                id = parcel.readLong(),
                status = OrderStatus.valueOf(parcel.readString()!!),
                name = parcel.readString()!!,
                code = parcel.readString()!!,
                reference = parcel.readString()!!,
                price = parcel.readLong(),
                quantity = parcel.readLong(),
                createdAt = parcel.readLong(),
                label = parcel.readString()!!,
                enabled = parcel.readInt() != 0,
                newItem = parcel.readString()!!,
                checked = parcel.readInt() != 0,
                totalAmount = parcel.readLong(),
                description = parcel.readString()!!,
                purchase = parcel.readString()!!,
                isPaid1 = parcel.readInt() != 0,
                isPaid2 = parcel.readInt() != 0
            )

            // Returns an array of the requested size filled with nulls, as the Parcelable.Creator
            // contract requires.
            override fun newArray(size: Int): Array<Order2?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun copy(order: Order2, status: OrderStatus, name: String): Order2 = Order2(
            id = order.id,
            status = status,
            name = name,
            code = order.code,
            reference = order.reference,
            price = order.price,
            quantity = order.quantity,
            createdAt = order.createdAt,
            label = order.label,
            enabled = order.enabled,
            newItem = order.newItem,
            checked = order.checked,
            totalAmount = order.totalAmount,
            description = order.description,
            purchase = order.purchase,
            isPaid1 = order.isPaid1,
            isPaid2 = order.isPaid2
        )
    }

}
