/*
 * Singleton list row that tells the adapter to show the bottom "no more" footer.
 */
package app.network

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
object BottomNoMoreItem: ListViewType(ListViewType.TYPE_BOTTOM_NO_MORE), Parcelable
