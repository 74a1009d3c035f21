/*
 * Carries a store's details and its rating summary between Android components by flattening them
 * into a Parcel and rebuilding them from it. StoreWrapper holds one StoreInfo, and StoreInfo holds
 * a RatingSummary made of RatingItem lists plus a MyReview value. Each writeToParcel appends its
 * fields in a fixed sequence, and the matching CREATOR reads them back in that same sequence, so
 * both sides of every class must change together. Nested objects are written inline through their
 * own writeToParcel, except myReview, which goes through writeParcelable.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

data class StoreWrapper(
    @SerializedName(value = "content")
    val content: StoreInfo = StoreInfo()
) : ApiResponse2(), Parcelable {

    /**
     * Adds nothing to the parcel beyond its content, so a parcelled StoreWrapper has exactly the
     * layout of a StoreInfo.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content.writeToParcel(parcel, flags)
    }

    /**
     * Returns 0 because none of the parcelled fields is a file descriptor or other special object.
     */
    override fun describeContents(): Int = 0

    /**
     * Defaults are empty strings, zero, false and empty lists, so a StoreInfo built with no
     * arguments holds no nulls, which the non-null reads in CREATOR rely on for parcels this class
     * wrote.
     */
    data class StoreInfo(
        @SerializedName(value = "address")
        val address: String = "",
        @SerializedName(value = "grade")
        val grade: String = "",
        @SerializedName(value = "isOnline")
        val isOnline: Boolean = false,
        @SerializedName(value = "orderCount")
        val orderCount: Long = 0,
        @SerializedName(value = "p2pOrderPossible")
        val p2pOrderPossible: Long = 0,
        @SerializedName(value = "phone")
        val phone: String = "",
        @SerializedName(value = "regNum")
        val regNum: String = "",
        @SerializedName(value = "review")
        val review: RatingSummary = RatingSummary(),
        @SerializedName(value = "myReview")
        val myReview: MyReview = MyReview(),
        @SerializedName(value = "reviewAvailable")
        val reviewAvailable: Boolean = false,
        @SerializedName(value = "rsIdx")
        val rsIdx: Long = 0,
        @SerializedName(value = "siteName")
        val siteName: String = "",
        @SerializedName(value = "siteUrl")
        val siteUrl: String = "",
        @SerializedName(value = "storeName")
        val storeName: String = "",
        @SerializedName(value = "tags")
        val tags: ArrayList<String> = arrayListOf(),
        @SerializedName(value = "tel")
        val tel: String = "",
        @SerializedName(value = "totalCost")
        val totalCost: Long = 0,
        @SerializedName(value = "totalCount")
        val totalCount: Long = 0,
        @SerializedName(value = "storeImage")
        val storeImage: String = "",
        @SerializedName(value = "sinsangPlusActive")
        val sinsangPlusActive: Boolean = false
    ) : Parcelable {

        // This write order is the parcel layout: CREATOR reads address first and sinsangPlusActive
        // last. Any field added, removed or moved must change at the same place in both, or every
        // later read picks up the wrong values.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(address)
                writeString(grade)
                // Booleans travel as ints, 1 for true and 0 for false. CREATOR turns any non-zero
                // value back into true, so isOnline = true writes 1 and reads back as true.
                writeInt(if (isOnline) 1 else 0)
                writeLong(orderCount)
                writeLong(p2pOrderPossible)
                writeString(phone)
                writeString(regNum)
                // Written inline with no class name, so CREATOR must read it with
                // RatingSummary.CREATOR directly, unlike myReview on the next line.
                review.writeToParcel(parcel, flags)
                // writeParcelable stores the class name before the object's fields, which is why
                // the read side passes a class loader to readParcelable.
                writeParcelable(myReview, flags)
                writeInt(if (reviewAvailable) 1 else 0)
                writeLong(rsIdx)
                writeString(siteName)
                writeString(siteUrl)
                writeString(storeName)
                // writeStringList stores the count followed by each string, and
                // createStringArrayList on the read side builds a new ArrayList from them.
                writeStringList(tags)
                writeString(tel)
                writeLong(totalCost)
                writeLong(totalCount)
                writeString(storeImage)
                writeInt(if (sinsangPlusActive) 1 else 0)
            }
        }

        override fun describeContents(): Int = 0

        // The payment, pickup and sample-return lists take snake-case keys in their annotations
        // while their Kotlin names are camel case.
        data class RatingSummary(
            @SerializedName(value = "overallRating")
            val overallRating: Long = 0,
            @SerializedName(value = "payment_rating")
            val paymentRating: ArrayList<RatingItem> = arrayListOf(),
            @SerializedName(value = "pickup_rating")
            val pickupRating: ArrayList<RatingItem> = arrayListOf(),
            @SerializedName(value = "sample_return_rating")
            val sampleReturnRating: ArrayList<RatingItem> = arrayListOf(),
            @SerializedName(value = "totalCount")
            val totalCount: Long = 0
        ) : Parcelable {

            /**
             * Each list is prefixed with its size so the reader knows how many items follow. For
             * example, two payment items and two empty lists write overallRating, 2, item, item,
             * 0, 0, then totalCount.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.apply {
                    writeLong(overallRating)
                    writeInt(paymentRating.size)
                    paymentRating.forEach { it.writeToParcel(parcel, flags) }
                    writeInt(pickupRating.size)
                    pickupRating.forEach { it.writeToParcel(parcel, flags) }
                    writeInt(sampleReturnRating.size)
                    sampleReturnRating.forEach { it.writeToParcel(parcel, flags) }
                    writeLong(totalCount)
                }
            }

            override fun describeContents(): Int = 0

            /**
             * One named score within a rating list, parcelled as its name followed by its value as
             * a double.
             */
            data class RatingItem(
                @SerializedName(value = "name")
                val name: String = "",
                @SerializedName(value = "value")
                val value: Double = 0.0
            ) : Parcelable {

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.apply {
                        writeString(name)
                        writeDouble(value)
                    }
                }

                override fun describeContents(): Int = 0

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<RatingItem> = object : Parcelable.Creator<RatingItem> {
                        // Reads name then value, mirroring writeToParcel. The !! on name holds for
                        // parcels written by this class, since name is never null.
                        override fun createFromParcel(parcel: Parcel) =
                            RatingItem(
                                name = parcel.readString()!!,
                                value = parcel.readDouble()
                            )
                        override fun newArray(size: Int): Array<RatingItem?> = arrayOfNulls(size)
                    }
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<RatingSummary> = object : Parcelable.Creator<RatingSummary> {
                    // Each list is stored as its size followed by its items
                    override fun createFromParcel(parcel: Parcel) =
                        RatingSummary(
                            overallRating = parcel.readLong(),
                            paymentRating = parcel.readInt().let { size ->
                                ArrayList<RatingItem>(size).apply {
                                    // The size read just before sets the loop count. A size of 0
                                    // reads no items and yields an empty list, and each item
                                    // consumes its own name and value from the parcel in turn.
                                    repeat(size) { add(RatingItem.CREATOR.createFromParcel(parcel)) }
                                }
                            },
                            pickupRating = parcel.readInt().let { size ->
                                ArrayList<RatingItem>(size).apply {
                                    repeat(size) { add(RatingItem.CREATOR.createFromParcel(parcel)) }
                                }
                            },
                            sampleReturnRating = parcel.readInt().let { size ->
                                ArrayList<RatingItem>(size).apply {
                                    repeat(size) { add(RatingItem.CREATOR.createFromParcel(parcel)) }
                                }
                            },
                            totalCount = parcel.readLong()
                        )
                    override fun newArray(size: Int): Array<RatingSummary?> = arrayOfNulls(size)
                }
            }
        }

        companion object {
            /**
             * Named values for p2pOrderPossible, which is a Long rather than a Boolean, so callers
             * can compare it against 1 or 0.
             */
            const val P2P_ORDER_POSSIBLE: Long = 1
            const val P2P_ORDER_IMPOSSIBLE: Long = 0

            @JvmField
            val CREATOR: Parcelable.Creator<StoreInfo> = object : Parcelable.Creator<StoreInfo> {
                // Reads fields in the same order writeToParcel wrote them. Each string read is
                // asserted non-null with !!, so a parcel holding a null string in one of these
                // places throws a NullPointerException here.
                override fun createFromParcel(parcel: Parcel) =
                    StoreInfo(
                        address = parcel.readString()!!,
                        grade = parcel.readString()!!,
                        isOnline = parcel.readInt() != 0,
                        orderCount = parcel.readLong(),
                        p2pOrderPossible = parcel.readLong(),
                        phone = parcel.readString()!!,
                        regNum = parcel.readString()!!,
                        review = RatingSummary.CREATOR.createFromParcel(parcel),
                        myReview = parcel.readParcelable<MyReview>(StoreInfo::class.java.classLoader)!!,
                        reviewAvailable = parcel.readInt() != 0,
                        rsIdx = parcel.readLong(),
                        siteName = parcel.readString()!!,
                        siteUrl = parcel.readString()!!,
                        storeName = parcel.readString()!!,
                        tags = parcel.createStringArrayList()!!,
                        tel = parcel.readString()!!,
                        totalCost = parcel.readLong(),
                        totalCount = parcel.readLong(),
                        storeImage = parcel.readString()!!,
                        sinsangPlusActive = parcel.readInt() != 0
                    )
                // Returns an array of the requested size with every slot null, as
                // Parcelable.Creator expects.
                override fun newArray(size: Int): Array<StoreInfo?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreWrapper> = object : Parcelable.Creator<StoreWrapper> {
            // Reads no header of its own, because the whole parcel content is the StoreInfo
            // written by writeToParcel above.
            override fun createFromParcel(parcel: Parcel) =
                StoreWrapper(
                    content = StoreInfo.CREATOR.createFromParcel(parcel)
                )
            override fun newArray(size: Int): Array<StoreWrapper?> = arrayOfNulls(size)
        }
    }
}
