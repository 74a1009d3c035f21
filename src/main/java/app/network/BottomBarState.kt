/*
 * Bottom bar state; by default it starts as Status2.Loading, with id 0, count 0, an empty default
 * item list and enabled set to false.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList
import net.dravonix.ssmarket.core.navigation.some.zzim.listbystore.goods.model.SomeZzimByStoreData

data class BottomBarState(
    val status: Status2 = Status2.Loading,
    val itemStyle: SomeZzimByStoreData = SomeZzimByStoreData(),
    val id: Long = 0L,
    val count: Int = 0,
    val zzimItems: ImmutableList<ZzimItemKey> = Defaults.BinderDefaults.defaultList(),
    val enabled: Boolean = false,
)
