/*
 * Captures ApiResponse2 as a runtime type token, matching the result-step token's type.
 */
package app.network

class FetchReservationStep : TypeToken<ApiResponse2>()
