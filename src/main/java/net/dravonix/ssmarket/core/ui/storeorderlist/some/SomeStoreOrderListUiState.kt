package net.dravonix.ssmarket.core.ui.storeorderlist.some

import androidx.compose.runtime.Immutable
import app.network.ListViewType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/** The store order list as shown: its rows (orders and other row types), in order. */
@Immutable
data class SomeStoreOrderListUiState(
    val items: ImmutableList<ListViewType> = persistentListOf(),
)
