/*
 * Pins TypeToken's type argument to ReservationStatusResponse through a named subclass.
 */
package app.network

class ApiResponseTypeTokenAlt : TypeToken<ReservationStatusResponse>()
