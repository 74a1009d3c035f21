/*
 * Subclass that pins TypeToken's type argument to ApiResponse2, so the supertype records that type
 * at runtime.
 */
package app.network

class ApiResponseTypeToken : TypeToken<ApiResponse2>()
