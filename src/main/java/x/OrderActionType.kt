package x

/**
 * The status a seller sets on orders from the order pages (PACKED, REQUEST_COMPLETE): app.network.PackStatus,
 * which StatusUpdateRequest carries, under the name the pages import.
 */
typealias OrderActionType = app.network.PackStatus
