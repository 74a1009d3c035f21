package app.network

/**
 * How a pay-list store's goods reach the buyer: picked up (directly or by a buying staff) or sent
 * by parcel. Written from its caller (PayListState's total, which adds parcel fees).
 */
enum class DeliveryType { PICKUP, PARCEL }
