/*
 * Holds a reservation list and a search keyword, and derives filtered items, counts and empty or
 * error flags from them. Only ReservationSection entries in list feed the item queries. While
 * keyword is non-empty the counting methods use the keyword-filtered items; otherwise they use
 * every item of every section.
 */
package app.network

data class DomeMembershipReservationHomeUiState(
  val list: List<ListViewType> = emptyList(),
  val keyword: String = "",
) {
  fun sections(): List<ReservationSection> = list.filterIsInstance<ReservationSection>()

  fun reservationItems(): List<ReservationItem> = allItems().filterIsInstance<ReservationItem>()

  fun allItems(): List<ListViewType> {
    val filtered =
      sections()
        .flatMap { it.items }
        .filter {
          it.name.contains(keyword)
        }

    // When no item name contains keyword, a single TypedLabel(101, "") placeholder is returned, so
    // reservationItems() then yields an empty list.
    return filtered.ifEmpty { listOf(TypedLabel(101, "")) }
  }

  /**
   * With both keyword and list empty this is true; otherwise it is true only if list holds an
   * ApiErrorState or a TypedLabel.
   */
  fun hasErrorOrEmpty() =
    if (keyword.isNotEmpty() || list.isNotEmpty()) {
      list.any { it is ApiErrorState || it is TypedLabel }
    } else {
      true
    }

  /**
   * An empty item or section set gives false, so "all unavailable" needs at least one item.
   */
  fun isAllUnavailable(): Boolean =
    if (keyword.isNotEmpty()) {
      reservationItems().let { reservationItems ->
        if (reservationItems.isEmpty()) {
          false
        } else {
          reservationItems.all { !it.isAvailable }
        }
      }
    } else {
      sections().let { reservationSections ->
        if (reservationSections.isEmpty()) {
          false
        } else {
          reservationSections.all { it.items.all { !it.isAvailable } }
        }
      }
    }

  fun hasAvailable(): Boolean = sections().flatMap { it.items }.ifEmpty { return false }.any { it.isAvailable }

  fun itemCount(): Int = if (keyword.isNotEmpty()) reservationItems().size else sections().flatMap { it.items }.size

  fun availableCount() =
    (
      if (keyword.isNotEmpty()) {
        reservationItems().let { reservationItems ->
          if (reservationItems.isEmpty()) {
            0
          } else {
            reservationItems.count { it.isAvailable }
          }
        }
      } else {
        sections().flatMap { it.items }.let { reservationSections ->
          if (reservationSections.isEmpty()) {
            0
          } else {
            reservationSections.count { it.isAvailable }
          }
        }
      }
    ).toInt()
}
