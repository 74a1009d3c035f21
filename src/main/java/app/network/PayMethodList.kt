/*
 * Holds the pay method list from the list endpoint, which Gson fills from the "items" key, and
 * lets it pass between Android components as a Parcelable. The list writes its size and then each
 * PayMethod's fields inline, and its Parcel constructor reads them back in that same order through
 * PayMethod.CREATOR. Each PayMethod writes fifteen fields in a fixed order that its Parcel
 * constructor mirrors. Adding, removing or reordering a property means changing both sides
 * together, or every later read shifts and returns wrong values.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 응답 모델: 사용자 결제 수단 목록
 */
data class PayMethodList(
    @SerializedName("items")
    var items: ArrayList<PayMethod> = ArrayList()
) : ApiResponse(), Parcelable {
    
    /**
     * Rebuilds the list from a parcel by reading the leading int as the count. A count of 3 reads
     * three PayMethod records in sequence, and a count of 0 gives an empty list.
     */
    constructor(parcel: Parcel) : this(
        arrayListOf<PayMethod>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                // Reads one PayMethod from the current parcel position, so each record must be
                // fully consumed before the next one starts.
                add(PayMethod.CREATOR.createFromParcel(parcel))
            }
        }
    ) {}
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the constructor knows how many records to read back.
        parcel.writeInt(items.size)
        // Writes each element inline, not through writeParcelable, so no class name is stored and
        // the reader must use PayMethod.CREATOR.
        items.forEach { it.writeToParcel(parcel, flags) }
    }
    
    override fun describeContents(): Int = 0
    
    /**
     * The companion is named CREATOR, so Kotlin exposes it as the static CREATOR field that
     * Android's Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<PayMethodList> {
        override fun createFromParcel(parcel: Parcel): PayMethodList {
            return PayMethodList(parcel)
        }
        
        override fun newArray(size: Int): Array<PayMethodList?> {
            return arrayOfNulls(size)
        }
    }
    
    /**
     * 단일 결제 수단 모델
     */
    data class PayMethod(
        @SerializedName("buyingStaffPhone")
        var buyingStaffPhone: String = "",
        
        @SerializedName("carryingMethod")
        var carryingMethod: String = "",
        
        @SerializedName("createdDate")
        var createdDate: Long = 0,
        
        @SerializedName("depositSenderName")
        var depositSenderName: String = "",
        
        @SerializedName("isDefault")
        var isDefault: Boolean = false,
        
        @SerializedName("opmId")
        var opmId: Long = 0,
        
        @SerializedName("payMethod")
        var payMethod: String = "",
        
        @SerializedName("rAddr1")
        var rAddr1: String = "",
        
        @SerializedName("rAddr2")
        var rAddr2: String = "",
        
        @SerializedName("rName")
        var rName: String = "",
        
        @SerializedName("rPhone")
        var rPhone: String = "",
        
        @SerializedName("rZipCode")
        var rZipCode: String = "",
        
        @SerializedName("rsIdx")
        var rsIdx: Long = 0,
        
        @SerializedName("updatedDate")
        var updatedDate: Long = 0,
        
        @SerializedName("userid")
        var userid: String = ""
    ) : Parcelable {
        
        /**
         * Reads fields in exactly the order writeToParcel writes them. Each string is asserted
         * non-null, so a parcel with a null string in any of those slots throws here.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!
        )
        
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(buyingStaffPhone)
            parcel.writeString(carryingMethod)
            parcel.writeLong(createdDate)
            parcel.writeString(depositSenderName)
            // Stores the Boolean as an int, 1 for true and 0 for false. The constructor treats any
            // nonzero value as true.
            parcel.writeInt(if (isDefault) 1 else 0)
            parcel.writeLong(opmId)
            parcel.writeString(payMethod)
            parcel.writeString(rAddr1)
            parcel.writeString(rAddr2)
            parcel.writeString(rName)
            parcel.writeString(rPhone)
            parcel.writeString(rZipCode)
            // The two longs, rsIdx and updatedDate, sit between rZipCode and userid, and the
            // constructor reads them in that same slot.
            parcel.writeLong(rsIdx)
            parcel.writeLong(updatedDate)
            parcel.writeString(userid)
        }
        
        override fun describeContents(): Int = 0
        
        companion object CREATOR : Parcelable.Creator<PayMethod> {
            override fun createFromParcel(parcel: Parcel): PayMethod {
                return PayMethod(parcel)
            }
            
            override fun newArray(size: Int): Array<PayMethod?> {
                return arrayOfNulls(size)
            }
        }
    }
}
