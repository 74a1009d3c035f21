/*
 * Named subclass that fixes TypeToken's type argument to ReservationInfo.
 */
package app.network

class EFaAClosure3 : TypeToken<ReservationInfo>()
