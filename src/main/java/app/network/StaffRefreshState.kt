/*
 * Holds a period statistics reply that is read from JSON and passed between Android components as
 * a Parcelable. StaffRefreshState wraps a PeriodStats plus an isRefreshing flag, and PeriodStats
 * holds endDate, startDate and three Metric figures. Each level writes its fields to the Parcel,
 * and its creator reads them back in the same order: the outer creator delegates to PeriodStats,
 * and PeriodStats delegates to Metric. All three must therefore change together.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

/**
 * Both fields are vars that hashCode reads, so change them only while the object is not a key in a
 * hash-based collection.
 */
class StaffRefreshState(
    @field:SerializedName(value = "content") var content: PeriodStats = PeriodStats(),
    @JvmField var isRefreshing: Boolean = false,
) : ApiResponse2(), Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StaffRefreshState) return false
        if (content != other.content) return false
        if (isRefreshing != other.isRefreshing) return false
        return true
    }

    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + isRefreshing.hashCode()
        return result
    }

    override fun toString(): String = "coF(content=$content, isRefreshing=$isRefreshing)"

    /**
     * Writes endDate, orderCount.value, orderTotalAmount.value, visitCount.value and startDate as
     * five longs, then isRefreshing as 1 or 0, for 44 bytes in all. CREATOR reads them back in
     * exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content.writeToParcel(parcel, flags)
        parcel.writeInt(if (isRefreshing) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * One figure of the period (orders, order amount, visits).
     */
    public class Metric(
        @field:SerializedName(value = "value") public var value: Long = 0L,
    ) : Parcelable {
        /** The change against the period before (per cent) and both periods' counts (the research row's rate); not parcelled. */
        @field:SerializedName(value = "changeRate") var changeRate: Double = 0.0
        @field:SerializedName(value = "count") var count: Long = 0L
        @field:SerializedName(value = "previousCount") var previousCount: Long = 0L

        /**
         * Returns the same field as the property, but under the JVM method name value rather than
         * getValue.
         */
        fun value(): Long = value

        /**
         * Equality and hashing use value alone. Metrics that differ only in changeRate, count or
         * previousCount are equal, and PeriodStats comparisons inherit this.
         */
        override fun equals(other: Any?): Boolean = other is Metric && value == other.value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "Metric(value=$value)"

        /**
         * Only value is written, so a Metric rebuilt from a Parcel has changeRate 0.0 and both
         * counts at 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(value)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Metric> = object : Parcelable.Creator<Metric> {
                override fun createFromParcel(parcel: Parcel): Metric = Metric(parcel.readLong())

                override fun newArray(size: Int): Array<Metric?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The content block. Missing keys leave both dates at 0 and each Metric at value 0.
     */
    public class PeriodStats(
        @field:SerializedName(value = "endDate") public var endDate: Long = 0L,
        @field:SerializedName(value = "orderCount") public var orderCount: Metric = Metric(),
        @field:SerializedName(value = "orderTotalAmount") public var orderTotalAmount: Metric = Metric(),
        @field:SerializedName(value = "visitCount") public var visitCount: Metric = Metric(),
        @field:SerializedName(value = "startDate") public var startDate: Long = 0L,
    ) : Parcelable {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PeriodStats) return false
            if (endDate != other.endDate) return false
            if (orderCount != other.orderCount) return false
            if (orderTotalAmount != other.orderTotalAmount) return false
            if (visitCount != other.visitCount) return false
            if (startDate != other.startDate) return false
            return true
        }

        override fun hashCode(): Int {
            var result = endDate.hashCode()
            result = 31 * result + orderCount.hashCode()
            result = 31 * result + orderTotalAmount.hashCode()
            result = 31 * result + visitCount.hashCode()
            result = 31 * result + startDate.hashCode()
            return result
        }

        override fun toString(): String =
            "b(endDate=$endDate, orderCount=$orderCount, orderTotalAmount=$orderTotalAmount, visitCount=$visitCount, startDate=$startDate)"

        /**
         * Each Metric is written inline through its own writeToParcel, not as a tagged Parcelable.
         * The reader must therefore call Metric.CREATOR directly, as PeriodStatsCreator does.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(endDate)
            orderCount.writeToParcel(parcel, flags)
            orderTotalAmount.writeToParcel(parcel, flags)
            visitCount.writeToParcel(parcel, flags)
            parcel.writeLong(startDate)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<PeriodStats> = PeriodStatsCreator()
        }

        public class PeriodStatsCreator : Parcelable.Creator<PeriodStats> {
            /**
             * Named arguments are evaluated in source order, which here matches the write order.
             * Reordering these lines would shift every read.
             */
            override fun createFromParcel(parcel: Parcel): PeriodStats = PeriodStats(
                endDate = parcel.readLong(),
                orderCount = Metric.CREATOR.createFromParcel(parcel),
                orderTotalAmount = Metric.CREATOR.createFromParcel(parcel),
                visitCount = Metric.CREATOR.createFromParcel(parcel),
                startDate = parcel.readLong(),
            )

            override fun newArray(size: Int): Array<PeriodStats?> = arrayOfNulls(size)
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when rebuilding it from a Parcel.
     */
    public companion object CREATOR : Parcelable.Creator<StaffRefreshState> {
        /**
         * Any nonzero int reads back as true, although writeToParcel only ever writes 1 or 0.
         */
        override fun createFromParcel(parcel: Parcel): StaffRefreshState = StaffRefreshState(
            content = PeriodStats.CREATOR.createFromParcel(parcel),
            isRefreshing = parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<StaffRefreshState?> = arrayOfNulls(size)
    }
}
