/*
 * Singleton list row that tells the adapter to show the bottom loading footer.
 */
package app.network

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
object BottomLoadingItem: ListViewType(ListViewType.TYPE_BOTTOM_LOADING), Parcelable
