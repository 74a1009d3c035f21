/*
 * Named subclass that binds TypeToken to ReservationStatusResponse as its type argument.
 */
package app.network

class EFaBClosure : TypeToken<ReservationStatusResponse>()
