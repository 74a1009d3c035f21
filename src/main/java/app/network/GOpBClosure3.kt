/*
 * Captures ApiResponse2 as a reflective generic type via TypeToken subclassing.
 */
package app.network

class GOpBClosure3 : TypeToken<ApiResponse2>()
