/*
 * Captures ApiResponse2 as a runtime type token for generic JSON parsing.
 */
package app.network

class FetchReservationResultStep : TypeToken<ApiResponse2>()
