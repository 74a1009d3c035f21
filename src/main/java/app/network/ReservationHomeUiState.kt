package app.network

import kotlinx.parcelize.Parcelize

/**
 * The reservation home's state (DomeMembershipReservationHomeViewModel): the list rows (one
 * [ReservationSectionState] a week, or a [TypedLabel] when no week holds goods, or an [ApiErrorState])
 * and the search keyword. Written from the view model's and the activity's calls.
 */
data class ReservationHomeUiState(
    val items: List<ListViewType> = emptyList(),
    val query: String = "",
) {
    val sections: List<ReservationSectionState> get() = items.filterIsInstance<ReservationSectionState>()

    /** The goods whose name holds the keyword (every goods while there is none). */
    val selectedItems: List<ReservationItem> get() = sections.flatMap { it.items }.filter { it.name.contains(query) }

    /** True once every goods the keyword finds is chosen: "select all" then un-chooses them. */
    val isSelectionMode: Boolean get() = selectedItems.isNotEmpty() && selectedItems.all { it.isSelected }

    val hasSelection: Boolean get() = sections.any { section -> section.items.any { it.isSelected } }
}

/** One week of reserved goods: its period as [header] and the uploads left that week as [count]. */
@Parcelize
data class ReservationSectionState(
    val header: String,
    val count: Long,
    val items: List<ReservationItem>,
) : ListViewType(ListViewType.TYPE_STICKY)

/** One reserved goods and its reservation's day and time. */
@Parcelize
data class ReservationItem(
    val goodsId: Long,
    val name: String,
    val imageUrl: String,
    val thumbnailUrl: String,
    val isSelectable: Boolean,
    val reservedAt: Long,
    val reservedDate: String,
    val reservedTime: String,
    val isSelected: Boolean = false,
) : ListViewType(ListViewType.TYPE_ITEM_1)
