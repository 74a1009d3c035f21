package app.network

import android.os.Parcel

/** One count change row of the detail-cut history. */
class HistoryItem(
    type: HistoryType,
    val count: Int,
    val amount: Int,
    val title: String,
    val date: String
) : ListViewType(ListViewType.TYPE_ITEM_1) {
    val historyType: HistoryType = type

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(historyType.name)
        parcel.writeInt(count)
        parcel.writeInt(amount)
        parcel.writeString(title)
        parcel.writeString(date)
    }

    override fun describeContents(): Int = 0
}
