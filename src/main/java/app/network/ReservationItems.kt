/*
 * Wraps the list rows in an immutable value that can be built only through of() or the empty
 * constructor. Each derived property is computed again on every read from the ReservationItem
 * rows.
 */
package app.network

data class ReservationItems private constructor(
    val items: List<ListViewType>
){
    companion object {
        fun of(items: List<ListViewType>): ReservationItems {
            return ReservationItems(items)
        }
    }

    constructor() : this(emptyList())

    /**
     * An empty list counts as error-or-empty, as does any list holding an ApiErrorState or
     * TypedLabel row.
     */
    val hasErrorOrEmpty: Boolean get() = items.isEmpty() || items.any { it is ApiErrorState || it is TypedLabel }
    /**
     * The isNotEmpty check makes this false when there are no reservations, because all{} alone
     * returns true on an empty list.
     */
    val allSelected: Boolean get() = reservations.isNotEmpty() && reservations.all { it.isSelected }
    val reservations: List<ReservationItem> get() = items.filterIsInstance<ReservationItem>()
    val anySelected: Boolean get() = reservations.any { item -> item.isSelected }
    val selectedCount: Int get() = reservations.count { item -> item.isSelected }
}
