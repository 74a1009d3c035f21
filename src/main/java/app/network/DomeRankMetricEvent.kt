package app.network

/**
 * What the rank metric bottom sheet reports to its owner: closing, confirming, refreshing,
 * paging, reading an item by its index and toggling its switch.
 */
sealed interface DomeRankMetricEvent {
    data object Back : DomeRankMetricEvent

    data object Dismiss : DomeRankMetricEvent

    data object Confirm : DomeRankMetricEvent

    data object Refresh : DomeRankMetricEvent

    data object ShowAll : DomeRankMetricEvent

    data class PageChanged(val page: Int) : DomeRankMetricEvent

    data class ReadItem(val index: Int) : DomeRankMetricEvent

    data class Toggle(val checked: Boolean) : DomeRankMetricEvent
}
