/*
 * Empty TypeToken subclass that binds its type argument to ApiResponse2.
 */
package app.network

class CnbFClosure3 : TypeToken<ApiResponse2>()
