/*
 * Empty TypeToken subclass that binds its type argument to ApiResponse2.
 */
package app.network

class ResponseTypeToken : TypeToken<ApiResponse2>()
