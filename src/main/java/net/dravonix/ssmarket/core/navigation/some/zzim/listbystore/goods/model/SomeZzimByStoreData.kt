package net.dravonix.ssmarket.core.navigation.some.zzim.listbystore.goods.model

import android.os.Parcelable
import app.network.FolderType
import kotlinx.parcelize.Parcelize

/**
 * The store whose saved goods the wishlist's goods-by-store screen lists: the store (wsIdx, its
 * name) and the wishlist folder (id and type) it was saved in. The screen reads it from its
 * arguments; a screen opened without it lists nothing.
 */
@Parcelize
data class SomeZzimByStoreData(
    val wsIdx: Long = 0L,
    val storeName: String = "",
    val zzimFolderId: Long = 0L,
    val zzimFolderType: FolderType = FolderType.PERSONAL,
) : Parcelable
