package app.network

/**
 * Type token for ReservationStatusResponse.
 */
class ResponseTypeToken : TypeToken<ReservationStatusResponse>()
