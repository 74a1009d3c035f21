package app.network

/**
 * Type token for ReservationStatusResponse.
 */
class ResponseTypeToken : TypeAdapterLookup<ReservationStatusResponse>()
