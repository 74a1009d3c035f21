package app.network

/**
 * The status of a seller-side order (the Sinsang delivery list, the order detail and its
 * summary). NONE is the default of a summary built without one; DEL_BY_RETAIL marks an order the
 * buyer deleted. Statuses travel by constant name, in JSON and in parcels.
 */
enum class OrderStatus {
    NONE,
    ORDER_CONFIRM,
    CANCELED,
    DEL_BY_RETAIL,
}
