/*
 * Subclasses TypeToken with ApiResponse2 as the fixed generic type argument.
 */
package app.network

class ResponseCollectorToken3 : TypeToken<ApiResponse2>()
