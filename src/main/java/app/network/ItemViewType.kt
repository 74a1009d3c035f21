package app.network

/** How a banner or popup's link is opened; the seller home shows a detail button for VIEW_DETAIL. */
enum class ItemViewType {
    VIEW_DETAIL,
}
