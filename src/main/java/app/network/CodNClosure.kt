/*
 * Fixes ApiResponse2 as this token's type argument by subclassing TypeToken.
 */
package app.network

class CodNClosure : TypeToken<ApiResponse2>()
