/*
 * Models a response holding a list of orders, each an OrderItem with payment, product, delivery
 * and flag fields. OrderItem is Parcelable so a single order can be written to and rebuilt from an
 * Android Parcel; its writeToParcel and CREATOR must agree field for field. normalize replaces an
 * exchange rate of 0.0 on every item with 10.0, and list equality and hashing are by value,
 * delegating to each OrderItem.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

/**
 * Every constructor parameter has a default, so a list can be created empty with no arguments;
 * items is mutable and shared with whoever holds the list.
 */
class SsdOrderList(
    @SerializedName("items")
    var items: ArrayList<OrderItem> = arrayListOf()
) : ApiResponse2(), Normalizable {
    /**
     * All fields are vars with defaults. Because equals and hashCode read every field, changing a
     * field of an item already stored in a hash-based collection changes its hash.
     */
    data class OrderItem(
        @SerializedName("osId")
        var osId: Long = 0,
        @SerializedName("payMethod")
        var payMethod: String = "",
        @SerializedName("status")
        var status: OrderStatus5 = OrderStatus5.EMPTY,
        @SerializedName("orderStatus")
        var orderStatus: String = "",
        @SerializedName("goodsName")
        var goodsName: String = "",
        @SerializedName("storeName")
        var storeName: String = "",
        @SerializedName("totalPrice")
        var totalPrice: Long = 0,
        @SerializedName("prearrangedPayMoney")
        var prearrangedPayMoney: Long = 0,
        @SerializedName("orderDate")
        var orderDate: Long = 0,
        @SerializedName("imageUrl")
        var imageUrl: String = "",
        @SerializedName("deliveryCo")
        var deliveryCo: String = "",
        @SerializedName("invoice")
        var invoice: String = "",
        @SerializedName("invoiceCount")
        var invoiceCount: Long = 0,
        @SerializedName("trackingUrl")
        var trackingUrl: String = "",
        @SerializedName("prepayDeliveryCo")
        var prepayDeliveryCo: String = "",
        @SerializedName("prePayInvoice")
        var prePayInvoice: String = "",
        @SerializedName("isExpress")
        var isExpress: Boolean = false,
        @SerializedName("exchangeRate")
        var exchangeRate: Double = 10.0,
        @SerializedName("newVersion")
        var newVersion: String = "",
        @SerializedName("deliveryButton")
        var deliveryButton: Boolean = false,
        @SerializedName("isReturnable")
        var isReturnable: Boolean = false,
        @SerializedName("isPartlyDeliveryComplete")
        var isPartlyDeliveryComplete: Boolean = false
    ) : Parcelable {
        /**
         * Equality override.
         *
         * @param other Any?
         * @return Boolean
         */
        override fun equals(other: Any?): Boolean {
            // Same-instance check first, then a type check, then a field-by-field comparison in
            // declaration order that returns false at the first mismatch.
            if (this === other) return true
            if (other !is OrderItem) return false
            if (osId != other.osId) return false
            if (payMethod != other.payMethod) return false
            if (status != other.status) return false
            if (orderStatus != other.orderStatus) return false
            if (goodsName != other.goodsName) return false
            if (storeName != other.storeName) return false
            if (totalPrice != other.totalPrice) return false
            if (prearrangedPayMoney != other.prearrangedPayMoney) return false
            if (orderDate != other.orderDate) return false
            if (imageUrl != other.imageUrl) return false
            if (deliveryCo != other.deliveryCo) return false
            if (invoice != other.invoice) return false
            if (invoiceCount != other.invoiceCount) return false
            if (trackingUrl != other.trackingUrl) return false
            if (prepayDeliveryCo != other.prepayDeliveryCo) return false
            if (prePayInvoice != other.prePayInvoice) return false
            if (isExpress != other.isExpress) return false
            // compareTo is used instead of == so NaN equals NaN and 0.0 differs from -0.0, which
            // agrees with Double.hashCode below.
            if (exchangeRate.compareTo(other.exchangeRate) != 0) return false
            if (newVersion != other.newVersion) return false
            if (deliveryButton != other.deliveryButton) return false
            if (isReturnable != other.isReturnable) return false
            if (isPartlyDeliveryComplete != other.isPartlyDeliveryComplete) return false

            return true
        }

        // Folds each field's hash into the running result with multiplier 31, over the same fields
        // equals compares; a field added to one must be added to the other.
        override fun hashCode(): Int {
            var result = osId.hashCode()
            result = 31 * result + payMethod.hashCode()
            result = 31 * result + status.hashCode()
            result = 31 * result + orderStatus.hashCode()
            result = 31 * result + goodsName.hashCode()
            result = 31 * result + storeName.hashCode()
            result = 31 * result + totalPrice.hashCode()
            result = 31 * result + prearrangedPayMoney.hashCode()
            result = 31 * result + orderDate.hashCode()
            result = 31 * result + imageUrl.hashCode()
            result = 31 * result + deliveryCo.hashCode()
            result = 31 * result + invoice.hashCode()
            result = 31 * result + invoiceCount.hashCode()
            result = 31 * result + trackingUrl.hashCode()
            result = 31 * result + prepayDeliveryCo.hashCode()
            result = 31 * result + prePayInvoice.hashCode()
            result = 31 * result + isExpress.hashCode()
            result = 31 * result + exchangeRate.hashCode()
            result = 31 * result + newVersion.hashCode()
            result = 31 * result + deliveryButton.hashCode()
            result = 31 * result + isReturnable.hashCode()
            result = 31 * result + isPartlyDeliveryComplete.hashCode()
            return result
        }

        // Lists every field in declaration order, useful for logging a single order.
        override fun toString(): String {
            return "c(osId=$osId, payMethod=$payMethod, status=$status, orderStatus=$orderStatus, goodsName=$goodsName, storeName=$storeName, totalPrice=$totalPrice, prearrangedPayMoney=$prearrangedPayMoney, orderDate=$orderDate, imageUrl=$imageUrl, deliveryCo=$deliveryCo, invoice=$invoice, invoiceCount=$invoiceCount, trackingUrl=$trackingUrl, prepayDeliveryCo=$prepayDeliveryCo, prePayInvoice=$prePayInvoice, isExpress=$isExpress, exchangeRate=$exchangeRate, newVersion=$newVersion, deliveryButton=$deliveryButton, isReturnable=$isReturnable, isPartlyDeliveryComplete=$isPartlyDeliveryComplete)"
        }

        // The write order here is the read order in createFromParcel; inserting, removing or
        // reordering a field in one without the other shifts every later value.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(osId)
            parcel.writeString(payMethod)
            // status is stored by enum constant name and restored with valueOf, which throws
            // IllegalArgumentException for a name that no longer exists.
            parcel.writeString(status.name)
            parcel.writeString(orderStatus)
            parcel.writeString(goodsName)
            parcel.writeString(storeName)
            parcel.writeLong(totalPrice)
            parcel.writeLong(prearrangedPayMoney)
            parcel.writeLong(orderDate)
            parcel.writeString(imageUrl)
            parcel.writeString(deliveryCo)
            parcel.writeString(invoice)
            parcel.writeLong(invoiceCount)
            parcel.writeString(trackingUrl)
            parcel.writeString(prepayDeliveryCo)
            parcel.writeString(prePayInvoice)
            // Booleans are written as 1 or 0 and read back as true for any nonzero int.
            parcel.writeInt(if (isExpress) 1 else 0)
            parcel.writeDouble(exchangeRate)
            parcel.writeString(newVersion)
            parcel.writeInt(if (deliveryButton) 1 else 0)
            parcel.writeInt(if (isReturnable) 1 else 0)
            parcel.writeInt(if (isPartlyDeliveryComplete) 1 else 0)
        }

        // Zero declares that the parcel holds no file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        // Android finds the creator through the static CREATOR field, so this companion must keep
        // that name.
        companion object CREATOR : Parcelable.Creator<OrderItem> {
            override fun createFromParcel(parcel: Parcel): OrderItem {
                // Each readString is asserted non-null because every String field is non-null when
                // written; a parcel from elsewhere with a null string would throw
                // NullPointerException.
                return OrderItem(
                    osId = parcel.readLong(),
                    payMethod = parcel.readString()!!,
                    status = OrderStatus5.valueOf(parcel.readString()!!),
                    orderStatus = parcel.readString()!!,
                    goodsName = parcel.readString()!!,
                    storeName = parcel.readString()!!,
                    totalPrice = parcel.readLong(),
                    prearrangedPayMoney = parcel.readLong(),
                    orderDate = parcel.readLong(),
                    imageUrl = parcel.readString()!!,
                    deliveryCo = parcel.readString()!!,
                    invoice = parcel.readString()!!,
                    invoiceCount = parcel.readLong(),
                    trackingUrl = parcel.readString()!!,
                    prepayDeliveryCo = parcel.readString()!!,
                    prePayInvoice = parcel.readString()!!,
                    isExpress = parcel.readInt() != 0,
                    exchangeRate = parcel.readDouble(),
                    newVersion = parcel.readString()!!,
                    deliveryButton = parcel.readInt() != 0,
                    isReturnable = parcel.readInt() != 0,
                    isPartlyDeliveryComplete = parcel.readInt() != 0
                )

            }

            /**
             * Gives a typed array of the requested size filled with nulls, for the platform to
             * fill.
             */
            override fun newArray(size: Int): Array<OrderItem?> {
                return arrayOfNulls(size)
            }

        }

    }

    /**
     * Gives every item without an exchange rate the default rate of 10.0.
     */
    override fun normalize() {
        // Only an exact 0.0 is replaced: a rate of 0.0 becomes 10.0, while 5.5 or a negative rate
        // stays as is.
        items.forEach {
            if (it.exchangeRate == 0.0) {
                it.exchangeRate = 10.0
            }
        }
    }

    /**
     * Equality override.
     *
     * @param other Any?
     * @return Boolean
     */
    override fun equals(other: Any?): Boolean {
        // Two lists are equal when their items lists have the same size and equal OrderItems in
        // the same order.
        if (this === other) return true
        if (other !is SsdOrderList) return false
        if (items != other.items) return false
        return true

    }

    /**
     * Hashes the items list, so the result changes whenever an item is added, removed or mutated.
     */
    override fun hashCode(): Int {
        return items.hashCode()
    }

    /**
     * Prints the items list through each OrderItem's toString.
     */
    override fun toString(): String {
        return "gjO(items=$items)"
    }
}
