package app.network

/**
 * Type token for ReservationInfo.
 */
class EFaAClosure3 : TypeAdapterLookup<ReservationInfo>()
