package app.network

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The payment history's notice row; it carries nothing, the row shows a fixed text.
 */
@Parcelize
object TextNoticeItem: ListViewType(ListViewType.TYPE_ITEM_2), Parcelable
