/*
 * Subclassing fixes ApiResponse2 as the type argument of this token.
 */
package app.network

class ResultTypeToken : TypeToken<ApiResponse2>()
