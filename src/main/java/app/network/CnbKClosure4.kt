/*
 * Empty TypeToken subclass that binds its type argument to ApiResponse2.
 */
package app.network

class CnbKClosure4 : TypeToken<ApiResponse2>()
