/*
 * Captures ApiResponse as the fixed type argument of TypeToken.
 */
package app.network

class CVRDClosure4 : TypeToken<ApiResponse>()
