/*
 * Subclassing fixes ApiResponse2 as the type argument of this token.
 */
package app.network

class CodKClosure4 : TypeToken<ApiResponse2>()
